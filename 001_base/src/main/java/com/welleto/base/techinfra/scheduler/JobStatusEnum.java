package com.welleto.base.techinfra.scheduler;

import java.io.Serializable;

/**
 * Enumeration for defining JobStatus values
 */

public class JobStatusEnum implements Serializable {
    /**
     * These codes are persisted values; renumbering them breaks mapping by fromInt.
     */
    public static final int _SCHEDULED = 0;

    public static final int _SUCCESSFUL = 1;

    public static final int _COMPLETED = 2;

    public static final int _FAILED_FATAL_ERROR = 3;

    public static final int _FAILED_APP_ERROR = 4;

    public static final int _FAILED_UNKNOWN = 5;

    public static final int _PAUSED = 6;

    public static final int _UNSCHEDULED = 7;

    public static final int _RESUMED = 8;

    public static final int _PROCESSING = 9;
    
    public static final int _PARTIALFAILURE = 10;

    /**
     * The job has just been scheduled (newly added or updated), but has not run
     * a batch yet.
     */
    public static final JobStatusEnum SCHEDULED = new JobStatusEnum(_SCHEDULED);

    /**
     * The job has just (successfully) completed a batch. The job is yet to be
     * completed yet because there are future batches to process.
     */
    public static final JobStatusEnum SUCCESSFUL = new JobStatusEnum(_SUCCESSFUL);

    /** The job has been successfully completed. */
    public static final JobStatusEnum COMPLETED = new JobStatusEnum(_COMPLETED);

    /** A non-recoverable error occurred processing a batch. */
    public static final JobStatusEnum FAILED_FATAL_ERROR = new JobStatusEnum(_FAILED_FATAL_ERROR);

    /**
     * An application error occurred processing a batch. A batch for this job
     * can be re-tried later.
     */
    public static final JobStatusEnum FAILED_APP_ERROR = new JobStatusEnum(_FAILED_APP_ERROR);

    /**
     * An unknown error occurred. For example, an error occurred but the
     * application was unable to determine if it's a fatal or application
     * error.
     */
    public static final JobStatusEnum FAILED_UNKNOWN = new JobStatusEnum(_FAILED_UNKNOWN);

    /** The job has just been paused. Future batches won't be created. */
    public static final JobStatusEnum PAUSED = new JobStatusEnum(_PAUSED);

    /** The job has just been removed from the scheduler. */
    public static final JobStatusEnum UNSCHEDULED = new JobStatusEnum(_UNSCHEDULED);

    /** The job has just been resumed (from pause). Future batches can be created. */
    public static final JobStatusEnum RESUMED = new JobStatusEnum(_RESUMED);

    /** The job is currently processing a batch. */
    public static final JobStatusEnum PROCESSING = new JobStatusEnum(_PROCESSING);
    
    /**
     * Failed partially handling the job.
     */
    public static final JobStatusEnum PARTIALFAILURE = new JobStatusEnum(_PARTIALFAILURE);

    /**
     * Constructor is private, so each code has exactly one instance and reference comparison works
     * within a single JVM.
     */
    private int _value;

    /**
     * Deserialization builds new instances that break reference equality; compare with getValue()
     * in that case.
     */
    private JobStatusEnum(int value) {
        this._value = value;
    }

    public int getValue() {
        return _value;
    }

    /**
     * Instance method though it reads no state; call it on any constant, e.g. SCHEDULED.fromInt(6)
     * gives PAUSED.
     */
    public JobStatusEnum fromInt(int value) throws InvalidJobStatusException {
        switch (value) {
        case _SCHEDULED:
            return SCHEDULED;
        case _SUCCESSFUL:
            return SUCCESSFUL;
        case _COMPLETED:
            return COMPLETED;
        case _FAILED_FATAL_ERROR:
            return FAILED_FATAL_ERROR;
        case _FAILED_APP_ERROR:
            return FAILED_APP_ERROR;
        case _FAILED_UNKNOWN:
            return FAILED_UNKNOWN;
        case _PAUSED:
            return PAUSED;
        case _UNSCHEDULED:
            return UNSCHEDULED;
        case _RESUMED:
            return RESUMED;
        case _PROCESSING:
            return PROCESSING;
        case _PARTIALFAILURE:
            return PARTIALFAILURE;
        default:
            // Adding a status needs a new case here and in toString, and this message must change.
            throw new InvalidJobStatusException("Valid values are [0-10]");
        }
    }

    /**
     * Returns null for any code without a case, so callers that print it may see "null".
     */
    public String toString() {
        switch (_value) {
        case _SCHEDULED:
            return "SCHEDULED";
        case _SUCCESSFUL:
            return "SUCCESSFUL";
        case _COMPLETED:
            return "COMPLETED";
        case _FAILED_FATAL_ERROR:
            return "FAILED_FATAL_ERROR";
        case _FAILED_APP_ERROR:
            return "FAILED_APP_ERROR";
        case _FAILED_UNKNOWN:
            return "FAILED_UNKNOWN";
        case _PAUSED:
            return "PAUSED";
        case _UNSCHEDULED:
            return "UNSCHEDULED";
        case _RESUMED:
            return "RESUMED";
        case _PROCESSING:
            return "PROCESSING";
        case _PARTIALFAILURE:
            return "PARTIALFAILURE";
        default:
            // Cannot happen for constants built in this class, since the constructor is private.
            return null;
        }
    }

}

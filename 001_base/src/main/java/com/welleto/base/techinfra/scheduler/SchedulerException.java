package com.welleto.base.techinfra.scheduler;

/**
 * Thrown by Scheduler implementation when unrecoverable error has occured.
 * 
 */

public class SchedulerException extends java.lang.Exception {
    /**
     * Marks a failure inside the scheduler rather than a bad argument.
     */
    public SchedulerException(String message) {
        super(message);
    }
}

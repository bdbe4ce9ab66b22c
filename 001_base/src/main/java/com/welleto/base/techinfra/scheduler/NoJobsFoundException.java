package com.welleto.base.techinfra.scheduler;

/**
 * Thrown by Scheduler implementation when no jobs are found.
 * 
 */

public class NoJobsFoundException extends java.lang.Exception {
    /**
     * Raised when a type lookup finds nothing.
     */
    public NoJobsFoundException(String message) {
        super(message);
    }
}

package com.welleto.base.techinfra.scheduler;

/**
 * Thrown by Scheduler implementation when no job is found.
 * 
 */

public class NoSuchJobException extends java.lang.Exception {
    /**
     * Raised for a job ID that is not known.
     */
    public NoSuchJobException(String message) {
        super(message);
    }
}

package com.welleto.base.techinfra.scheduler;

/**
 * Thrown by Scheduler implementation in case of client error passing incorrect
 * data to the APIs
 * 
 */

public class InvalidParamException extends java.lang.Exception {
    /**
     * Signals a caller error, as opposed to a scheduler failure.
     */
    public InvalidParamException(String message) {
        super(message);
    }
}

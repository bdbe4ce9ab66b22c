package com.welleto.base.businfra.transaction;

/**
 * An exception <code>TrxParameterException</code> is thrown when transaction
 * parameter is invalid or not readily available.
 */
public class TrxParameterException extends TransactionException {
    /************************************************************************
     * Constructors
     ************************************************************************/
    /**
     * Constructs a TrxParameterException
     */
    public TrxParameterException() {
        // All constructors delegate unchanged to TransactionException, so callers catching that
        // type also catch this one.
        super();
    }

    /**
     * Constructs a TrxParameterException
     * 
     * @param message of type String the message
     */
    public TrxParameterException(String message) {
        super(message);
    }

    /**
     * Constructs a TrxParameterException
     * 
     * @param cause of type Throwable the cause
     */
    public TrxParameterException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a TrxParameterException
     * 
     * @param message of type String the message
     * @param cause of type Throwable the cause
     */
    public TrxParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}

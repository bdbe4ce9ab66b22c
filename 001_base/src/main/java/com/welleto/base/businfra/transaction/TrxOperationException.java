package com.welleto.base.businfra.transaction;

/**
 * An exception that represents an error encountered during an operation. This
 * class is a subclass of <code>TransactionException</code>.
 */
public class TrxOperationException extends TransactionException {
    /************************************************************************
     * Constructors
     ************************************************************************/
    public TrxOperationException() {
        // Each constructor passes its message and cause unchanged to TransactionException.
        super();
    }

    public TrxOperationException(String message) {
        super(message);
    }

    public TrxOperationException(Throwable cause) {
        super(cause);
    }

    public TrxOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}

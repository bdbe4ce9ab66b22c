package com.welleto.base.businfra.transaction;

/**
 * An exception that represents an error encountered during a notification
 * process. This class is a subclass of <code>TransactionException</code>.
 */
public class TrxNotificationException extends TransactionException {
    /************************************************************************
     * Constructors
     ************************************************************************/
    public TrxNotificationException() {
        // Each constructor passes straight to TransactionException with the same arguments.
        super();
    }

    public TrxNotificationException(String message) {
        super(message);
    }

    public TrxNotificationException(Throwable cause) {
        super(cause);
    }

    public TrxNotificationException(String message, Throwable cause) {
        super(message, cause);
    }
}

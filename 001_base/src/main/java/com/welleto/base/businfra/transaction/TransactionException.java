package com.welleto.base.businfra.transaction;

/**
 * Base of the checked exceptions raised by the transaction engine.
 */
public class TransactionException extends Exception {

    public TransactionException() {
        super();
    }

    public TransactionException(String message) {
        super(message);
    }

    /**
     * Wraps a lower-level failure, and per Throwable the message is then the cause's toString.
     */
    public TransactionException(Throwable cause) {
        super(cause);
    }

    public TransactionException(String message, Throwable cause) {
        super(message, cause);
    }
}

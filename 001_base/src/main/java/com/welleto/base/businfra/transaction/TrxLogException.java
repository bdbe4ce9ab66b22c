/*
 * A TransactionException subclass with no state of its own; each of its four constructors passes
 * its message and/or cause straight to the matching parent constructor.
 */
package com.welleto.base.businfra.transaction;

public class TrxLogException extends TransactionException {

    public TrxLogException() {
        super();
    }

    public TrxLogException(String message) {
        super(message);
    }

    public TrxLogException(Throwable cause) {
        super(cause);
    }

    public TrxLogException(String message, Throwable cause) {
        super(message, cause);
    }

}

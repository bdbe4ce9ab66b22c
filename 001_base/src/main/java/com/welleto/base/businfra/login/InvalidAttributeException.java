/*
 * Exception for bad attribute data, as thrown by IPersistentEntity.setAttributes; constructors
 * pass message and cause straight to OFAException.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.exception.OFAException;

public class InvalidAttributeException extends OFAException {
    public InvalidAttributeException() {
    }

    public InvalidAttributeException(String msg) {
        super(msg);
    }

     public InvalidAttributeException(Throwable th) {
        super(th);
    }

    public InvalidAttributeException(String msg,  Throwable th) {
        super(msg, th);
    }
}

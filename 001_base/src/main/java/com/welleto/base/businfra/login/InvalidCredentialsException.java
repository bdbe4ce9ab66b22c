package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.exception.OFACheckedException;

/**
 * <p>Base class for exception thrown from methods of the IAuthenticator
 * interface designed to indicate that the credentials passed into the
 * same method is invalid.
 *
 */

public class InvalidCredentialsException extends OFACheckedException {
    /**
     * Every constructor needs a message, so the reason for rejecting the credentials always
     * reaches the caller.
     */
    public InvalidCredentialsException(String msg) {
        super(msg);
    }

     public InvalidCredentialsException(String msg, Throwable th) {
        super(msg, th);
    }
}

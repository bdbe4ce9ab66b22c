package com.welleto.base.businfra.login;

/**
 * Raised when authentication cannot be carried out at all (no manager, a remote failure),
 * as opposed to InvalidCredentialsException for credentials that are wrong.
 */
public class AuthenticationException extends Exception {

    /**
     * The message is the only detail carried, and no cause is chained.
     */
    public AuthenticationException(String msg) {
        super(msg);
    }
}

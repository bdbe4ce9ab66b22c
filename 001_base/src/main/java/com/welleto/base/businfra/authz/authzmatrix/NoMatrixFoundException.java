/*
 * Thrown by AuthorisationMatrixDAO when the rule query returns a null result set.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NoMatrixFoundException extends GenericRemoteException {
    public NoMatrixFoundException() {
    }

    public NoMatrixFoundException(String msg) {
        super(msg);
    }
}

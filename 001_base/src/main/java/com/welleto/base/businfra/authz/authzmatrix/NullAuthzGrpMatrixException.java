/*
 * Thrown by AuthorisationMatrixDAO when the company's authorisation group list could not be
 * obtained.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NullAuthzGrpMatrixException extends GenericRemoteException {
    public NullAuthzGrpMatrixException() {
    }

    public NullAuthzGrpMatrixException(String msg) {
        super(msg);
    }
}

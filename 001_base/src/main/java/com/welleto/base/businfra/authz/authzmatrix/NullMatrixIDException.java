/*
 * Thrown by AuthorisationMatrixDAO.getAuthzMatrix when the matrixID argument is null.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NullMatrixIDException extends GenericRemoteException {
    public NullMatrixIDException() {
    }

    public NullMatrixIDException(String msg) {
        super(msg);
    }
}

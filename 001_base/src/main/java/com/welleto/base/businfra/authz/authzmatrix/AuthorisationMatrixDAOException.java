/*
 * Checked exception type for DAO failures, built with an optional message passed to
 * GenericRemoteException.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class AuthorisationMatrixDAOException extends GenericRemoteException {
    public AuthorisationMatrixDAOException() {
    }

    public AuthorisationMatrixDAOException(String msg) {
        super(msg);
    }
}

/*
 * Checked exception type carrying an optional message to GenericRemoteException, for a null matrix
 * DAO.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NullMatrixDAOException extends GenericRemoteException {
    public NullMatrixDAOException() {
    }

    public NullMatrixDAOException(String msg) {
        super(msg);
    }
}

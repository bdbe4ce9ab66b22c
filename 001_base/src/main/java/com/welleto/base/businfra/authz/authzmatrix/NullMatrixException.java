/*
 * Checked exception type carrying an optional message to GenericRemoteException, for a null
 * matrix.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NullMatrixException extends GenericRemoteException {
    public NullMatrixException() {
    }

    public NullMatrixException(String msg) {
        super(msg);
    }
}

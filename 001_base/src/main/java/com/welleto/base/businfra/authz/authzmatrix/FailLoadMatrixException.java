/*
 * Checked exception type for a matrix that fails to load, with an optional message passed upward.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class FailLoadMatrixException extends GenericRemoteException {
    public FailLoadMatrixException() {
    }

    public FailLoadMatrixException(String msg) {
        super(msg);
    }
}

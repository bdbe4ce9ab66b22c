/*
 * Thrown for a null required input, such as a company ID or a matrix ID at bean creation.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class NullInputMatrixException extends GenericRemoteException {
    public NullInputMatrixException() {
    }

    public NullInputMatrixException(String msg) {
        super(msg);
    }
}

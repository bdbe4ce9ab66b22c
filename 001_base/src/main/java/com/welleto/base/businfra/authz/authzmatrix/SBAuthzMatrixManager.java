/*
 * Declares, as an EJB remote interface, the calls that fetch a matrix by matrix ID and company ID,
 * register an OBAuthzMatrix and return a String, update a matrix, and remove one by ID. Each call
 * can fail with RemoteException as well as the matrix exceptions it lists.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public interface SBAuthzMatrixManager extends EJBObject {
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID)
            throws NullMatrixException, RemoteException, Exception;

    /**
     * This is the same lookup with an extra inquiryOnly flag.
     */
    public IAuthzMatrix getAuthzMatrix(String matrixID, String companyID,
                                       boolean inquiryOnly) throws NullMatrixException,
            RemoteException, Exception;

    public void removeMatrix(String matrixID) throws RemoveException,
            FinderException, NullInputMatrixException, FailLoadMatrixException,
            RemoteException;

    public void updateMatrix(OBAuthzMatrix matrix)
            throws NullInputMatrixException, FailLoadMatrixException,
            RemoteException, Exception;

    public String registerMatrix(OBAuthzMatrix matrix)
            throws NullInputMatrixException, FailLoadMatrixException,
            CreateException, RemoteException, Exception;

}

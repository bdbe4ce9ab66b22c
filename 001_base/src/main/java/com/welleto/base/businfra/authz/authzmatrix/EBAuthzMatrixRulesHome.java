package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home for rule beans. create allocates the rule ID itself, so callers pass only the matrix ID. A
 * null matrix ID raises NullInputMatrixException. findByAuthzMatrixID returns every rule of one
 * matrix, possibly none, as a Collection of EBAuthzMatrixRules.
 */
public interface EBAuthzMatrixRulesHome extends EJBHome {
    /**
     * Creates a EBAuthzMatrixRules Bean with the specified authzMatrixID
     * @param authzMatrixID
     * @return EBAuthzMatrixRules
     * @exception NullInputMatrixException if parameters are null
     * @exception CreateException if creation of Bean errors
     * @exception RemoteException on error
     */
    public EBAuthzMatrixRules create(String authzMatrixID)
            throws NullInputMatrixException, CreateException, RemoteException, Exception;

    /**
     * Finds a EBAuthzMatrixRules Bean with the specified primary key
     * @param primaryKey primary keys
     * @return EBAuthzMatrixRules
     * @exception FinderException if finding is failed
     * @exception RemoteException on error
     */
    public EBAuthzMatrixRules findByPrimaryKey(String primaryKey)
            throws FinderException, RemoteException;

    /**
     * Find the Bean based on the authzMatrixID that is passed in
     * @param authzMatrixID
     * @return Collection
     * @exception FinderException if finding fails
     * @exception RemoteException on error
     */
    public Collection findByAuthzMatrixID(String authzMatrixID) throws FinderException,
            RemoteException;
}

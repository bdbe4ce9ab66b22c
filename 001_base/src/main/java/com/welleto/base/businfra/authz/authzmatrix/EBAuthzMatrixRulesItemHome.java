package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home for rule item beans. create takes the group, approver count and rule, and allocates the
 * item ID itself. A null group or rule, or a negative count, raises NullInputMatrixException.
 * findByRuleID returns all items of one rule, possibly none, as a Collection of
 * EBAuthzMatrixRulesItem.
 */
public interface EBAuthzMatrixRulesItemHome extends EJBHome {
    /**
     * Create a EBAuthzMatrixRulesItem Bean with the parameters that are passed in
     * @param authzGrpID
     * @param reqApprover
     * @param ruleID
     * @return EBAuthzMatrixRulesItem
     * @exception NullInputMatrixException if parameters is null
     * @exception CreateException if creation of Bean errors
     * @exception RemoteException on error
     */
    public EBAuthzMatrixRulesItem create(String authzGrpID,
            int reqApprover, String ruleID) throws NullInputMatrixException, CreateException,
            RemoteException, Exception;

    /**
     * Finds a EBAuthzMatrixRulesItem Bean with the specified primary key
     * @param primaryKey primary keys
     * @return EBAuthzMatrixRulesItem
     * @exception FinderException if finding is failed
     * @exception RemoteException on error
     */
    public EBAuthzMatrixRulesItem findByPrimaryKey(String primaryKey)
            throws FinderException, RemoteException;

    /**
     * Find the Bean based on the ruleID that is passed in
     * @param ruleID
     * @return Collection
     * @exception FinderException if finding fails
     * @exception RemoteException on error
     */
    public Collection findByRuleID(String ruleID) throws FinderException,
            RemoteException;
}

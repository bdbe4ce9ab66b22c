package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of one matrix rule, holding its rule ID and owning matrix ID. Every call may fail
 * with RemoteException.
 */
public interface EBAuthzMatrixRules extends EJBObject {
    /**
     * Set rule id of the item
     * @param ruleID of type String
     * @exception RemoteException on error
     */
    public void setRuleID(String ruleID) throws RemoteException;

    /**
     * Get rule id of the item
     * @return String
     * @exception RemoteException on error
     */
    public String getRuleID() throws RemoteException;

    /**
     * To set AuthzMatrixID
     * @param authzMatrixID of type String
     * @exception RemoteException on error
     */
    public void setAuthzMatrixID(String authzMatrixID) throws RemoteException;

    /**
     * get the AuthzMatrixID
     * @return String
     * @exception RemoteException on error
     */
    public String getAuthzMatrixID() throws RemoteException;
}

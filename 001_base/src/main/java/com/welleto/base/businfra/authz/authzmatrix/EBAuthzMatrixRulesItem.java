package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of one rule item. It ties one authorisation group to one rule and holds how many
 * approvers from that group the rule requires. Several items can share one rule ID, and each has
 * its own rule item ID.
 */
public interface EBAuthzMatrixRulesItem extends EJBObject {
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
     * Set authz group id of the item
     * @param authzGrpID of type String
     * @exception RemoteException on error
     */
    public void setAuthzGrpID(String authzGrpID) throws RemoteException;

    /**
     * Get authz group id of the item
     * @return String
     * @exception RemoteException on error
     */
    public String getAuthzGrpID() throws RemoteException;

    /**
     * Set number of required authorizer
     * @param reqApprover of type int
     * @exception RemoteException on error
     */
    public void setReqApprover(int reqApprover) throws RemoteException;

    /**
     * Get number of required authorizer
     * @return int
     * @exception RemoteException on error
     */
    public int getReqApprover() throws RemoteException;

    /**
     * Set rule item id
     * @param ruleItemID of type String
     * @exception RemoteException on error
     */
    public void setRuleItemID(String ruleItemID) throws RemoteException;

    /**
     * Get rule item id
     * @return String
     * @exception RemoteException on error
     */
    public String getRuleItemID() throws RemoteException;
}

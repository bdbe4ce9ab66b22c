package com.welleto.base.businfra.authz.authzmatrix;

import java.util.Collection;

/**
 * Contract for an approval matrix that records, per rule, how many approvers each group must
 * supply. debitReqdAuthz lowers a group's remaining count by one. getNextReqdAuthzGrpList names
 * the groups still needed. Rules are addressed by number when getting or setting counts, but by
 * string when removed.
 */
public interface IAuthzMatrix {
    /**
     * Debit the required Authorizer "-1"
     * @param authzGrpID
     */
    public void debitReqdAuthz(String authzGrpID);

    /**
     * Return a Collection of AuthzGrp Ids which indicate who are the next required Authorizer to approve the matrix
     * @return Collection
     */
    public Collection getNextReqdAuthzGrpList();

    /**
     * Return Total rules defined in the matrix
     * @return int
     */
    public int getTotalRules();

    /**
     * Get the required number of supervisors
     * @param ruleNum
     * @param authzGrpID
     * @return int
     */
    public int getReqAuthorizer(int ruleNum, String authzGrpID);

    /**
     * Set the required number of supervisors
     * @param ruleNum
     * @param authzGrpID
     * @param reqApprover
     */
    public void setReqAuthorizer(int ruleNum, String authzGrpID, int reqApprover);

    /**
     * Add a new rule into the matrix
     * @return the ruleID of the newly added rule
     */
    public int addRule();

    /**
     * Remove a rule from the matrix
     * @param rule
     */
    public void removeRule(String rule);

    /**
     * get Matrix ID
     * @return String
     */
    public String getMatrixID();
}

/*
 * Holds one cell of the authorization matrix: the rule ID, the group ID and how many approvers
 * that group must supply for that rule. OBAuthzMatrix keys these entries as "group-rule", for
 * example "G1-0", and creates them in setReqAuthorizer and fixMatrix. The IGroupItem methods keep
 * no children.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.grouputil.IGroupItem;

import java.io.Serializable;
import java.util.Collection;

public class OBAuthzMatrixEntry implements IGroupItem, Serializable {
    /**
     * RuleID/numerical rules should be string data type
     */
    private String m_ruleID;

    private String m_grpID;

    /**
     * This is zero when fixMatrix fills in a missing pair, the same value getReqAuthorizer returns
     * for a pair with no entry.
     */
    private int m_reqA;


    public OBAuthzMatrixEntry() {
    }

    public OBAuthzMatrixEntry(String ruleID, int reqApprovers,
                              String authzGrpID) {
        m_ruleID = ruleID;
        m_reqA = reqApprovers;
        m_grpID = authzGrpID;
    }

    /**
     * Gives, for example, "RuleID: 0, GroupID: G1, Required: 2".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("RuleID: ");
        buf.append(m_ruleID);
        buf.append(", GroupID: ");
        buf.append(m_grpID);
        buf.append(", Required: ");
        buf.append(m_reqA);

        return buf.toString();
    }

    public String getRuleID() {
        return m_ruleID;
    }

    public String getAuthzGrpID() {
        return m_grpID;
    }

    public int getReqApprovers() {
        return m_reqA;
    }

    public void addChild(IGroupItem item) {
    }

    public Collection getChild() {
        return null;
    }

    public boolean isChild(IGroupItem item) {
        return true;
    }

    public boolean equals(IGroupItem item) {
        return true;
    }

    public boolean isImmediateChild(IGroupItem item) {
        return true;
    }

    public Collection getChildList() {
        return null;
    }

	public void removeChild(IGroupItem item) {
	}

}

/*
 * Describes one matrix row: a rule number and its string ID, which OBAuthzMatrix.addRule sets to
 * the same value, for example 3 and "3". The matrix matches and sorts entries by the string ID
 * only. The IGroupItem methods store nothing.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.grouputil.IGroupItem;

import java.io.Serializable;
import java.util.Collection;

public class OBAuthzMatrixRule implements IGroupItem, Serializable {
    private int m_ruleNum;
    private String m_ruleID;


    public OBAuthzMatrixRule() {
    }

    /**
     * The rule ID stays null until setRuleID is called, and fixMatrix and getSortedMapOfEntries
     * read that ID.
     */
    public OBAuthzMatrixRule(int ruleNum) {
        m_ruleNum = ruleNum;
    }

    public String getRuleID() {
        return m_ruleID;
    }

    public void setRuleID(String ruleID) {
        m_ruleID = ruleID;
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

    public String toString() {
        return null;
    }

    public Collection getChildList() {
        return null;
    }

	public void removeChild(IGroupItem item) {
	}
}

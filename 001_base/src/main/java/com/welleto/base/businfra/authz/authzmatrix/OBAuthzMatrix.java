package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.businfra.authz.authzgroup.OBAuthzGroup;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Holds required-approver counts per authorization group and rule, keyed by the string groupID +
 * "-" + ruleID in theOBAuthzMatrixEntry.
 */
public class OBAuthzMatrix implements IAuthzMatrix, Serializable {
    private String matrixID;

    private Date lastModified;

    public Hashtable theOBAuthzMatrixEntry;

    public Collection authzRules;

    public Collection authzGrps;

    private String m_companyID;

    /**
     * Stays -1 until setDefaultTotalRules is called; it is independent of getTotalRules, which
     * counts authzRules.
     */
    protected int totalRules = -1; // default total number of rules

    // ========================================================================
    //  Constructor
    // ========================================================================

    public OBAuthzMatrix() {
        authzRules = new Vector();
        authzGrps = new Vector();
        theOBAuthzMatrixEntry = new Hashtable();
    }

    /**
     * Adds an entry with zero required authorizers for every rule and group
     * pair that has no entry yet.
     */
    public void fixMatrix() {

        // Only pairs with no entry are filled, so running this again keeps any counts already set;
        // authzRules must hold OBAuthzMatrixRule and authzGrps OBAuthzGroup, or the casts fail.
        Iterator i = authzRules.iterator();

        while (i.hasNext()) {
            String ruleID = ((OBAuthzMatrixRule) i.next()).getRuleID();
            Iterator j = authzGrps.iterator();

            while (j.hasNext()) {
                String grp = ((OBAuthzGroup) j.next()).getID();

                // The key must be built exactly as in getReqAuthorizer and setReqAuthorizer, e.g.
                // group "G1" and rule "3" give "G1-3".
                if (theOBAuthzMatrixEntry.get(grp + "-" + ruleID) == null) {
                    OBAuthzMatrixEntry entry = new OBAuthzMatrixEntry(ruleID, 0, grp);
                    theOBAuthzMatrixEntry.put(grp + "-" + ruleID, entry);
                }
            }
        }
    }

    /**
     * Creates a matrix with the given groups and no rules.
     */
    public OBAuthzMatrix(String companyID, Collection authzGrpList) {
        authzRules = new Vector();
        m_companyID = companyID;
        // The caller's collection is stored, not copied, so addGrp adds to the caller's list and
        // needs it to be a Vector.
        authzGrps = authzGrpList;
        theOBAuthzMatrixEntry = new Hashtable();
    }

    public void setAuthzGrpList(Collection authzGrpList) {
        authzGrps = authzGrpList;
    }

    /**
     * Creates a matrix with the given groups and rules.
     */
    public OBAuthzMatrix(String companyID, Collection authzGrpList, Collection rulesList) {
        m_companyID = companyID;
        authzGrps = authzGrpList;
        // Stored as given; addRule and removeRule-style calls that cast to Vector need a Vector
        // here.
        authzRules = rulesList;
        theOBAuthzMatrixEntry = new Hashtable();
    }

    public void setAuthzRule(Collection rule) {
        authzRules = rule;
    }

    /**
     * returns the matrix ID
     * 
     * @return String the matrixID of this matrix
     */
    public String getMatrixID() {
        return matrixID;
    }

    /**
     * returns the last Modified date of the matrix
     * 
     * @return Date the date lastModified of this matrix
     */
    public Date getLastModified() {
        return lastModified;
    }

    public void setMatrixID(String t_matrixID) {
        matrixID = t_matrixID;
    }

    /**
     * returns the ID company of the matrix
     * 
     * @return String the companyID of this matrix
     */
    public String getCompanyID() {
        return m_companyID;
    }

    public void setCompanyID(String cID) {
        m_companyID = cID;
    }

    /**
     * Does nothing.
     */
    public void debitReqdAuthz(String authzGrp) {
    }

    /**
     * Always returns null.
     */
    public Collection getNextReqdAuthzGrpList() {
        return null;
    }

    /**
     * get total num of rules
     * 
     * @return int
     */
    public int getTotalRules() {
        // Counts authzRules, so an empty list gives 0 and a null list from a setter throws.
        return authzRules.size();
    }

    /**
     * @return Collection
     */
    public Collection getAuthzRulesList() {
        return authzRules;
    }

    /**
     * get the default total number of rules
     * 
     * @return int
     */
    public int getDefaultTotalRules() {
        return totalRules;
    }

    /**
     * set the default total number of rules
     */
    public void setDefaultTotalRules(int rules) {
        totalRules = rules;
    }

    /**
     * get the reqAuthorizers of the authzRule ID authzGrpID
     */
    public int getReqAuthorizer(String ruleNum, String authzGrpID) {
        // A missing pair reads as 0 required approvers, the same as an entry set to 0.
        OBAuthzMatrixEntry entry = (OBAuthzMatrixEntry) theOBAuthzMatrixEntry.get(authzGrpID + "-" + ruleNum);

        if (entry == null) {
            return 0;
        }
        int req = entry.getReqApprovers();
        return req;
    }

    /**
     * get the reqAuthorizers of the authzRule ID authzGrpID
     */
    public int getReqAuthorizer(int ruleNum, String authzGrpID) {
        // The int rule number is turned into text in the key, so rule 3 finds the same entry as
        // rule "3".
        OBAuthzMatrixEntry entry = (OBAuthzMatrixEntry) theOBAuthzMatrixEntry.get(authzGrpID + "-" + ruleNum);

        if (entry == null) {
            return 0;
        }
        int req = entry.getReqApprovers();
        return req;
    }

    /**
     * get the List of groups
     */
    public Collection getAuthzGrpList() {
        return authzGrps;
    }

    /**
     * set the reqAuthorizers of the authzRule ID authzGrpID
     */
    public void setReqAuthorizer(String ruleNum, String authzGrpID, int reqAuthorizer) {
        String ruleID = authzGrpID + "-" + ruleNum;
        // Replaces any existing entry for the same group and rule instead of adding a second.
        OBAuthzMatrixEntry entry = new OBAuthzMatrixEntry("" + ruleNum, reqAuthorizer, authzGrpID);
        theOBAuthzMatrixEntry.put(ruleID, entry);
    }

    /**
     * set the reqAuthorizers of the authzRule ID authzGrpID
     */
    public void setReqAuthorizer(int ruleNum, String authzGrpID, int reqAuthorizer) {
        String ruleID = authzGrpID + "-" + ruleNum;
        OBAuthzMatrixEntry entry = new OBAuthzMatrixEntry("" + ruleNum, reqAuthorizer, authzGrpID);
        theOBAuthzMatrixEntry.put(ruleID, entry);
    }

    /**
     * get all the collection of OBAuthzMatrixEntry
     */
    public Hashtable getAllReqAuthorizer() {
        return theOBAuthzMatrixEntry;
    }

    /**
     * Maps each rule ID to the sorted set of its entries.
     */
    public SortedMap getSortedMapOfEntries() {
        // Rules are matched to entries by string equality of rule ID; a rule with a null ID throws
        // here, and a rule with no entries still maps to an empty set.
        SortedMap tmap = new TreeMap();

        Iterator i = authzRules.iterator();

        while (i.hasNext()) {
            OBAuthzMatrixRule rule = (OBAuthzMatrixRule) i.next();
            String ruleID = rule.getRuleID();
            // Entries within one rule are ordered by group ID through the comparator.
            TreeSet tset = new TreeSet(new OBAuthzMatrixEntryComparator());
            Iterator j = theOBAuthzMatrixEntry.values().iterator();

            while (j.hasNext()) {
                OBAuthzMatrixEntry entry = (OBAuthzMatrixEntry) j.next();

                if (entry.getRuleID().equals(ruleID)) {
                    tset.add(entry);
                }
            }
            tmap.put(ruleID, tset);
        }

        return tmap;
    }

    /**
     * add an authz rule into the matrix
     */
    public int addRule() {
        // The new rule's number and ID are the list size before the add, e.g. 0 and "0" for the
        // first rule, as the int forms of setReqAuthorizer and getReqAuthorizer key them.
        int ruleNum = authzRules.size();
        OBAuthzMatrixRule rule = new OBAuthzMatrixRule(ruleNum);
        rule.setRuleID("" + ruleNum);
        ((Vector) authzRules).addElement(rule);
        return ruleNum;
    }

    /**
     * add an authzG into the matrix
     */
    public void addGrp(OBAuthzGroup obAG) {
        ((Vector) authzGrps).addElement(obAG);
    }

    /**
     * Does nothing.
     */
    public void removeRule(String ruleNum) {
    }

    /**
     * remove all authz rule from the matrix
     * 
     */
    public void removeAllRules() {
        // Only the rule list is replaced; entries in theOBAuthzMatrixEntry are kept.
        authzRules = new Vector();
    }
}

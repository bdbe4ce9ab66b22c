package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.dbsupport.SequenceManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity bean for one rule item, meaning one group's approver count within a rule. The container
 * supplies the abstract M_ accessors, and the public getters and setters only wrap them.
 */
public abstract class EBAuthzMatrixRulesItemBean implements EntityBean {
    public EntityContext m_context;

    public abstract String getM_ruleID();

    public abstract void setM_ruleID(String ruleID);

    public abstract String getM_authzGrpID();

    public abstract void setM_authzGrpID(String authzGrpID);

    public abstract String getM_ruleItemID();

    public abstract void setM_ruleItemID(String ruleItemID);

    public abstract int getM_reqApprover();

    public abstract void setM_reqApprover(int reqApprover);

    public EBAuthzMatrixRulesItemBean() {
    }

    /**
     * Set number of required authorizer
     * @param reqApprover of type int
     */
    public void setReqApprover(int reqApprover) {
        setM_reqApprover(reqApprover);
    }

    /**
     * Get number of required authorizer
     * @return int
     */
    public int getReqApprover() {
        return getM_reqApprover();
    }

    /**
     * Set the rule item id
     * @param ruleItemID of type String
     */
    public void setRuleItemID(String ruleItemID) {
        setM_ruleItemID(ruleItemID);
    }

    /**
     * Get the rule item id
     * @return String
     */
    public String getRuleItemID() {
        return getM_ruleItemID();
    }

    /**
     * Set authz group id of the item
     * @param authzGrp of type String
     */
    public void setAuthzGrpID(String authzGrp) {
        setM_authzGrpID(authzGrp);
    }

    /**
     * Get authz group id of the item
     * @return String
     */
    public String getAuthzGrpID() {
        return getM_authzGrpID();
    }

    /**
     * Set rule id of the item
     * @param rule of type String
     */
    public void setRuleID(String rule) {
        setM_ruleID(rule);
    }

    /**
     * Get rule id of the item
     * @return String
     */
    public String getRuleID() {
        return getM_ruleID();
    }

    /**
     * Preconditions are a non-null authzGrpID, a non-null ruleID and reqApprover of at least zero.
     * Zero is accepted. A negative count also raises NullInputMatrixException. All checks run
     * before the sequence is touched, so rejected input draws no item ID.
     */
    public String ejbCreate(String authzGrpID, int reqApprover, String ruleID) throws NullInputMatrixException,
            CreateException, RemoteException, Exception {
        if (authzGrpID == null) // checking 1 of the parameters
        {
            throw new NullInputMatrixException("Null authzGrpID passed into EBAuthzMatrixRulesItem !");
        }
        if (ruleID == null) // checking 1 of the parameters
        {
            throw new NullInputMatrixException("Null ruleID passed into EBAuthzMatrixRulesItem !");
        }
        if (reqApprover < 0) // checking 1 of the parameters
        {
            throw new NullInputMatrixException("reqApprover passed into EBAuthzMatrixRulesItem is LESS THAN ZERO !");
        }
        try {
            SequenceManager mgr = new SequenceManager();
            // The item ID always comes from sequence QMATRIXITEMRULE and never from the caller.
            this.setRuleItemID(mgr.getSeqNum("QMATRIXITEMRULE", false));
        }
        catch (Exception e) {
            throw e;
        }
        // Fields are set only after the item ID was obtained, so a sequence failure leaves nothing
        // set.
        this.setAuthzGrpID(authzGrpID);
        this.setRuleID(ruleID);
        this.setReqApprover(reqApprover);
        // Returns null, as container-managed create methods do.
        return null;
    }

    public void ejbPostCreate(String authzGrpID, int reqApprover, String ruleID) {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() {
    }

    public void setEntityContext(EntityContext ctx) {
        m_context = ctx;
    }

    public void unsetEntityContext() {
        m_context = null;
    }
} /* EBAuthzMatrixRulesItemBean */

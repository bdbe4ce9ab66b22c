/*
 * Abstract entity bean for one matrix rule. The container implements the abstract M_ accessors for
 * the rule ID and the matrix ID, and the public getters and setters simply delegate to them.
 * ejbCreate rejects a null matrix ID, takes the rule ID from the QMATRIXRULE sequence and then
 * stores the matrix ID. Every lifecycle callback except the entity context setters is empty.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class EBAuthzMatrixRulesBean implements EntityBean {
    /**
     * Holds the context between setEntityContext and unsetEntityContext, and is null otherwise.
     */
    public EntityContext m_context;

    // abstract methods
    public abstract String getM_ruleID();

    public abstract void setM_ruleID(String ruleID);

    public abstract String getM_authzMatrixID();

    public abstract void setM_authzMatrixID(String authzMatrixID);

    public EBAuthzMatrixRulesBean() {
    }

    /**
     * To set AuthzMatrixID
     * @param authzMatrix of type String
     */
    public void setAuthzMatrixID(String authzMatrix) {
        setM_authzMatrixID(authzMatrix);
    }

    /**
     * get the AuthzMatrixID
     * @return String
     */
    public String getAuthzMatrixID() {
        return getM_authzMatrixID();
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

    public String ejbCreate(String authzMatrixID) throws NullInputMatrixException, CreateException, RemoteException,
            Exception {
        if (authzMatrixID == null) // checking 1 of the parameters
        {
            throw new NullInputMatrixException("Null MatrixID passed into EBAuthzMatrixRules !");
        }
        try {
            SequenceManager mgr = new SequenceManager();
            // getSeqNum is called twice, once for this log line and once for the rule ID stored on
            // the next line.
            DefaultLogger.debug(this, "Testing SeqNum :" + mgr.getSeqNum("QMATRIXRULE", false));
            this.setRuleID(mgr.getSeqNum("QMATRIXRULE", false));
        }
        catch (Exception e) {
            // Sequence failures propagate unchanged, and the matrix ID is then never set.
            throw e;
        }
        this.setAuthzMatrixID(authzMatrixID);
        // Returns null, as container-managed entity beans do, leaving the key to the container.
        return null;
    }

    public void ejbPostCreate(String authzMatrixID) {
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
} /* EBAuthzMatrixRulesBean */

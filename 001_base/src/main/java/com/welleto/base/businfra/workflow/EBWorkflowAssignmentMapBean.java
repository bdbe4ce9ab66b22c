/*
 * Container-managed entity bean that links a transaction id to a user id. The container implements
 * the abstract accessor pairs and persists both fields. ejbCreate seeds them from an
 * OBWorkflowAssignmentMap, and getValue and setValue copy them to and from such a value object, so
 * clients never touch the accessors directly.
 */
package com.welleto.base.businfra.workflow;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class EBWorkflowAssignmentMapBean implements EntityBean {
    private EntityContext context;

    public abstract void setTransactionid(Long anTransactionid);

    public abstract Long getTransactionid();

    public abstract void setUserid(Long anUserid);

    public abstract Long getUserid();

    public void setValue(OBWorkflowAssignmentMap valueObj) {
  setTransactionid(valueObj.getTransactionid());
        setUserid(valueObj.getUserid());
    }

    /**
     * Builds a new value object on every call, so changing it has no effect on the bean until it
     * is passed back through setValue.
     */
    public OBWorkflowAssignmentMap getValue() {
    OBWorkflowAssignmentMap valueObj = new OBWorkflowAssignmentMap();
        valueObj.setTransactionid(getTransactionid());
    valueObj.setUserid(getUserid());

        return valueObj;

    }

    /**
     * Returning null follows the container-managed persistence convention: the container derives
     * the primary key itself. Because the key hashes its transaction id, the incoming value object
     * needs a non-null transaction id.
     */
    public EBWorkflowAssignmentMapBeanPK ejbCreate(OBWorkflowAssignmentMap valueObj) throws CreateException {
    setTransactionid(valueObj.getTransactionid());
        setUserid(valueObj.getUserid());

        return null;
    }

    public void ejbPostCreate(OBWorkflowAssignmentMap valObj) throws CreateException {
    }

    public void ejbActivate() {
   }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }


    public void ejbStore() {
    }

    public void ejbRemove() throws RemoveException {
    }

    /**
     * The context is kept only between setEntityContext and unsetEntityContext, which clears it to
     * null.
     */
    public void setEntityContext(EntityContext ctx) {
        context = ctx;

    }

    public void unsetEntityContext() {
        context = null;

    }
}

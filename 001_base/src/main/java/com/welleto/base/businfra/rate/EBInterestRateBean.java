package com.welleto.base.businfra.rate;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * This entity bean is used to represent a InterestRate entity
 */

public abstract class EBInterestRateBean implements EntityBean {

    public EntityContext EJB_Context;

    /**
     * With container-managed persistence the create method returns null and the container builds
     * the key from the fields set here.
     */
    public String ejbCreate() throws javax.ejb.CreateException {
        return null;
    }

    public void ejbPostCreate() throws javax.ejb.CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() throws javax.ejb.RemoveException {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    // *****Abstract Methods for Container******/

    public abstract java.lang.String getRateId();

    public abstract void setRateId(java.lang.String id);


    public abstract java.lang.String getRateName();

    public abstract void setRateName(java.lang.String type);


    public abstract double getMarketRate();

    public abstract void setMarketRate(double num);


    public abstract java.util.Date getRateAsofDate();

    public abstract void setRateAsofDate(java.util.Date num);


    /**
     * Get all Interest rate fields in one shot
     *
     * @return OB of com.welleto.base.businfra.rate.OBInterestRate
     * @throws java.rmi.RemoteException on errors
     */
    public OBInterestRate getOBInterestRate() throws java.rmi.RemoteException {

        // Builds a new detached value object, so changes to it do not reach the entity until
        // setOBInterestRate is called.
        OBInterestRate obj = new OBInterestRate();
        obj.setRateId(getRateId());
        obj.setRateName(getRateName());
        obj.setMarketRate(getMarketRate());
        obj.setRateAsofDate(getRateAsofDate());
        return obj;

    }

    /**
     * Set interest rate fields (except the rate id) in one shot
     *
     * @param obj OB of com.welleto.base.businfra.rate.OBInterestRate
     * @throws java.rmi.RemoteException on errors
     */
    public void setOBInterestRate(OBInterestRate obj) throws java.rmi.RemoteException {

        setRateName(obj.getRateName());
        setMarketRate(obj.getMarketRate());
        setRateAsofDate(obj.getRateAsofDate());

    }


    /**
     * This method creates an Interest Rate from an OB
     *
     * @param obj OBInterestRate is the value
     * @return String always null
     * @throws java.rmi.RemoteException on errors
     */
    public String ejbCreateFromBean(OBInterestRate obj)
            throws CreateException, java.rmi.RemoteException {

        // The key has to be set inside the create call, before the other fields are copied in.
        setRateId(obj.getRateId());
        setOBInterestRate(obj);
        return null;

    }

    public void ejbPostCreateFromBean(OBInterestRate obj)
            throws javax.ejb.CreateException {
    }

}

package com.welleto.base.businfra.rate;

import javax.ejb.EJBObject;

/**
 * This interface defines the remote interface for the Interest Rate
 * entity bean.
 */

public interface EBInterestRate extends EJBObject {
    /**
     * Get the rate id
     *
     * @return String
     * @throws java.rmi.RemoteException on errors
     */
    public String getRateId() throws java.rmi.RemoteException;

    /**
     * Set the rate Id
     *
     * @param id is rate id
     * @throws java.rmi.RemoteException on errors
     */
    public void setRateId(String id) throws java.rmi.RemoteException;


    /**
     * Get the rate name
     *
     * @return String
     * @throws java.rmi.RemoteException on errors
     */
    public String getRateName() throws java.rmi.RemoteException;

    /**
     * Set the rate name
     *
     * @param type is rate name
     * @throws java.rmi.RemoteException on errors
     */
    public void setRateName(String type) throws java.rmi.RemoteException;


    /**
     * Get the market rate
     *
     * @return double
     * @throws java.rmi.RemoteException on errors
     */
    public double getMarketRate() throws java.rmi.RemoteException;

    /**
     * Set the market rate
     *
     * @param num is mkt rate
     * @throws java.rmi.RemoteException on errors
     */
    public void setMarketRate(double num) throws java.rmi.RemoteException;


    /**
     * Get the rate as of date
     *
     * @return java.util.Date
     * @throws java.rmi.RemoteException on errors
     */

    public java.util.Date getRateAsofDate() throws java.rmi.RemoteException;

    /**
     * Set the as of date
     *
     * @param time the date to be set
     * @throws java.rmi.RemoteException on errors
     */
    public void setRateAsofDate(java.util.Date time) throws java.rmi.RemoteException;

    /**
     * Get the populated OB of the interest rate
     *
     * @return com.welleto.base.businfra.rate.OBInterestRate
     * @throws java.rmi.RemoteException on errors
     */
    public OBInterestRate getOBInterestRate() throws java.rmi.RemoteException;


    /**
     * Set the interest rate from OB
     *
     * @param obInterestRate is of type OBInterestRate
     * @throws java.rmi.RemoteException on errors
     */
    public void setOBInterestRate(OBInterestRate obInterestRate) throws java.rmi.RemoteException;
}

package com.welleto.base.businfra.rate;

import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * This interface defines the methods of the interest rate manager
 */

public interface SBInterestRateManager
        extends EJBObject {

    /**
     * Get a single interest rate object
     *
     * @param rateId is of type String
     * @return OBInterestRate object
     * @throws java.rmi.RemoteException on errors
     */
    public OBInterestRate getInterestRate(String rateId)
            throws java.rmi.RemoteException;

    /**
     * Get a list of all interest rates
     *
     * @return Collection is a list of OBInterestRate objects
     * @throws java.rmi.RemoteException on errors
     */
    public Collection getAllRates()
            throws java.rmi.RemoteException;


}

package com.welleto.base.businfra.rate;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * These methods define EB Level interface for the Home
 */

public interface EBInterestRateHome extends EJBHome {

    /**
     * Create an empty intrerest rate bean
     *
     * @return param EBInterestRate bean
     * @throws java.rmi.RemoteException on errors
     * @throws javax.ejb.CreateException   on errors
     */

    public EBInterestRate create()
            throws RemoteException, CreateException;

    /**
     * Find a rate given its key
     *
     * @param rateId rate key
     * @return EBInterestRate object
     * @throws java.rmi.RemoteException on errors
     * @throws javax.ejb.FinderException   on errors
     */
    public EBInterestRate findByPrimaryKey(String rateId)
            throws RemoteException, FinderException;

    /**
     * Find all the available rates
     *
     * @return Collection  of type EBInterestRate
     * @throws javax.ejb.FinderException   on errors
     * @throws java.rmi.RemoteException on errors
     */
    public Collection findAllInterestRates()
            throws RemoteException, FinderException;


    /**
     * Create a rate bean from Value object
     *
     * @param indexVal value of type OBInterestRate
     * @return EBInterestRate bean
     * @throws java.rmi.RemoteException on errors
     * @throws javax.ejb.CreateException   on errors
     */
    public EBInterestRate createFromBean(OBInterestRate indexVal)
            throws RemoteException, CreateException;

}

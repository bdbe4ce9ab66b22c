package com.welleto.base.businfra.rate;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface defines the methods of the create the service bean
 */

public interface SBInterestRateManagerHome
        extends EJBHome {

    /**
     * Get hold of instance the service bean
     *
     * @return SBInterestRateManager is the interface
     * @throws java.rmi.RemoteException on errors
     * @throws javax.ejb.CreateException   on errors
     */

    public SBInterestRateManager create()
            throws RemoteException, CreateException;

}

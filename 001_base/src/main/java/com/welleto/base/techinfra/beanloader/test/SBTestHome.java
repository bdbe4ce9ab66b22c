/*
 * EJB home interface whose create method yields the SBTest remote interface.
 */
package com.welleto.base.techinfra.beanloader.test;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SBTestHome extends EJBHome {
    public SBTest create() throws CreateException, RemoteException;
}

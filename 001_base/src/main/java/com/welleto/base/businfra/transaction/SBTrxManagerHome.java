package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The interface for stateless session EJB - home interface
 *
 */

public interface SBTrxManagerHome extends EJBHome {
	/**
	 * Stateless session home, so create takes no arguments.
	 */
	public SBTrxManager create() throws CreateException, RemoteException;

}

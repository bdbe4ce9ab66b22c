package com.welleto.base.businfra.accessprofile;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This class represents the SBAccessProfileManagerHome
 */
public interface SBAccessProfileManagerHome extends EJBHome {
	/**
	 * Create an instance of SBAccessProfileManager
	 * @return SBAccessProfileManager
	 * @throws RemoteException on error
	 * @throws CreateException on error
	 */
	SBAccessProfileManager create() throws CreateException, RemoteException;
}

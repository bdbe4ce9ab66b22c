/*
 * EJB home whose no-argument create returns the remote SBAccessControlManager or throws
 * CreateException or RemoteException.
 */
package com.welleto.base.businfra.accessprofile;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for SBAccessControlManager ejb.
 */
public interface SBAccessControlManagerHome extends EJBHome {

	public SBAccessControlManager create() throws CreateException, RemoteException;
}

package com.welleto.base.businfra.authz.authzgroup;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the authorisation group manager session bean.
 */
public interface SBAuthzGroupManagerHome extends EJBHome {
	/**
	 * create takes no arguments, since the bean is stateless and any instance serves any caller.
	 */
	public SBAuthzGroupManager create() throws RemoteException, CreateException;
}

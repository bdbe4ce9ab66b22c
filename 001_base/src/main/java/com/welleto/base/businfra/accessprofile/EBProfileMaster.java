package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of a profile master and the permissions it owns.
 */
public interface EBProfileMaster extends EJBObject {
	/**
	 * for updating the profile master. can be used for either fap or dap.
	 */
	public void setProfileMaster(OBAccessProfileMaster profile)
			throws AccessProfileException, ConcurrentUpdateException
			, RemoteException;

	/**
	 * When loadPermission is false, the returned permission list is null rather than empty.
	 */
	public OBAccessProfileMaster getProfileMaster(boolean loadPermission) throws AccessProfileException
	   , RemoteException;
}

/*
 * Remote view of a profile assignment bean: it is read and written as an OBAccessProfile, and a
 * write is rejected on a version mismatch.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EBProfileAssignment extends EJBObject {
	public void setProfileAssignment(OBAccessProfile profile)
			throws AccessProfileException, ConcurrentUpdateException
			, RemoteException;

	public OBAccessProfile getProfileAssignment() throws AccessProfileException
	   , RemoteException;
}

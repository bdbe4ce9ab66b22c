/*
 * Remote home for profile assignments: create takes name, profile ID and principal ID while the
 * bean generates the assignment key, and finders look up by that key or by principal.
 */
package com.welleto.base.businfra.accessprofile;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBProfileAssignmentHome extends EJBHome {
	public EBProfileAssignment create(String name, String profileID
			, String principalID) throws CreateException, RemoteException;

	public EBProfileAssignment findByPrimaryKey(String assignmentID)
			throws FinderException, RemoteException;

	public Collection findByPrincipalID(String principalID)
			throws FinderException, RemoteException;
}

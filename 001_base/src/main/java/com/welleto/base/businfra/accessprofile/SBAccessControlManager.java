package com.welleto.base.businfra.accessprofile;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A remote interface to the AccessControlManager.
 */
public interface SBAccessControlManager extends EJBObject {
	/**
	 * Gets the a list of IAccessControl.
	 *
	 * @return an array of IAccessControl
	 */
	public IAccessControl[] getAccessControlList() throws RemoteException;

	/**
	 * Determines if a particular transaction, on a particular transaction data
	 * is allowed.
	 *
	 * @param ctx - IAccessContext
	 * @return boolean - true if access is allowed; false otherwise
	 * @throws RemoteException on errors
	 * @throws AccessContextException if the access context is invalid
	 * @throws AccessDeniedException if no access allowed
	 * @throws AccessControlException if no particular access control is found
	 */
	public boolean isAllowedAccess(IAccessContext ctx) throws RemoteException, AccessContextException,
			AccessDeniedException, AccessControlException;

	/**
	 * Filters the data based on the given access context.
	 *
	 * @param data - the IAccessData containing the actual objects to filter
	 * @param ctx - IAccessContext
	 * @return IAccessData - the new filtered IAccessData
	 * @throws AccessContextException if the access context is invalid
	 * @throws AccessDataException if the access data is invalid
	 * @throws FilterException if no access is allowed
	 * @throws AccessControlException if no particular access control is found
	 */
	public IAccessData filterData(IAccessContext ctx, IAccessData data) throws RemoteException, AccessContextException,
			AccessDataException, FilterException, AccessControlException;
}

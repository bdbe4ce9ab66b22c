package com.welleto.base.businfra.authz.authzgroup;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote interface of the authorisation group manager session bean.
 */
public interface SBAuthzGroupManager extends EJBObject {
	/**
	 * Returns the company's authorisation groups, a Vector of OBAuthzGroup.
	 */
	public Collection getAuthzGroupList(String companyID) throws RemoteException;
}

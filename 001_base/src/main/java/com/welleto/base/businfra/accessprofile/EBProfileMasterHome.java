/*
 * Remote home for profile masters. Create takes name, type and company, optionally with a
 * permission list that the bean turns into permission beans in ejbPostCreate. Finders look up by
 * key, by company and type, or by company alone.
 */
package com.welleto.base.businfra.accessprofile;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBProfileMasterHome extends EJBHome {
	public EBProfileMaster create(String name, String type, String companyID) throws CreateException, RemoteException;

	public EBProfileMaster create(String name, String type, String companyID, List permissions)
		throws CreateException, RemoteException;

	public EBProfileMaster findByPrimaryKey(String profileID)
		throws FinderException, RemoteException;

	public Collection findByCompanyAndType(String companyID, String type) throws FinderException, RemoteException;

	public Collection findByCompany(String companyID) throws FinderException, RemoteException;
}

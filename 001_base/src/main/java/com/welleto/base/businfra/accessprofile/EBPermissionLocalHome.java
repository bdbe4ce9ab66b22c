/*
 * Local home for permission beans: create takes profile, owner and action while the bean draws its
 * own key, and findByProfileID returns a collection for one profile.
 */
package com.welleto.base.businfra.accessprofile;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface EBPermissionLocalHome extends EJBLocalHome {
	public EBPermissionLocal create(String profileID, String ownerID,
			String action) throws CreateException;

	public EBPermissionLocal findByPrimaryKey(String permissionID)
			throws FinderException;

	public Collection findByProfileID(String profileID) throws FinderException;
}

/*
 * Common value-object contract for profiles: the full permission list, the permissions of one
 * owner, the profile ID, and a clone.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.IValueObject;

import java.io.Serializable;
import java.util.List;

public interface IProfile extends IValueObject, Serializable, Cloneable {
	public List getPermissionList();

	public List getPermission(String ownerID);

	public String getProfileID();

	public Object clone() throws CloneNotSupportedException;
}

/*
 * Serializable, cloneable permission value carrying ID, profile, owner and action, with constants
 * for the CREATE, READ, UPDATE and DELETE actions; implies tests a given action against this
 * permission.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.IValueObject;

import java.io.Serializable;

public interface IPermission extends IValueObject, Serializable, Cloneable {
	public String ACTION_CREATE = "CREATE";

	public String ACTION_READ = "READ";

	public String ACTION_UPDATE = "UPDATE";

	public String ACTION_DELETE = "DELETE";

	public String getPermissionID();

	public String getProfileID();

	public String getOwnerID();

	public String getAction();

	public boolean implies(String action);

	public boolean equals(Object obj);

	public Object clone() throws CloneNotSupportedException;
}

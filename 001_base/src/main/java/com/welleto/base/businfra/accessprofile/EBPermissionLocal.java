/*
 * Local view of a permission bean, exposing a value-object read and a version-checked write.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import javax.ejb.EJBLocalObject;

public interface EBPermissionLocal extends EJBLocalObject {
	public IPermission getPermission();

	public void setPermission(IPermission perm) throws ConcurrentUpdateException;
}

/*
 * Base value object holding a version time and a status; EBSimplePersistBean.deleteRecord throws
 * VersionMismatchException when this version differs from the bean's stored one.
 */
package com.welleto.base.businfra.common;

import com.welleto.base.techinfra.ejbsupport.IValueObject;

import java.io.Serializable;

public class OBPersistEntity implements Serializable, IValueObject {
	private long version;

	private String status;

	public long getVersionTime() {
		return version;
	}

	public void setVersionTime(long aVersion) {
		version = aVersion;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String s) {
		status = s;
	}
}

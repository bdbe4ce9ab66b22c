package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.techinfra.ejbsupport.IValueObject;

import java.io.Serializable;

/**
 * This class is the base class for table mapping value objects.
 *
 */

public class OBPersistEntity implements Serializable, IValueObject {
	/**
	 * Time of the object last modified, used for concurrence update control.
	 */
	private long version;

	/**
	 * Get version time of the object
	 * @return version time in long value
	 */
	public long getVersionTime() {
		// Despite the name, this value is only a long copied in and out here; its meaning as a
		// time depends on the code that sets it.
		return this.version;
	}

	/**
	 * Set version time of the object.
	 * @param aVersion version time in long
	 */
	public void setVersionTime(long aVersion) {
		// Keep the value read from storage unchanged so that an update can be compared against the
		// stored version.
		this.version = aVersion;
	}

}

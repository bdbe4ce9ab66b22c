package com.welleto.base.techinfra.ejbsupport;

/**
 * This interface is used to support optmistic transaction of a object to determine if object has been changed.
 */
public interface IValueObject {
	/**
	 * @param versionTime
	 *            version Timestamp (this used values generated from
	 *            VersionGenerator)
	 * @see VersionGenerator#getVersionNumber()
	 */
	void setVersionTime(long versionTime);

	/**
	 * getting of version Timestamp
	 * 
	 * @return version Timestamp (this used values generated from
	 *         VersionGenerator)
	 * @see VersionGenerator#getVersionNumber()
	 */
	long getVersionTime();
}

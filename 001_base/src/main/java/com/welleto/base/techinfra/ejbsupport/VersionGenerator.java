package com.welleto.base.techinfra.ejbsupport;

import com.welleto.base.techinfra.util.DateUtil;

/**
 * Generate the timestamp value.
 */
public class VersionGenerator {

	/**
	 * Private constructor: only the static method is meant to be used.
	 */
	private VersionGenerator() {
	}

	/**
	 * get a version number, which is the current timstamp
	 * 
	 * @return version Timestamp
	 */

	public static long getVersionNumber() {
		// Milliseconds since the epoch, so two calls within the same millisecond return the same
		// version.
		return DateUtil.getDate().getTime();
	}

}

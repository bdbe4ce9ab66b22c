package com.welleto.base.businfra.matrix.impl;

/**
 * Checked exception, so callers must handle an update made against a stale version.
 */
public class VersionMismatchException extends Exception {
	/**
	 * Constructor.
	 * @param s String to set.
	 */
	public VersionMismatchException(String s) {
		super(s);
	}
}

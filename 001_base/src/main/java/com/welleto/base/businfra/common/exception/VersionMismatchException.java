/*
 * Raised by EBSimplePersistBean.checkVersionMismatch when a caller's version time differs from the
 * stored one.
 */
package com.welleto.base.businfra.common.exception;

import com.welleto.base.techinfra.exception.OFACheckedException;

public class VersionMismatchException extends OFACheckedException {
	public VersionMismatchException(String msg) {
		super(msg);
	}
}

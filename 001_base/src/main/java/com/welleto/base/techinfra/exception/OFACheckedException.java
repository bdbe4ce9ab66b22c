package com.welleto.base.techinfra.exception;

/**
 * Checked counterpart of OFAException: the base of the framework's exceptions that a caller
 * must declare or handle.
 */
public class OFACheckedException extends Exception {

	public OFACheckedException() {
		super();
	}

	public OFACheckedException(String msg) {
		super(msg);
	}

	/**
	 * Keeps the cause, so the underlying failure's stack trace is reported with this one.
	 */
	public OFACheckedException(String msg, Throwable cause) {
		super(msg, cause);
	}
}

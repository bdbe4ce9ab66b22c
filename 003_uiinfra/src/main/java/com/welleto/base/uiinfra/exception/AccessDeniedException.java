package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 *
 * Exception class to throw if access to an object (bookmarked page) is denied.
 */
public class AccessDeniedException extends OFAException {
	/**
	 * Construct without a real exception to wrap
	 */
	public AccessDeniedException() {
		super();
	}

	/**
	 * Constructs an AccessDeniedException with the specified detail message.
	 *
	 * @param msg
	 *            the detail message
	 */
	public AccessDeniedException(String msg) {
		super(msg);
	}

	/**
	 * Construct with a chained exception
	 * 
	 * @param pEx
	 *            - nested exception
	 */
	public AccessDeniedException(Throwable pEx) {
		// Wrapping only a cause leaves the detail message to OFAException, so callers that want
		// both should use the two-argument form.
		super(pEx);
	}

	/**
	 * Construct with a chained exception and a detail message
	 * 
	 * @param pMsg
	 *            - the detail message
	 * @param pEx
	 *            - nested exception
	 */
	public AccessDeniedException(String pMsg, Throwable pEx) {
		// The message and the cause are passed through unchanged to OFAException.
		super(pMsg, pEx);
	}
}

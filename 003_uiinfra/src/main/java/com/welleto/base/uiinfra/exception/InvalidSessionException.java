package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <code>InvalidSessionException.java</code> - Exception class to throw invalid session exception.
 */

public class InvalidSessionException extends OFAException {

	/**
	 * Default InvalidSessionException without a detailed message.
	 */
	public InvalidSessionException() {
		super();
	}

	/**
	 * InvalidSessionException with a detailed message.
	 * 
	 * @param msg -
	 *            the detailed message pertaining to this exception.
	 */

	public InvalidSessionException(String msg) {
		super(msg);
	}

	/**
	 * Construct with a chained exception
	 * 
	 * @param pEx - nested exception
	 */
	public InvalidSessionException(Throwable pEx) {
		// The cause is handed to OFAException as given; a session failure from a lower layer can
		// be wrapped here without losing its trace.
		super(pEx);
	}

	/**
	 * Construct with a chained exception and a detail message
	 * 
	 * @param pMsg - the detail message
	 * @param pEx - nested exception
	 */
	public InvalidSessionException(String pMsg, Throwable pEx) {
		// The message and the cause are both kept on OFAException.
		super(pMsg, pEx);
	}
}

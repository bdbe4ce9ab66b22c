package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <code>CommandProcessingException.java</code> - Exception class to throw when a web command fails while it processes a request.
 */
public class CommandProcessingException extends OFAException {

	/**
	 * CommandProcessingException with a detailed message.
	 * 
	 * @param msg -
	 *            the detailed message pertaining to this exception.
	 */
	public CommandProcessingException(String msg) {
		super(msg);
	}

	/**
	 * Construct with a chained exception and a detail message
	 * 
	 * @param pMsg
	 *            - the detail message
	 * @param pEx
	 *            - nested exception
	 */
	public CommandProcessingException(String pMsg, Throwable pEx) {
		// The nested exception is passed on to OFAException with the message, so the failure below
		// the command is kept.
		super(pMsg, pEx);
	}
}

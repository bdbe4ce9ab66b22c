package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <code>CommandValidationException.java</code> - Exception class to throw invalid parameter validation exception.
 */

public class CommandValidationException extends OFAException {

	/**
	 * Default CommandValidationException without a detailed message.
	 */
	public CommandValidationException() {
		// Neither constructor takes a cause, so a lower-level exception cannot be chained through
		// this type.
		super();
	}

	/**
	 * CommandValidationException with a detailed message.
	 * 
	 * @param msg -
	 *            the detailed message pertaining to this exception.
	 */

	public CommandValidationException(String msg) {
		// The message is handed to OFAException unchanged and is the only detail this exception
		// carries.
		super(msg);
	}
}

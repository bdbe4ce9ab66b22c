package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <code>UISystemException.java</code> - Exception class to throw generic web exception.
 */

public class UISystemException extends OFAException {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -7318143365955396539L;
	/**
	 * Default UISystemException with a generic message.
	 */
	public UISystemException() {
		// The no-argument form still carries a generic message, so logs never show a blank message
		// for this type.
		super("error encountered in web execution");
	}

	/**
	 * UISystemException with a detailed message.
	 * 
	 * @param msg - the detailed message pertaining to this exception.
	 */

	public UISystemException(String msg) {
		super(msg);
	}

	/**
	 * UISystemException with a detailed message and nested exception.
	 * 
	 * @param msg - the detailed message pertaining to this exception.
	 * @param cause - the nested exception
	 */
	public UISystemException(String msg, Throwable cause) {
		super(msg, cause);
	}
}

package com.welleto.base.uiinfra.exception;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <code>MapperException.java</code> - Exception class to throw when a mapper cannot move values between a form and a business object.
 */
public class MapperException extends OFAException {

	/**
	 * MapperException with a detailed message.
	 * 
	 * @param msg -
	 *            the detailed message pertaining to this exception.
	 */
	public MapperException(String msg) {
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
	public MapperException(String pMsg, Throwable pEx) {
		// The nested exception is passed on to OFAException with the message, so the underlying
		// failure is kept.
		super(pMsg, pEx);
	}
}

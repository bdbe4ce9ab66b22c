package com.welleto.base.techinfra.crypto;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * Declared by ICryptoManager; each constructor hands its arguments to the matching OFAException
 * constructor.
 */
public class CryptoException extends OFAException {
	public CryptoException() {
		super();
	}

	/**
	 * Constructs a CryptoException with the specified detail message. A detail
	 * message is a String that describes this particular exception.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public CryptoException(String msg) {
		super(msg);
	}

	public CryptoException(Throwable thr) {
		super(thr);
	}

	public CryptoException(String msg, Throwable thr) {
		super(msg, thr);
	}
}

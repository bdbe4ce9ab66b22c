package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * Exception thrown on error by any of the transaction framework.
 * 
 */
public class GenericTrxException extends OFAException {

	/**
	 * default constructor
	 */
	public GenericTrxException() {
		super();
	}

	/**
	 * Constructs a GenericTrxException with specified message
	 * 
	 * @param msg is the specified error message
	 */
	public GenericTrxException(String msg) {
		// The message is passed unchanged to OFAException.
		super(msg);
	}

	/**
	 * Constructs a GenericTrxException with specified throwable object
	 * 
	 * @param throwable is the specified throwable object
	 */
	public GenericTrxException(Throwable throwable) {
		// Keeps the underlying error as the cause so callers can see the original failure.
		super(throwable);
	}

	/**
	 * Constructs a GenericTrxException with specified message and throwable
	 * object
	 * 
	 * @param msg is the specified error message
	 * @param throwable is the specified throwable object
	 */
	public GenericTrxException(String msg, Throwable throwable) {
		// Carries both a readable message and the underlying cause.
		super(msg, throwable);
	}

}

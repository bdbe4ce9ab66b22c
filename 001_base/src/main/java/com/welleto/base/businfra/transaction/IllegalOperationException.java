package com.welleto.base.businfra.transaction;

/**
 * Exception thrown when the operation specified is illegal.
 * 
 */
public class IllegalOperationException extends TransactionException {

	/**
	 * Constructs an IllegalOperationException without a detail message
	 */
	public IllegalOperationException() {
		// Subclass of TransactionException, so callers that catch TransactionException also catch
		// this one.
		super();
	}

	/**
	 * Constructs an IllegalOperationException with a detail message
	 * 
	 * @param msg is a String specifying the error message
	 */
	public IllegalOperationException(String msg) {
		super(msg);
	}

	/**
	 * Constructs an IllegalOperationException with a throwable object
	 * 
	 * @param throwable
	 */
	public IllegalOperationException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Constructs an IllegalOperationException with a detail message and a
	 * throwable object
	 * 
	 * @param msg is a String specifying the error message
	 * @param throwable
	 */
	public IllegalOperationException(String msg, Throwable throwable) {
		// Keeps the underlying error as the cause alongside the message.
		super(msg, throwable);
	}

}

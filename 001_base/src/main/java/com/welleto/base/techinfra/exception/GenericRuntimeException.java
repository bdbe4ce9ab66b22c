package com.welleto.base.techinfra.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class GenericRuntimeException extends RuntimeException {

	private String errorCode;

	/**
	 * Never assigned; the message passed in goes to the superclass.
	 */
	private String message;
	

	public GenericRuntimeException() {
		super();
	}

	public GenericRuntimeException(String msg) {
		super(msg);
	}

	/**
	 * Error code first, then the message, which is easy to swap by mistake.
	 */
	public GenericRuntimeException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}

	/**
	 * Method print StackTrace.
	 */
	public void printStackTrace() {
		// Prints "Error Code:null" when no code was set.
		System.err.println("Error Code:" + this.errorCode);
		super.printStackTrace();
	}

	/**
	 * Method printStackTrace.
	 * 
	 * @param ps
	 */
	public void printStackTrace(PrintStream ps) {
		ps.println("Error Code:" + this.errorCode);
		super.printStackTrace(ps);
	}

	/**
	 * Method printStackTrace
	 * 
	 * @param pw
	 */
	public void printStackTrace(PrintWriter pw) {
		pw.println("Error Code:" + this.errorCode);
		super.printStackTrace(pw);
	}

	/**
	 * This method will reeturn the stack trace contents of an input ti a
	 * Throwable object as a String.
	 * 
	 * @param aThrowable
	 *            the Throwable whose stack trace is returned.
	 * @return String containing the stack trace from the Throwable.
	 */
	public static final String getStackTrace(Throwable aThrowable) {
		// Same helper as in GenericRemoteException; it does not depend on this class.
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		aThrowable.printStackTrace(printWriter);
		return result.toString();
	}
}

package com.welleto.base.techinfra.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * This class provides abstract from remote checked excpetion such as
 * RemoteException.
 */

public class GenericRemoteException extends ChainedException {
	/**
	 * Printed as "Error Code" in stack traces; not the same as the inherited string error code.
	 */
	private Serializable m_errObj; // error object object, can contain error code, etc

	public GenericRemoteException() {
	}

	public GenericRemoteException(String msg) {
		super(msg);
	}

	public GenericRemoteException(Throwable pEx) {
		super(pEx);
	}

	public GenericRemoteException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * Convenient constructor taking an error code as well.
	 */
	public GenericRemoteException(String errorCode, String msg, Throwable throwable) {
		// The error code set here overrides any code copied from the cause.
		super(msg, throwable);
		this.setErrorCode(errorCode);
	}

	/**
	 * set the error object.
	 */
	public void setErrorObject(Serializable obj) {
		m_errObj = obj;
	}

	/**
	 * Yieds the error-object for this exception.
	 */
	public Serializable getErrorObject() {
		return m_errObj;
	}

	/**
	 * Method print StackTrace.
	 */
	public void printStackTrace() {
		// The error object is printed before the inherited trace and the chained causes.
		System.err.println("Error Code:" + this.m_errObj);
		super.printStackTrace();
	}

	/**
	 * Method printStackTrace.
	 * 
	 * @param ps
	 */
	public void printStackTrace(PrintStream ps) {
		ps.println("Error Code:" + this.m_errObj);
		super.printStackTrace(ps);
	}

	/**
	 * Method printStackTrace
	 * 
	 * @param pw
	 */
	public void printStackTrace(PrintWriter pw) {
		pw.println("Error Code:" + this.m_errObj);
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
		// Captures the full trace, including chained causes for ChainedException, as text.
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		aThrowable.printStackTrace(printWriter);
		return result.toString();
	}

}

package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.exception.GenericRemoteException;

/**
 * Wraps database failures. The four-argument constructor also records the database error code and
 * description and marks the exception as SQL-derived.
 */
public class DBException extends GenericRemoteException {

	private boolean isSQLException = false;

	/**
	 * if it is SQLException, you might find out the error code and error desc.
	 */
	private int myErrCode = 0;

	private String myErrDesc = "";

	public DBException() {
	}

	public DBException(String aMessage) {
		super(aMessage);
	}

	public DBException(Throwable aThrowable) {
		super(aThrowable);
	}

	/**
	 * The message is kept only as the error description, not as the exception message, and
	 * isSQLException stays false.
	 */
	public DBException(String aMessage, Throwable aThrowable) {
		super(aThrowable);
		myErrDesc = aMessage;
	}

	/**
	 * @param aMessage :
	 *            not stored.
	 * @param aThrowable :
	 *            the original SQLException.
	 * @param aErrCode :
	 *            the database error code.
	 * @param aErrDesc :
	 *            the database error description.
	 */
	public DBException(String aMessage, Throwable aThrowable, int aErrCode
			, String aErrDesc) {
		super(aThrowable);
		myErrCode = aErrCode;
		myErrDesc = aErrDesc;
		isSQLException = true;
	}

	public DBException(String errorCode, String msg, Throwable throwable) {
		super(errorCode, msg, throwable);
	}

	public boolean isSQLException() {
		return isSQLException;
	}

	public int getErrCode() {
		return myErrCode;
	}

	public String getErrDesc() {
		return myErrDesc;
	}
}

package com.welleto.base.techinfra.ejbsupport;

import com.welleto.base.techinfra.exception.OFACheckedException;

/**
 * Checked exception for optimistic-lock failures; both constructors set DEFAULT_ERROR_CODE so
 * callers can match on the code rather than the message.
 */
public class ConcurrentUpdateException extends OFACheckedException {

	public static final String DEFAULT_ERROR_CODE = "OFA_ERR_CONCURRENT";

	/**
	 * Hold a String indicating the error code.
	 */
	private String errorCode;

	public ConcurrentUpdateException() {
		super("concurrent update detected!");
		// Without this the code would stay null; setErrorCode can still override it later.
		this.setErrorCode(DEFAULT_ERROR_CODE);
	}

	/**
	 * Constructs a ConcurrentUpdateException with the specified detailed message.
	 * 
	 * @param s
	 *            the detailed message.
	 */
	public ConcurrentUpdateException(String s) {
		super(s);
		this.setErrorCode(DEFAULT_ERROR_CODE);
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}
}

package com.welleto.base.techinfra.exception;

/**
 * An OFAException is a new Exception type that is being introduced so as to
 * allow developer to have more refined control over exception handling and
 * propagation.
 */

public class OFAException extends RuntimeException {
	/**
	 * Hold a String indicating the error code.
	 */
	private String errorCode;

	/**
	 * constructs an OFAException with the given message
	 */
	public OFAException(String msg) {
		super(msg);
	}

	public OFAException(String msg, Throwable cause) {
		super(msg, cause);
		// Only ChainedException causes pass on an error code; other causes leave it null.
		if (cause instanceof ChainedException) {
			ChainedException ce = (ChainedException) cause;
			this.setErrorCode(ce.getErrorCode());
		}
	}

	public OFAException() {
		super();
	}

	public OFAException(Throwable cause) {
		// Gives a placeholder message so getMessage never starts with a null text.
		super("empty error message", cause);
		if (cause instanceof ChainedException) {
			ChainedException ce = (ChainedException) cause;
			this.setErrorCode(ce.getErrorCode());
		}
	}

	/**
	 * Supplies an error-code of this exception.
	 * 
	 * @param code
	 *            - error-code
	 */
	public void setErrorCode(String code) {
		this.errorCode = code;
	}

	/**
	 * Yields the error-code associated with this exception.
	 * 
	 * @return error-code of this exception
	 */
	public String getErrorCode() {
		return this.errorCode;
	}

	public Throwable getRootCause() {
		Throwable rootCause = null;
		Throwable cause = this.getCause();
		// Same walk as ExceptionUtil.getRootCause; null when there is no cause.
		while (cause != null && cause != rootCause) {
			rootCause = cause;
			cause = cause.getCause();
		}

		return rootCause;
	}

	/**
	 * Example: code E1, message m, cause X gives "#Error Code [E1] m; nested exception is X".
	 */
	public String getMessage() {
		StringBuffer buf = new StringBuffer();

		// An empty code is treated as no code, so no prefix is added.
		if (this.getErrorCode() != null && this.getErrorCode().length() > 0) {
			buf.append("#Error Code [").append(this.getErrorCode()).append("] ");
		}

		buf.append(super.getMessage());
		if (this.getCause() != null) {
			buf.append("; nested exception is ");
			buf.append(this.getCause());
		}

		return buf.toString();
	}

}

package com.welleto.base.techinfra.logger.impl;

/**
 * Raised by a log provider that cannot be configured.
 */
public class LoggerException extends Exception {

	public LoggerException(String msg) {
		super(msg);
	}

	/**
	 * This form keeps the failure that stopped the configuration.
	 */
	public LoggerException(String msg, Throwable cause) {
		super(msg, cause);
	}
}

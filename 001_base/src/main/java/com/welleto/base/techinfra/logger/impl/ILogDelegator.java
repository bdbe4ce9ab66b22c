package com.welleto.base.techinfra.logger.impl;

/**
 * Lifecycle of a logging implementation: init is called once after it is created, destroy when it
 * is released.
 */
public interface ILogDelegator {

	/**
	 * Init log impl
	 */
	void init() throws LoggerException;

	/**
	 * Destroy impl instance
	 */
	void destroy();
}

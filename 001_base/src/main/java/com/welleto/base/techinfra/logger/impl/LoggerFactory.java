/*
 * Singleton that builds and initializes the logging back end named in a property, and returns null
 * when it cannot.
 */
package com.welleto.base.techinfra.logger.impl;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class LoggerFactory {

	private static LoggerFactory instance;

	private LoggerFactory() {
	}

	public static LoggerFactory getInstance() {
		if (instance == null) {
			instance = new LoggerFactory();
		}
		return instance;
	}

	public ILogDelegator getLoggerImpl(String property, String defaultClass) {
		String providerClassName = PropertyManager.getValue(property, defaultClass);

		// The welleto.logger.disable flag overrides whichever class was configured and substitutes
		// the do-nothing provider.
		if (PropertyManager.getBoolean(disableLogging, false)) {
			providerClassName = NullLogProvider.class.getName();
		}

		ILogDelegator result = null;

		if (providerClassName != null && providerClassName.trim().length() > 0) {
			result = load(providerClassName);
		}

		if (result == null) {
			System.err.println("!!! CANNOT LOAD DEFAULT PROVIDER : " + defaultClass + "!!!");
		}
		return result;
	}

	/**
	 * Creates the class reflectively through its no-argument constructor and calls init before
	 * returning it. An init failure prints the underlying cause. A missing class, an instantiation
	 * failure or a cast failure returns null with no output.
	 */
	private ILogDelegator load(String className) {
		try {
			Class providerClass = Class.forName(className);
			ILogDelegator result = (ILogDelegator) providerClass.newInstance();
			result.init();
			return result;
		}
		catch (LoggerException e) {
			if (e.getCause() != null) {
				e.getCause().printStackTrace(System.err);
			}
			else {
				e.printStackTrace(System.err);
			}
			return null;
		}
		catch (Exception e) {
			// any other load failure silently yields no provider
		}
		return null;
	}

	private static final String disableLogging = "welleto.logger.disable";
}

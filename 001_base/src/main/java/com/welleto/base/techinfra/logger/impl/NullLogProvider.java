/*
 * Do-nothing LogProvider that LoggerFactory substitutes when logging is disabled. Every log call
 * is ignored, isEnabled always reports false, and all names share one context object.
 */
package com.welleto.base.techinfra.logger.impl;

public class NullLogProvider implements LogProvider {

	public void init() throws LoggerException {

	}

	public void destroy() {

	}

	private static final Object dummyContext = new Object();

	public Object getContext(String name) {
		return dummyContext;
	}

	public void log(Object context, int level, Object msg, Throwable throwable) {

	}
	

	public boolean isEnabled(Object context, int level) {
		return false;
	}
}

/*
 * Contract for pluggable logging back ends, with integer severities from DEBUG 1 to FATAL 5 that
 * implementations translate.
 */
package com.welleto.base.techinfra.logger.impl;

public interface LogProvider extends ILogDelegator {

	final static int DEBUG = 1;

	final static int INFO = 2;

	final static int WARN = 3;

	final static int ERROR = 4;

	final static int FATAL = 5;

	Object getContext(String name);

	void log(Object context, int level, Object msg, Throwable throwable);

	boolean isEnabled(Object context, int level);
}

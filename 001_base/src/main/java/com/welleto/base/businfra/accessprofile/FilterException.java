/*
 * AccessControlException subtype for failures while filtering data; each constructor passes
 * message and cause to the superclass.
 */
package com.welleto.base.businfra.accessprofile;

public class FilterException extends AccessControlException {
	public FilterException() {
		super();
	}

	public FilterException(String msg) {
		super(msg);
	}

	public FilterException(Throwable t) {
		super(t);
	}

	public FilterException(String msg, Throwable t) {
		super(msg, t);
	}
}

/*
 * Signals that a profile master is still referenced by an assignment; each constructor only passes
 * its message and cause to AccessProfileException.
 */
package com.welleto.base.businfra.accessprofile;

/**
 * An exception indicating a profile assignment exists previously.
 *
 */
public class ProfileAssignmentExistException extends AccessProfileException {
	public ProfileAssignmentExistException() {
		super();
	}

	public ProfileAssignmentExistException(String msg) {
		super(msg);
	}

	public ProfileAssignmentExistException(Throwable t) {
		super(t);
	}

	public ProfileAssignmentExistException(String msg, Throwable t) {
		super(msg, t);
	}
}

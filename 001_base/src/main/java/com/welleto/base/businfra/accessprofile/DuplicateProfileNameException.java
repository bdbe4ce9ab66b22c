/*
 * Declared by AccessProfileManager.createProfileMaster for a profile name clash. As an
 * AccessProfileException subclass, a catch of that parent also takes it.
 */
package com.welleto.base.businfra.accessprofile;

public class DuplicateProfileNameException extends AccessProfileException {

	public DuplicateProfileNameException() {
		super();
	}

	public DuplicateProfileNameException(String pMessage) {
		super(pMessage);
	}

	public DuplicateProfileNameException(Throwable pChainedException) {
		super(pChainedException);
	}

	public DuplicateProfileNameException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

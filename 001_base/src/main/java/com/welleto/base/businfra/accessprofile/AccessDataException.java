/*
 * Data-side access-control failure; AccessControlManager.filterData rethrows it as-is. A catch of
 * AccessControlException also takes it.
 */
package com.welleto.base.businfra.accessprofile;

public class AccessDataException extends AccessControlException {

	public AccessDataException() {
		super();
	}

	public AccessDataException(String pMessage) {
		super(pMessage);
	}

	public AccessDataException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessDataException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

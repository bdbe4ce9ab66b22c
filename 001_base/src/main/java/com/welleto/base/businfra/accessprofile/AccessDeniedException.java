/*
 * Refusal of access; AccessControlManager.isAllowedAccess rethrows it unchanged. A catch of
 * AccessControlException also takes it.
 */
package com.welleto.base.businfra.accessprofile;

public class AccessDeniedException extends AccessControlException {

	public AccessDeniedException() {
		super();
	}

	public AccessDeniedException(String pMessage) {
		super(pMessage);
	}

	public AccessDeniedException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessDeniedException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

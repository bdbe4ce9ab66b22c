/*
 * Marks access-control failures tied to the access context. AccessControlManager rethrows it
 * unchanged instead of wrapping it in AccessControlException.
 */
package com.welleto.base.businfra.accessprofile;

public class AccessContextException extends AccessControlException {

	public AccessContextException() {
		super();
	}

	public AccessContextException(String pMessage) {
		super(pMessage);
	}

	public AccessContextException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessContextException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

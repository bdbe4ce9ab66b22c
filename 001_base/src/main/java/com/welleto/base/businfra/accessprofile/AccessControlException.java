/*
 * Root of the access-control exceptions: the context, data and denied exceptions extend it.
 * AccessControlManager wraps any other Exception it meets in this type.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.exception.ChainedException;

public class AccessControlException extends ChainedException {

	public AccessControlException() {
		super();
	}

	public AccessControlException(String pMessage) {
		super(pMessage);
	}

	public AccessControlException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessControlException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
	
}

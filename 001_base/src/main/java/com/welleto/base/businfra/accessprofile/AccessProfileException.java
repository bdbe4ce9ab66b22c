/*
 * Root of the access-profile exceptions, separate from the access-control ones. Every
 * AccessProfileManager method declares it.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.exception.ChainedException;

public class AccessProfileException extends ChainedException {

	public AccessProfileException() {
		super();
	}

	public AccessProfileException(String pMessage) {
		super(pMessage);
	}

	public AccessProfileException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessProfileException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

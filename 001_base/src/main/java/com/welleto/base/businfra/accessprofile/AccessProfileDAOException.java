/*
 * AccessProfileDAO turns every failure in its queries and deletes into this type, keeping the
 * original exception as the cause.
 */
package com.welleto.base.businfra.accessprofile;

public class AccessProfileDAOException extends AccessProfileException {

	public AccessProfileDAOException() {
		super();
	}

	public AccessProfileDAOException(String pMessage) {
		super(pMessage);
	}

	public AccessProfileDAOException(Throwable pChainedException) {
		super(pChainedException);
	}

	public AccessProfileDAOException(String pMessage, Throwable pChainedException) {
		super(pMessage, pChainedException);
	}
}

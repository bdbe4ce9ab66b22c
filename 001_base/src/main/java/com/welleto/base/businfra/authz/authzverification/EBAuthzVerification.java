/*
 * Remote interface whose single method hands callers the stored verification record as an
 * OBAuthzVerification.
 */
package com.welleto.base.businfra.authz.authzverification;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EBAuthzVerification extends EJBObject {
	public OBAuthzVerification getAuthzVerificationObject()
			throws RemoteException;
}

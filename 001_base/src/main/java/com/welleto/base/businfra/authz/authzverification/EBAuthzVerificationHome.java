/*
 * Remote home that creates verification entities from an OBAuthzVerification and looks them up.
 */
package com.welleto.base.businfra.authz.authzverification;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBAuthzVerificationHome extends EJBHome {
	public EBAuthzVerification create(OBAuthzVerification authzVerification)
			throws CreateException, RemoteException;

	/**
	 * Returns a collection because, under the compound key, one verification id can pair with
	 * several transaction ids.
	 */
	public Collection findByVerificationId(String verificationId)
			throws FinderException, RemoteException;

	public EBAuthzVerification findByPrimaryKey(EBAuthzVerificationBeanPK pk)
			throws FinderException, RemoteException;
}

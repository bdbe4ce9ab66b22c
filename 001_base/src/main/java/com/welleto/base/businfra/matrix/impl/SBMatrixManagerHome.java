/*
 * Remote home interface whose create call gives clients an SBMatrixManager bean.
 */
package com.welleto.base.businfra.matrix.impl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SBMatrixManagerHome extends EJBHome {
	SBMatrixManager create() throws RemoteException, CreateException;
}

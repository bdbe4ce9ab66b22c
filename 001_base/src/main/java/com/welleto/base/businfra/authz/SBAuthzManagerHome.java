/*
 * Home interface whose create method returns a remote SBAuthzManager session bean.
 */
package com.welleto.base.businfra.authz;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SBAuthzManagerHome extends EJBHome {
public SBAuthzManager create() throws RemoteException, CreateException;
}

/*
 * Home interface through which clients create the group manager session bean.
 */
package com.welleto.base.techinfra.grouputil;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SBGroupManagerHome extends EJBHome {

    public SBGroupManager create() throws RemoteException, CreateException;
}

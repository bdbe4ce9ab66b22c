/*
 * Remote home whose create returns the common manager session bean.
 */
package com.welleto.base.businfra.contact;

import java.rmi.RemoteException;

public interface SBCommonManagerHome extends javax.ejb.EJBHome {

    public SBCommonManager create() throws RemoteException, javax.ejb.CreateException;

}

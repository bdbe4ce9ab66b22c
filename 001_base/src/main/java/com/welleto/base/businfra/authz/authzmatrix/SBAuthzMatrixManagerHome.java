/*
 * Remote home the container uses to hand out SBAuthzMatrixManager session beans through a
 * no-argument create().
 */
package com.welleto.base.businfra.authz.authzmatrix;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SBAuthzMatrixManagerHome extends EJBHome {

    
    public SBAuthzMatrixManager create() throws RemoteException, CreateException; 

}

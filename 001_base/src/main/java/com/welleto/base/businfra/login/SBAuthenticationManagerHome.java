package com.welleto.base.businfra.login;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Represents the authentication Session bean home.
 */
public interface SBAuthenticationManagerHome extends EJBHome {
    /**
     * Get the EJBObject of the SBAuthenticationManager home. This is used to
     * get the remote interface to the Authentication Manager.
     */
    public SBAuthenticationManager create() throws RemoteException, CreateException;
}

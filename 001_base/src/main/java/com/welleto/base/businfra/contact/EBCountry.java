package com.welleto.base.businfra.contact;

import java.rmi.RemoteException;

/**
 * Remote view of a country entity, exchanging whole ICountry values rather than single fields.
 */
public interface EBCountry extends javax.ejb.EJBObject
{

    /**
     * Get the Territory/Country object
     * @return The specific Territory Object
     */
    public ICountry getCountry() throws RemoteException;
    /**
     * Set the Territory/Country object
     * @param aCountry The Territory Object which is to be set
     */
    public void setCountry(ICountry aCountry) throws RemoteException;
}

/*
 * Remote home for the country entity bean: it creates a new country, finds one by its string key,
 * or returns every country as a collection.
 */
package com.welleto.base.businfra.contact;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

public interface EBCountryHome extends javax.ejb.EJBHome
{

    public EBCountry create() throws RemoteException, javax.ejb.CreateException;

    public EBCountry findByPrimaryKey(String aCode) throws RemoteException, FinderException;

    public Collection findAllCountries() throws RemoteException, FinderException;

}

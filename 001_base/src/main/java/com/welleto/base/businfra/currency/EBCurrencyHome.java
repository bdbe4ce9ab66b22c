package com.welleto.base.businfra.currency;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for creating and finding currency entity beans; the primary key is a String.
 */
public interface EBCurrencyHome extends EJBHome {
    public EBCurrency create() throws RemoteException, CreateException;

    /**
     * Throws FinderException, typically ObjectNotFoundException, when no currency has this key.
     */
    public EBCurrency findByPrimaryKey(String key) throws RemoteException,
            FinderException;

	/**
	* Finds all currency instances in the data store.
	*  
	* @return Collection - of currencies from the datastore
	* @throws FinderException if mismatch occurs between a bean and its
	*                         persisted state is detected
	* @throws RemoteException on errors related to networking which prevents the client
	*                         from communicating with the session bean.
    */
    public Collection findAllCurrencies() throws RemoteException, FinderException;

}

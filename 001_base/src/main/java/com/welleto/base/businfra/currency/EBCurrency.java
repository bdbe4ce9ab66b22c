package com.welleto.base.businfra.currency;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the currency entity bean; every call may fail with RemoteException.
 */
public interface EBCurrency extends EJBObject {

    /**
     * Gets the ICurrency object which represents the details of the Currency
     * object
     *
     * @return ICurrency - from the database
     * @throws RemoteException on errors related to networking which prevents
     *         the client from communicating with the session bean.
     */
    ICurrency getCurrency() throws RemoteException;
	
	/**
	 * setCurrency performs the update operation and inserts if not already there
	 * 
	 * @param currency the currency details to be stored
	 * @throws RemoteException on errors related to networking which prevents the client from
	 *     communicating with the session bean.
	 */
	 void setCurrency(ICurrency currency) throws RemoteException;

}

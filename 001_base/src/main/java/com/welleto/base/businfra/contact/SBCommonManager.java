package com.welleto.base.businfra.contact;

import com.welleto.base.businfra.currency.ICurrency;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 *
 * <p>
 * This manager is to provide common general data to be used by this or other domain.
 *
 */
public interface SBCommonManager extends javax.ejb.EJBObject {

    /**
     * To get all country data for the system.
     *
     * @return a collection of {@ICountry} objects
     * @throws DataNotFoundException on errors encountered
     * @see ICountry
     */

    public Collection getAllCountries() throws RemoteException, DataNotFoundException;

    /**
     * To get the country object of with unique identification country id.
     *
     * @param acountryCode is the country unique identification
     * @return the {@ICountry} object of acountryCode id
     * @throws DataNotFoundException on errors encountered
     * @see ICountry
     */

    public ICountry getCountry(String acountryCode) throws RemoteException, DataNotFoundException;

    /**
     * To get a list of all supported currencies.
     *
     * @return a collection of {@ICurrency} objects
     * @throws DataNotFoundException on errors encountered
     * @see ICurrency
     */

    public Collection getAllCurrencies() throws RemoteException, DataNotFoundException;

    /**
     * To get the currency object with unique identification currency code.
     *
     * @param aisoCurrencyCode is the unique identification for the currency object
     * @return the {@ICurrency} object of aisoCurrencyCode
     * @throws DataNotFoundException on errors encountered
     * @see ICurrency
     */
    public ICurrency getCurrency(String aisoCurrencyCode) throws RemoteException, DataNotFoundException;


}

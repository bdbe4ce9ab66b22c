/*
 * Local home for the country entity bean, offering create, lookup by string key, a finder for all
 * countries, and a finder by country code.
 */
package com.welleto.base.businfra.contact;

import java.util.Collection;

import javax.ejb.FinderException;

public interface EBCountryLocalHome extends javax.ejb.EJBLocalHome
{

    public EBCountryLocal create() throws javax.ejb.CreateException;

    public EBCountryLocal findByPrimaryKey(String aCode) throws FinderException;

    public Collection findAllCountries() throws FinderException;

    /**
     * Returns a collection rather than one bean, so a caller must handle zero or several matches.
     */
    public Collection findByCountryCode(String aCountryCode) throws FinderException;
}

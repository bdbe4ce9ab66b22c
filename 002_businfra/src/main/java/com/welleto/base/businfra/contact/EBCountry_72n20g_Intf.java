/*
 * Defines what the country entity bean implementation offers: the EJB lifecycle callbacks, getters
 * and setters for code, name, currency, region, SWIFT code and a whole ICountry value, and helpers
 * that load a bean or its key from a JDBC ResultSet. ejbCreate returns a String, the same key type
 * taken by ejbFindByPrimaryKey and by the home's findByPrimaryKey.
 */
package com.welleto.base.businfra.contact;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.persistence.spi.CMPBean;

public interface EBCountry_72n20g_Intf extends WLEnterpriseBean, CMPBean
{
    void ejbActivate();
    
    String ejbCreate() throws CreateException;
    
    void ejbLoad();
    
    void ejbPassivate();
    
    void ejbPostCreate() throws CreateException;
    
    void ejbRemove() throws RemoveException;
    
    void ejbStore();
    
    ICountry getCountry();
    
    String getCountryCode();
    
    String getCountryName();
    
    String getCurrencyCode();
    
    String getRegionName();
    
    String getSwiftCode();
    
    void setCountry(final ICountry country);
    
    void setCountryCode(final String countryCode);
    
    void setCountryName(final String countryName);
    
    void setCurrencyCode(final String currencyCode);
    
    void setEntityContext(final EntityContext entityContext);
    
    void setRegionName(final String regionName);
    
    void setSwiftCode(final String swiftCode);
    
    void unsetEntityContext();
    
    /**
     * Takes a ResultSet, a boxed Integer offset and a ClassLoader, and returns the key as Object.
     */
    Object __WL_getPKFromRSInstance(final ResultSet resultSet, final Integer offset, final ClassLoader classLoader) throws SQLException, Exception;
    
    void __WL_loadGroup0FromRS(final ResultSet resultSet, final Integer offset, final Object primaryKey, final EBCountry_72n20g_Intf bean) throws SQLException, Exception;
    
    boolean __WL_exists(final Object primaryKey);
    
    boolean __WL_beanIsLoaded();
    
    Collection ejbFindAllCountries() throws FinderException;
    
    Object ejbFindByPrimaryKey(final String primaryKey) throws FinderException;
}

package com.welleto.base.businfra.contact;

import java.util.Collection;

import javax.ejb.SessionContext;

import com.welleto.base.businfra.currency.ICurrency;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

/**
 * Bean-side contract for the common manager session bean: the session lifecycle methods and the
 * four business methods of SBCommonManagerBean, with the same signatures.
 */
public interface SBCommonManager_13qsw_Intf extends WLEnterpriseBean
{
    /**
     * These signatures must stay identical to SBCommonManagerBean's, as this interface promises
     * them.
     */
    void ejbActivate();
    
    void ejbCreate();
    
    void ejbPassivate();
    
    void ejbRemove();
    
    Collection getAllCountries() throws DataNotFoundException;
    
    Collection getAllCurrencies() throws DataNotFoundException;
    
    ICountry getCountry(final String countryCode) throws DataNotFoundException;
    
    ICurrency getCurrency(final String isoCurrencyCode) throws DataNotFoundException;
    
    void setSessionContext(final SessionContext sessionContext);
}

/*
 * Stateless service that reads country and currency data through their entity beans and hands back
 * plain value objects. Each method looks up the remote home through BeanController, runs a finder,
 * and for the list methods copies every entity into a new ArrayList by calling its getter. Any
 * failure along the way, whether the lookup, the finder or a remote call, is rethrown as
 * DataNotFoundException carrying only the original message. No state is held between calls, so the
 * methods can be called in any order.
 */
package com.welleto.base.businfra.contact;

import com.welleto.base.businfra.currency.EBCurrency;
import com.welleto.base.businfra.currency.EBCurrencyHome;
import com.welleto.base.businfra.currency.ICurrency;
import com.welleto.base.techinfra.beanloader.BeanController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * <p>
 * The session bean implementation of the {@SBCommonManager}
 *
 * @see SBCommonManager
 */
public class SBCommonManagerBean implements SessionBean {

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sc) {
    }

    public void ejbCreate() {
    }

    /**
     * When the finder returns no countries the result is an empty list, not an exception.
     */
    public Collection getAllCountries() throws DataNotFoundException {
        try {
            // The home is looked up again on every call rather than cached in the bean.
            EBCountryHome ch = (EBCountryHome)BeanController.getEJBHome("EBCountryHome",
                    EBCountryHome.class.getName());
            Collection ebs = ch.findAllCountries();
            Collection obs = new ArrayList();
            Iterator itr = ebs.iterator();

            while (itr.hasNext()) {
                EBCountry ebc = (EBCountry)itr.next();
                // Stores the OBCountry copy rather than the remote reference, so the caller can
                // use each element without further remote calls.
                obs.add(ebc.getCountry());
            }

            return obs;
        }
        catch (Exception e) {
            // Only the message is passed on, so the original exception's type and stack trace are
            // not part of the thrown exception.
            throw new DataNotFoundException(e.getMessage());
        }
    }

    public ICountry getCountry(String country) throws DataNotFoundException {
        try {
            EBCountryHome ch = (EBCountryHome)BeanController.getEJBHome("EBCountryHome",
                    EBCountryHome.class.getName());
            // A key with no matching record makes the finder throw, which the catch below turns
            // into DataNotFoundException.
            EBCountry ebCountry = ch.findByPrimaryKey(country);

            return ebCountry.getCountry();
        }
        catch (Exception e) {
            throw new DataNotFoundException(e.getMessage());
        }
    }

    /**
     * Follows the same lookup-find-copy steps as getCountry, using the currency entity home keyed
     * by the ISO currency code.
     */
    public ICurrency getCurrency(String isoCurrencyCode) throws DataNotFoundException {
        try {
            EBCurrencyHome ch = (EBCurrencyHome)BeanController.getEJBHome("EBCurrencyHome",
                    EBCurrencyHome.class.getName());
            EBCurrency ebc = ch.findByPrimaryKey(isoCurrencyCode);

            return ebc.getCurrency();
        }
        catch (Exception e) {
            throw new DataNotFoundException(e.getMessage());
        }
    }

    /**
     * Builds its list the same way as getAllCountries; an empty finder result gives an empty list.
     */
    public Collection getAllCurrencies() throws DataNotFoundException {
        try {
            EBCurrencyHome ch = (EBCurrencyHome)BeanController.getEJBHome("EBCurrencyHome",
                    EBCurrencyHome.class.getName());
            Collection ebs = ch.findAllCurrencies();
            Collection obs = new ArrayList();
            Iterator itr = ebs.iterator();

            while (itr.hasNext()) {
                EBCurrency ebc = (EBCurrency)itr.next();
                obs.add(ebc.getCurrency());
            }

            return obs;
        }
        catch (Exception e) {
            throw new DataNotFoundException(e.getMessage());
        }
    }
}

/*
 * Declares the full set of methods the container calls on a currency entity bean, combining the
 * WebLogic enterprise bean and CMP bean contracts: lifecycle callbacks, field getters and setters,
 * two finders, and hooks that load the primary key and field values from a JDBC result set.
 */
package com.welleto.base.businfra.currency;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.persistence.spi.CMPBean;

public interface EBCurrency_lwok4s_Intf extends WLEnterpriseBean, CMPBean

{
    public void ejbActivate();

    /**
     * Returns a String key, the same type that ejbFindByPrimaryKey takes as its argument.
     */
    public String ejbCreate() throws javax.ejb.CreateException;

    public void ejbLoad();

    public void ejbPassivate();

    public void ejbPostCreate() throws javax.ejb.CreateException;

    public void ejbRemove() throws javax.ejb.RemoveException;

    public void ejbStore();

    public String getCountryCode();

    public com.welleto.base.businfra.currency.ICurrency getCurrency();

    public String getCurrencyCode();

    public String getCurrencyDescription();

    public int getDecimalPlace();

    public void setCountryCode(String arg0);

    public void setCurrency(com.welleto.base.businfra.currency.ICurrency arg0);

    public void setCurrencyCode(String arg0);

    public void setCurrencyDescription(String arg0);

    public void setDecimalPlace(int arg0);

    public void setEntityContext(javax.ejb.EntityContext arg0);

    public void unsetEntityContext();

    /**
     * Builds a primary key from the current result-set row; the Integer argument and the class
     * loader are passed through unchanged.
     */
    public Object __WL_getPKFromRSInstance(java.sql.ResultSet arg0,
            Integer arg1, ClassLoader arg2) throws java.sql.SQLException,
            Exception;

    /**
     * Fills the bean's fields from a result-set row; the last argument has this same interface
     * type.
     */
    public void __WL_loadGroup0FromRS(java.sql.ResultSet arg0, Integer arg1,
            Object arg2, EBCurrency_lwok4s_Intf arg3)
            throws java.sql.SQLException, Exception;

    public boolean __WL_exists(Object arg0);

    public boolean __WL_beanIsLoaded();

    /**
     * Backs findAllCurrencies on the home and throws FinderException when the lookup fails.
     */
    public java.util.Collection ejbFindAllCurrencies()
            throws javax.ejb.FinderException;

    public Object ejbFindByPrimaryKey(String arg0) throws javax.ejb.FinderException;
}

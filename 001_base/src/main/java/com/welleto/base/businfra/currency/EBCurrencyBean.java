/*
 * Container-managed entity bean whose abstract accessors are implemented by the container.
 * getCurrency and setCurrency move all four fields at once between the bean and an ICurrency
 * value, using AccessorUtil's reflective property copy.
 */
package com.welleto.base.businfra.currency;

import com.welleto.base.techinfra.util.AccessorUtil;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Container-managed entity bean of a currency: code (primary key), decimal places, country and
 * description.
 */
public abstract class EBCurrencyBean implements EntityBean, ICurrency
{

    public EntityContext ctx;

    /**
     * A CMP ejbCreate returns null; the container builds the primary key from the persisted
     * fields.
     */
    public String ejbCreate() throws javax.ejb.CreateException
    {
        return null;
    }

    public void ejbPostCreate() throws javax.ejb.CreateException
    {
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void ejbLoad()
    {
    }

    public void ejbStore()
    {
    }

    public void ejbRemove() throws javax.ejb.RemoveException
    {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx)
    {
        this.ctx = ctx;
    }

    public void unsetEntityContext()
    {
    }

    public abstract void setCurrencyCode(String aCode);

    public abstract void setDecimalPlace(int aDecimalPlace);

    public abstract void setCountryCode(String aCode);

    public abstract void setCurrencyDescription(String aDescription);

    public abstract String getCurrencyCode();

    public abstract int getDecimalPlace();

    public abstract String getCountryCode();

    public abstract String getCurrencyDescription();

    /**
     * Every readable property of this bean is copied into a new OBCurrency, so the caller gets a
     * plain snapshot whose later changes do not touch the bean.
     */
    public ICurrency getCurrency()
    {
        OBCurrency cur = new OBCurrency();
        AccessorUtil.copyValue(this, cur);
        return cur;
    }

    /**
     * A setter runs only where the value differs from the bean's, so passing a currency with the
     * bean's own code leaves the key field untouched.
     */
    public void setCurrency(ICurrency aCurrency)
    {
        AccessorUtil.copyValue(aCurrency, this);
    }
}

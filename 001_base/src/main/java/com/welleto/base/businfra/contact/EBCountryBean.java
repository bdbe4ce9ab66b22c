/*
 * Entity bean for a country record whose five fields (code, name, region, currency code, SWIFT
 * code) live behind abstract accessors that the EJB container implements. Clients use getCountry
 * to take a detached OBCountry copy of those fields and setCountry to write values from any
 * ICountry back into the bean. The lifecycle callbacks do nothing beyond keeping the entity
 * context, so all persistence comes from the container.
 */
package com.welleto.base.businfra.contact;

import com.welleto.base.techinfra.util.AccessorUtil;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class EBCountryBean implements EntityBean, ICountry
{

    /**
     * Kept from setEntityContext; nothing in this class reads it or clears it in
     * unsetEntityContext.
     */
    public EntityContext ctx;

    /**
     * Returns null, so the bean itself supplies no primary key on create.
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

    public abstract void setCountryCode(String aCode);

    public abstract void setCountryName(String aName);

    public abstract void setRegionName(String aName);

    public abstract void setCurrencyCode(String aCode);

    public abstract void setSwiftCode(String aCode);

    public abstract String getCountryCode();

    public abstract String getCountryName();

    public abstract String getCurrencyCode();

    public abstract String getRegionName();

    public abstract String getSwiftCode();

    /**
     * Get the Territory/Country object
     * @return The Territory Object
     */
    public ICountry getCountry()
    {
        // Builds a new OBCountry on each call, so changing the returned object never changes the
        // bean's stored fields.
        OBCountry cou = new OBCountry();
        cou.setCountryName(getCountryName());
        cou.setCountryCode(getCountryCode());
        cou.setRegionName(getRegionName());
        cou.setCurrencyCode(getCurrencyCode());
        cou.setSwiftCode(getSwiftCode());
        return cou;
    }

    /**
     * Set the Territory/Country object
     * @param aCountry The Territory Object which is to be set
     */
    public void setCountry(ICountry aCountry)
    {
        // Copying the values from aCountry onto this bean is left to AccessorUtil.
        AccessorUtil.copyValue(aCountry, this);
    }
}

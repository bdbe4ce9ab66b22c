package com.welleto.base.businfra.contact;

/**
 * Local view, exchanging the concrete OBCountry rather than ICountry.
 */
public interface EBCountryLocal extends javax.ejb.EJBLocalObject
{
    /**
     * Get the country object
     * @return the country
     */
    public OBCountry getOBCountry();

    /**
     * Set the country object
     * @param aOBCountry the country which is to be set
     */
    public void setOBCountry(OBCountry aOBCountry);

}

package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * An instance represent a country.
 *
 * @see         OBCountry
 */
public interface ICountry extends java.io.Serializable{

    /**
     * The country code also serves as the entity primary key in the home interfaces.
     */
    public String getCountryCode();

    public String getCountryName();

    public String getRegionName();

    public String getCurrencyCode();

    public String getSwiftCode();
}

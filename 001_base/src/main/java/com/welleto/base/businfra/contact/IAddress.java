package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * An instance represent an address. It is recommended to be used as an attribute in an aggregation.
 *
 * @see         OBAddress
 */
public interface IAddress extends java.io.Serializable{

    public String getAddress1();

    public String getAddress2();

    public String getAddress3();

    public String getAddress4();

    /**
     * Whole address as one string; in OBAddress it takes precedence over the separate lines when
     * printing.
     */
    public String getAddress();

    public String getPostalCode();

    public ICountry getCountry();
}

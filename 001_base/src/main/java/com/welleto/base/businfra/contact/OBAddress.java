/*
 * Mutable address value with four separate lines, a postal code, a country and an optional
 * preformatted whole address. toString prefers that preformatted address and otherwise builds a
 * multi-line text from whichever parts are set.
 */
package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * An object implementation representing an address normally found in OFA.
 *
 */
public class OBAddress implements IAddress {

    /**
     * The four separate lines, postal code and country are used by toString only when the
     * preformatted address is null.
     */
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String postalCode;
    /**
     * Preformatted whole address; when non-null, toString returns it as is.
     */
    private String address;

    public static int SINGLE_LINE = 1;
    public static int MULTI_LINE = 2;

    private ICountry country;

    public OBAddress() {
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String aAddress1) {
        address1 = aAddress1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String aAddress2) {
        address2 = aAddress2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String aAddress3) {
        address3 = aAddress3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String aAddress4) {
        address4 = aAddress4;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String aPostalCode) {
        this.postalCode = aPostalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String aAddress) {
        this.address = aAddress;
    }

    public ICountry getCountry() {
        return country;
    }

    public void setCountry(ICountry aCountry) {
        country = aCountry;
    }

    public String toString(){

        // A set whole address overrides every other field, even if those are also set.
        if (getAddress() != null)
            return getAddress();

        // Each non-null line is followed by "\n"; a line holding "" still adds an empty line. For
        // example, address1 "1 Main St", country name "France" and postal code "75001" with
        // everything else null give "1 Main St\nFrance 75001".
        StringBuffer buf = new StringBuffer();

        if (getAddress1() != null){
            buf.append(getAddress1());
            buf.append("\n");
        }

        if (getAddress2() != null){
            buf.append(getAddress2());
            buf.append("\n");
        }
        if (getAddress3() != null){
            buf.append(getAddress3());
            buf.append("\n");
        }

        if (getAddress4() != null){
            buf.append(getAddress4());
            buf.append("\n");
        }

        // The country name is added only when both the country and its name are non-null, and it
        // is followed by a space so the postal code sits on the same line.
        if (getCountry() != null && getCountry().getCountryName() != null){
            buf.append(getCountry().getCountryName());
            buf.append(" ");
        }

        // The postal code comes last with no trailing newline, so the result ends without one when
        // it is set.
        if (getPostalCode() != null){
            buf.append(getPostalCode());
        }

        return buf.toString();
    }

}

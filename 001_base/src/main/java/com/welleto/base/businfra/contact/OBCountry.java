/*
 * Mutable country value holding name, code, region, currency code and SWIFT code; EBCountryBean
 * fills one field by field to hand out a detached copy of a stored country. Every field starts as
 * null and the setters store any value as given.
 */
package com.welleto.base.businfra.contact;

public class OBCountry implements ICountry {

    private String countryName;
    private String countryCode;
    private String nationality;
    private String regionName;
    private String currencyCode;
    /**
     * Set by EBCountryBean.getCountry from the bean's stored SWIFT code, like the other fields.
     */
    private String swiftCode;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String aCountryName) {
        countryName = aCountryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}

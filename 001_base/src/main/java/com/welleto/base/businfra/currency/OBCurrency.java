/*
 * Plain getter and setter holder for the four currency fields. Its property names and types match
 * EBCurrencyBean's accessors, which lets AccessorUtil.copyValue move values between the two in
 * either direction.
 */
package com.welleto.base.businfra.currency;

/**
 * Plain value form of a currency, filled by EBCurrencyBean.getCurrency.
 */
public class OBCurrency implements ICurrency {

    private String currencyCode;
    private String currencyDescription;
    private String countryCode;
    /**
     * A primitive int, so an unset value reads as 0 rather than null; copyValue copies it only
     * because both sides declare int.
     */
    private int decimalPlace;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getDecimalPlace() {
        return decimalPlace;
    }

    public void setDecimalPlace(int decimalPlace) {
        this.decimalPlace = decimalPlace;
    }
}

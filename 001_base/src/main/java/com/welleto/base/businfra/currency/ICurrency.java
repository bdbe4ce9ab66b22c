package com.welleto.base.businfra.currency;

import java.io.Serializable;

/**
 * This interface represents the details of a currency, as returned by EBCurrency.
 */
public interface ICurrency extends Serializable {

    /**
    * Gets the currency.
    * @return currency code as a string.
    */
    public String getCurrencyCode();

    /**
    * Gets the currency description.
    * @return currency description as a string.
    */
    public String getCurrencyDescription();

    /**
    * Returns the country (in whish currency is used ) as a string.
    */
    public String getCountryCode();

    /**
    * Returns the decimal place.
     */
    public int getDecimalPlace();

}

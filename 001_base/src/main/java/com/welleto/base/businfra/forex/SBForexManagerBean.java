package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;

import java.math.BigDecimal;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Base of the foreign exchange session bean. The application's bean supplies the exchange rates;
 * conversions run through a DefaultRateConverter over them.
 */
public abstract class SBForexManagerBean implements SessionBean {

	/**
	 * Get an array of ExchangeRate object
	 * 
	 * @return ExchangeRate[] - an array of ExchangeRate object
	 */
	public abstract ExchangeRate[] getExchangeRates();

	/**
	 * The business methods only delegate, so the conversion rules are DefaultRateConverter's.
	 */
	public BigDecimal convert(BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return getRateConverter().convert(fromUnits, fromCurrency, toCurrency);
	}

	public BigDecimal convert(String rateName, BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return getRateConverter().convert(rateName, fromUnits, fromCurrency, toCurrency);
	}

	public double getBuyRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return getRateConverter().getBuyRate(fromCurrency, toCurrency);
	}

	public double getSellRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return getRateConverter().getSellRate(fromCurrency, toCurrency);
	}

	/**
	 * A new converter is built over getExchangeRates on every call, so each call uses the rates as
	 * they are then and the bean keeps none.
	 */
	private IRateConverter getRateConverter() {
		return new DefaultRateConverter(getExchangeRates());
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sc) {
	}
}

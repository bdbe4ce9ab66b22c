package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;

import java.math.BigDecimal;

/**
 * Converts amounts between currencies and gives the buy and sell rates it uses.
 */
public interface IRateConverter {

	public BigDecimal convert(BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency);

	/**
	 * Does the same conversion, but by the rate named rateName instead of the one the
	 * three-argument form uses.
	 */
	public BigDecimal convert(String rateName, BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency);

	public double getBuyRate(CurrencyCode fromCurrency, CurrencyCode toCurrency);

	public double getSellRate(CurrencyCode fromCurrency, CurrencyCode toCurrency);
}

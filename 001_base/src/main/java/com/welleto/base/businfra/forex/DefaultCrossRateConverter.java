package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.math.BigDecimal;

/**
 * This class is used to convert a value from one currency to another, through
 * the base currency.
 *
 */
public class DefaultCrossRateConverter implements IRateConverter {
	private CurrencyCode _baseCurrency;

	private ExchangeRate[] _rates;

	public DefaultCrossRateConverter() {
		_baseCurrency = null;
		_rates = null;
	}

	public DefaultCrossRateConverter(CurrencyCode baseCurrency, ExchangeRate[] rates) {
		_baseCurrency = baseCurrency;
		_rates = rates;
	}

	public void setBaseCurrency(CurrencyCode baseCurrency) {
		_baseCurrency = baseCurrency;
	}

	public void setExchangeRate(ExchangeRate[] rates) {
		_rates = rates;
	}

	/**
	 * This method will convert an amount from one currency to another through
	 * the base currency.<br>
	 * E.g. USD -> SGD could be USD -> EUR -> SGD OR USD -> JPY -> SGD
	 * @param fromUnits amount to be converted
	 * @param fromCurrency currency id of the amount to be converted
	 * @param toCurrency currency id of the converted amount
	 * @return BigDecimal
	 */
	public BigDecimal convert(BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		// A fresh converter is built on every call, so a later setExchangeRate takes effect on the
		// next conversion.
		DefaultRateConverter converter = new DefaultRateConverter(_rates);
		// First leg: fromCurrency into the base. If fromCurrency is already the base, the amount is
		// taken as it is.
		BigDecimal defAmount = (_baseCurrency != null && _baseCurrency.equals(fromCurrency)) ? fromUnits
				: converter.convert(fromUnits, fromCurrency, _baseCurrency);
		if (null == defAmount) {
			DefaultLogger.debug(this, "RETURN NULL");
			return null;
		}

		// Second leg runs on the already-multiplied amount, so the two rates compound, e.g. 100 x
		// 0.5 x 2.0 gives 200 units.
		BigDecimal results = (_baseCurrency != null && _baseCurrency.equals(toCurrency)) ? defAmount
				: converter.convert(defAmount, _baseCurrency, toCurrency);
		if (null == results) {
			DefaultLogger.debug(this, "RETURN NULL");
			return null;
		}

		return results; 
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.welleto.base.businfra.forex.IRateConverter#convert(java.lang.String
	 * , java.math.BigDecimal, com.welleto.base.businfra.currency.CurrencyCode,
	 * com.welleto.base.businfra.currency.CurrencyCode)
	 */
	public BigDecimal convert(String rateName, BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return null;
	}

	public double getBuyRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return 0.0;
	}

	public double getSellRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		return 0.0;
	}
}

package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;

import java.math.BigDecimal;

/**
 * This class is used to convert a value from one currency to another. A set of
 * exchange rate should represent all the cross rates.
 *
 */
public class DefaultRateConverter implements IRateConverter {
	private ExchangeRate[] _rates;

	public DefaultRateConverter(ExchangeRate[] rates) {
		_rates = rates;
	}

	/**
	 * This method will convert an amount from one currency to another currency
	 * using either buy or sell rate to derive the converted amount.
	 * @param fromUnits is the amount to be converted
	 * @param fromCurrency is the currency-code of amount to be converted
	 * @param toCurrency is the currency-code of the converted amount
	 * @return BigDecimal
	 */
	public BigDecimal convert(BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		// A direct buy rate is preferred; the sell side is only tried when no buy entry exists or
		// it computes to exactly 0.0.
		double rate = getBuyRate(fromCurrency, toCurrency);
		if (0.0 == rate) {
			rate = getSellRate(fromCurrency, toCurrency);
		}

		// A null return means no usable rate, so callers must tell it apart from a real zero
		// amount.
		if (0.0 == rate)
			return null;

		// new BigDecimal(double) carries the full binary expansion of the rate, so results can
		// have many more digits than the stored rate.
		BigDecimal bigRate = new BigDecimal(rate);
		return fromUnits.multiply(bigRate);
	}

	/**
	 * This method will convert an amount from one currency to another currency
	 * using either a specific buy or sell rate, identified by the rate name to
	 * derive the converted amount.
	 * @param rateName is the name of the rate instance to be used to convert
	 * the amount
	 * @param fromUnits is the amount to be converted
	 * @param fromCurrency is the currency-code of amount to be converted
	 * @param toCurrency is the currency-code of the converted amount
	 * @return BigDecimal
	 */
	public BigDecimal convert(String rateName, BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		double rate = getBuyRate(rateName, fromCurrency, toCurrency);
		if (0.0 == rate) {
			rate = getSellRate(rateName, fromCurrency, toCurrency);
		}

		if (0.0 == rate)
			return null;

		BigDecimal bigRate = new BigDecimal(rate);
		return fromUnits.multiply(bigRate);
	}

	/**
	 * Try to retrieve the buy rate for converting from one currency to another.
	 * It will loop through all the rates and look for the correct buy rate.
	 * @param fromCurrency is the currency that will be converted
	 * @param toCurrency is the currency which the fromCurrency will be converted
	 * to TO SELL
	 * @return computed exchange buyrate which will be computed. If there is no
	 * buy rates could be found, 0 will be returned. This value is computed using
	 * ExchangeRate.getSellCurrencyUnit/getBuyCurrencyUnit * getBuyRate
	 */
	public double getBuyRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		ExchangeRate rate = null;
		// Throws NullPointerException if no rate array was supplied, and also on any entry whose
		// buy currency is null.
		for (int i = 0; i < _rates.length; i++) {
			if (_rates[i].getBuyCurrency().equals(fromCurrency) && _rates[i].getSellCurrency().equals(toCurrency)) {
				rate = _rates[i];
				break;
			}
		}

		if (null == rate)
			return 0.0;

		return this.computeBuyRate(rate);
	}

	/**
	 * Try to retrieve the buy rate for converting from one currency to another
	 * by GIVEN THE RATE NAME. This will be more specific compared to the former
	 * method.
	 * @param rateName represent an exchange rate in the eyes of the user
	 * @param fromCurrency is the currency that will be converted
	 * @param toCurrency is the currency which the fromCurrency will be converted
	 * to TO SELL
	 * @return exchange buyrate which will be computed. If there is no buy rates
	 * could be found, 0 will be returned. This value is computed using
	 * ExchangeRate.getSellCurrencyUnit/getBuyCurrencyUnit * getBuyRate
	 */
	private double getBuyRate(String rateName, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		// Lookup is by name first, so a named entry whose currencies do not match yields 0.0 even
		// when another entry would match.
		ExchangeRate rate = this.getRateByName(rateName);
		if (null == rate)
			return 0.0;

		if (rate.getBuyCurrency().equals(fromCurrency) && rate.getSellCurrency().equals(toCurrency))
			return computeBuyRate(rate);
		else
			return 0.0;
	}

	/**
	 * Get the actual, computed, sell rate for converting from one currency to
	 * another. If no sell rate could be found, 0 will be returned.
	 */
	public double getSellRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		ExchangeRate rate = null;
		for (int i = 0; i < _rates.length; i++) {
			if (_rates[i].getSellCurrency().equals(fromCurrency) && _rates[i].getBuyCurrency().equals(toCurrency)) {
				rate = _rates[i];
				break;
			}
		}

		if (null == rate)
			return 0.0;

		return this.computeSellRate(rate);
	}

	/**
	 * Same as getBuyRate(String, CurrencyCode, CurrencyCode) but get the SELL
	 * rate.
	 */
	private double getSellRate(String rateName, CurrencyCode fromCurrency, CurrencyCode toCurrency) {
		ExchangeRate rate = this.getRateByName(rateName);
		if (null == rate)
			return 0.0;

		if (rate.getSellCurrency().equals(fromCurrency) && rate.getBuyCurrency().equals(toCurrency))
			return computeSellRate(rate);
		else
			return 0.0;
	}

	private double computeBuyRate(ExchangeRate rate) {
		// Scales by units before applying the rate: with 100 sell units, 1 buy unit and buyRate
		// 0.8, the result is 100 / 1 x 0.8 = 80.
		double actualRate = (double) rate.getSellCurrencyUnit() / rate.getBuyCurrencyUnit();
		actualRate *= rate.getBuyRate();
		return actualRate;
	}

	private double computeSellRate(ExchangeRate rate) {
		// Inverts the sell rate for the reverse direction: with 1 buy unit, 100 sell units and
		// sellRate 0.8, the result is 0.01 x 1.25 = 0.0125. A sell rate of 0 gives 0.0.
		if (0.0 == rate.getSellRate())
			return 0.0;
		double actualRate = (double) rate.getBuyCurrencyUnit() / rate.getSellCurrencyUnit();
		actualRate *= 1 / rate.getSellRate();
		return actualRate;
	}

	/**
	 * Gets the exchange rate instance that matches the given rate name. Returns
	 * null if no such instance is found.
	 * @param rateName the rate instance name
	 * @return ExchangeRate
	 */
	private ExchangeRate getRateByName(String rateName) {
		for (int i = 0; i < _rates.length; i++) {
			// getRateName can fill in a default name, so unnamed entries match on "BUY-SELL"
			// codes; a null rateName never matches.
			if (_rates[i].getRateName().equals(rateName)) {
				return _rates[i];
			}
		}
		return null;
	}
}

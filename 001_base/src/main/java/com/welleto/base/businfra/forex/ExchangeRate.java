package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;

import java.io.Serializable;

/**
 * This class represents an exchange rate, eliminating user from buy/sell terms.
 * <br>
 * Main attributes is a name that represent an exchange rate between two
 * currency through <br>
 * 1) buy <br>
 * 2) sell <br>
 * Each rate will be uniquely identified by a rate name, which could be related
 * to:<br>
 * 1) currency 1 & 2<br>
 * 2) user's config <br>
 * 3) anything
 *
 */
public class ExchangeRate implements Serializable {
	private static final int MIN_UNITS = 1;

	private String _rateName;

	private CurrencyCode _sellCurrency;

	private CurrencyCode _buyCurrency;

	private int _sellUnits;

	private int _buyUnits;

	private double _buyRate;

	private double _sellRate;

	private double _computedBuyRate;

	private double _computedSellRate;

	public ExchangeRate(String rateName, CurrencyCode buyCurrency, int buyUnits, CurrencyCode sellCurrency, int sellUnits,
			double buyRate, double sellRate) {

		// These defaults are overwritten straight away by the arguments below, so units may end up
		// 0 or negative if passed in; nothing checks them.
		_rateName = null;
		_sellCurrency = null;
		_buyCurrency = null;
		_sellUnits = MIN_UNITS;
		_buyUnits = MIN_UNITS;
		_buyRate = 0;
		_sellRate = 0;

		_rateName = rateName;
		_buyCurrency = buyCurrency;
		_buyUnits = buyUnits;
		_sellCurrency = sellCurrency;
		_sellUnits = sellUnits;
		_buyRate = buyRate;
		_sellRate = sellRate;

	}

	public ExchangeRate(String rateName, CurrencyCode buyCurrency, CurrencyCode sellCurrency, double buyRate, double sellRate) {

		this(rateName, buyCurrency, MIN_UNITS, sellCurrency, MIN_UNITS, buyRate, sellRate);
	}

	public ExchangeRate(CurrencyCode buyCurrency, int buyUnits, CurrencyCode sellCurrency, int sellUnits, double buyRate,
			double sellRate) {

		this(null, buyCurrency, buyUnits, sellCurrency, sellUnits, buyRate, sellRate);

	}

	public ExchangeRate(CurrencyCode buyCurrency, CurrencyCode sellCurrency, double buyRate, double sellRate) {

		this(null, buyCurrency, MIN_UNITS, sellCurrency, MIN_UNITS, buyRate, sellRate);
	}

	/**
	 * Sets the buy currency by the currency code and the corresponding units for
	 * that currency.
	 * @param currency the buy currency code
	 * @param units the buy currency unit
	 */
	public void setBuyCurrency(CurrencyCode currency, int units) {
		_buyCurrency = currency;
		_buyUnits = units;
	}

	/**
	 * Sets the buy currency by the currency code. Default units is 1.
	 * @param currency the buy currency code
	 */
	public void setBuyCurrency(CurrencyCode currency) {
		_buyCurrency = currency;
	}

	/**
	 * Sets the sell currency by the currency code and the corresponding units for
	 * that currency.
	 * @param currency the sell currency code
	 * @param units the sell currency unit
	 */
	public void setSellCurrency(CurrencyCode currency, int units) {
		_sellCurrency = currency;
		_sellUnits = units;
	}

	/**
	 * Sets the sell currency by the currency code. Default units is 1.
	 * @param currency the sell currency code
	 */
	public void setSellCurrency(CurrencyCode currency) {
		_sellCurrency = currency;
	}

	/**
	 * Sets the buy rate.
	 * @param rate the rate
	 */
	public void setBuyRate(double rate) {
		_buyRate = rate;
	}

	/**
	 * Set the sell rate.
	 * @param rate the rate
	 */
	public void setSellRate(double rate) {
		_sellRate = rate;
	}

	/**
	 * Set the rate name which represent this exchange rate to the user.
	 * @param rateName the rate name
	 */
	public void setRateName(String rateName) {
		_rateName = rateName;
	}

	public CurrencyCode getBuyCurrency() {
		return _buyCurrency;
	}

	public int getBuyCurrencyUnit() {
		return _buyUnits;
	}

	public CurrencyCode getSellCurrency() {
		return _sellCurrency;
	}

	public int getSellCurrencyUnit() {
		return _sellUnits;
	}

	/**
	 * Retrieves the buy rate, which is the ACTUAL rate NOT AFTER computation.
	 * Default is 0.
	 * @return double
	 */
	public double getBuyRate() {
		return _buyRate;
	}

	/**
	 * Retrieves the sell rate, which is the ACTUAL rate NOT AFTER computation.
	 * Default is 0.
	 * @return double
	 */
	public double getSellRate() {
		return _sellRate;
	}

	/**
	 * Retrieves the rate name for easy identification that represent this
	 * exchange rate instance. If not set, it will default to
	 * buyCurrency.code-sellCurrency.code
	 * @return String
	 */
	public String getRateName() {
		// The default name is fixed on first read and stored, so changing the currencies
		// afterwards does not change it. Throws if either currency is null.
		if (null == _rateName) {
			_rateName = new StringBuffer().append(_buyCurrency.getCode()).append("-").append(_sellCurrency.getCode())
					.toString();
		}
		return _rateName;
	}

	/**
	 * Retrieves the computed buy rate previously set on this instance.
	 * Default is 0.
	 * @return double
	 */
	public double getComputedBuyRate() {
		return _computedBuyRate;
	}

	/**
	 * Retrieves the computed sell rate previously set on this instance.
	 * Default is 0.
	 * @return double
	 */
	public double getComputedSellRate() {
		return _computedSellRate;
	}

	public void setComputedSellRate(double rate) {
		_computedSellRate = rate;
	}

	public void setComputedBuyRate(double rate) {
		_computedBuyRate = rate;
	}

	/**
	 * Determines the equality by rate name, buy and sell rates, and buy and sell
	 * currencies with their units.
	 * @param obj
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if (null == obj || !(obj instanceof ExchangeRate))
			return false;

		ExchangeRate tester = (ExchangeRate) obj;

		// The computed rates are left out of equality. hashCode is not overridden, so equal
		// instances may hash differently in hashed collections.
		if (!tester.getRateName().equals(this.getRateName()) || tester.getSellRate() != this.getSellRate()
				|| tester.getBuyRate() != this.getBuyRate() || tester.getSellCurrencyUnit() != this.getSellCurrencyUnit()
				|| !tester.getSellCurrency().equals(this.getSellCurrency())
				|| tester.getBuyCurrencyUnit() != this.getBuyCurrencyUnit()
				|| !tester.getBuyCurrency().equals(this.getBuyCurrency()))
			return false;

		return true;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Rate Name: ");
		buf.append(this.getRateName());
		buf.append("\nBuy Currency: ");
		buf.append(this.getBuyCurrency().toString());
		buf.append("\nBuy Currency Units: ");
		buf.append(this.getBuyCurrencyUnit());
		buf.append("\nSell Currency: ");
		buf.append(this.getSellCurrency().toString());
		buf.append("\nSell Currency Units: ");
		buf.append(this.getSellCurrencyUnit());
		buf.append("\nBuy Rate: ");
		buf.append(this.getBuyRate());
		buf.append("\nSell Rate: ");
		buf.append(this.getSellRate());
		buf.append("\nComputed Buy Rate: ");
		buf.append(this.getComputedBuyRate());
		buf.append("\nComputed Sell Rate: ");
		buf.append(this.getComputedSellRate());
		buf.append("\n");
		return buf.toString();
	}
}

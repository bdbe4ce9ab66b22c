package com.welleto.base.businfra.currency;

import java.io.Serializable;

public class CurrencyCode implements Serializable {
	public static final CurrencyCode AUD = new CurrencyCode("AUD");

	public static final CurrencyCode CAD = new CurrencyCode("CAD");

	public static final CurrencyCode DEM = new CurrencyCode("DEM");

	public static final CurrencyCode EUR = new CurrencyCode("EUR");

	public static final CurrencyCode GBP = new CurrencyCode("GBP");

	public static final CurrencyCode HKD = new CurrencyCode("HKD");

	public static final CurrencyCode JPY = new CurrencyCode("JPY");

	public static final CurrencyCode SGD = new CurrencyCode("SGD");

	public static final CurrencyCode USD = new CurrencyCode("USD");

	public static final CurrencyCode MYR = new CurrencyCode("MYR");

	public static final CurrencyCode TEST = new CurrencyCode("TEST");

	/**
	 * Marker constant whose code is not meant to match a real currency.
	 */
	public static final CurrencyCode INVALID = new CurrencyCode("__X_Z_D348");

	/**
	 * The three letter ISO code of the currency. e.g. USD for US dollars
	 */
	private String myCode;

	/**
	 * Constructor
	 */
	public CurrencyCode(String aCode) {
		// The code is not checked, so null or an empty string is accepted; equals then throws
		// NullPointerException on a null code.
		myCode = aCode;
	}

	/**
	 * Return the 3-letter ISO code of the currency
	 */
	public String getCode() {
		return myCode;
	}

	/**
	 * Sets the ISO code for the currency
	 */
	public void setCode(String aCode) {
		// Instances, including the shared constants, can be changed; Amount.setCurrencyCode gives
		// the amount a new object instead.
		myCode = aCode;
	}

	/**
	 * Compares the three letters for equality. Informs equality if the same ISO code is used
	 * @param obj supplies the currency code to compare with
	 * @return true if the two objects have the same code
	 */
	public boolean equals(Object obj) {
		// hashCode is overridden to match, so equal codes share a hash bucket.
		if (!(obj instanceof CurrencyCode)) {
			return false;
		}
		CurrencyCode aCode = (CurrencyCode) obj;
		return myCode.equals(aCode.getCode());
	}

	/**
	 * Hash code consistent with equals, based on the ISO code.
	 * @return hash of the code
	 */
	public int hashCode() {
		return myCode == null ? 0 : myCode.hashCode();
	}

	/**
	 * Displays the string version of the currency. Uses the 3-letter ISO code.
	 * @return code
	 */
	public String toString() {
		return myCode;
	}
}

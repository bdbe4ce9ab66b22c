package com.welleto.base.businfra.bank;

import com.welleto.base.businfra.currency.CurrencyCode;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * Reads the base bank settings from properties under the prefix "welleto.basebank.".
 */
public class BaseBankConstant {

	private static final String PREFIX = "welleto.basebank.";

	private static final String CURRENCY = "currency";

	/**
	 * Returns the BaseBank currency, or null if none is configured.
	 *
	 */
	public static CurrencyCode getCurrency() {
		String currencyStr = PropertyManager.getValue(PREFIX + CURRENCY);
		if (null == currencyStr) {
			return null;
		}
		// The configured string is passed to CurrencyCode as is; an empty value is not treated
		// like an unset one.
		return new CurrencyCode(currencyStr);
	}

}

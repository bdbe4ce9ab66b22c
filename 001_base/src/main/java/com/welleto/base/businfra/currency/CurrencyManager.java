package com.welleto.base.businfra.currency;

import com.welleto.base.techinfra.exception.ChainedException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Locale;

public class CurrencyManager {
	private static CurrencyManager theCurrencyManager = new CurrencyManager();

	private Hashtable myExtraCurrencies = new Hashtable();

	/**
	 * Constructor - private, to force the singleton pattern
	 */
	private CurrencyManager() {
	}

	/**
	 * Returns the single instance of the CurrencyManager, thus implementing the singleton pattern
	 * @return CurrencyManager object
	 */
	public static CurrencyManager getInstance() {
		return theCurrencyManager;
	}

	/**
	 * Returns the correct instance of CurrencyFormatter object corresponding to the currency code requested
	 * @return CurrencyFormatter
	 */
	public static CurrencyFormatter getCurrencyFormatter(CurrencyCode aCurrencyCode) throws ChainedException {
		// This list holds no DEM or MYR, so those codes get a dynamic fallback formatter.
		if (aCurrencyCode.equals(CurrencyCode.AUD)) {
			return CurrencyFormatter.AUD;
		}

		if (aCurrencyCode.equals(CurrencyCode.CAD)) {
			return CurrencyFormatter.CAD;
		}

		if (aCurrencyCode.equals(CurrencyCode.EUR)) {
			return CurrencyFormatter.EUR;
		}

		if (aCurrencyCode.equals(CurrencyCode.GBP)) {
			return CurrencyFormatter.GBP;
		}

		if (aCurrencyCode.equals(CurrencyCode.HKD)) {
			return CurrencyFormatter.HKD;
		}

		if (aCurrencyCode.equals(CurrencyCode.JPY)) {
			return CurrencyFormatter.JPY;
		}

		if (aCurrencyCode.equals(CurrencyCode.SGD)) {
			return CurrencyFormatter.SGD;
		}

		if (aCurrencyCode.equals(CurrencyCode.USD)) {
			return CurrencyFormatter.USD;
		}

		if (aCurrencyCode.equals(CurrencyCode.TEST)) {
			return CurrencyFormatter.TEST;
		}

		// A null code throws NullPointerException at the first equals call, before this validation
		// is reached.
		return getInstance().obtainDynamicCurrencyFormatter(aCurrencyCode.getCode());
	}

	public static CurrencyFormatter getCurrencyFormatter(String currencyCode) throws ChainedException {
		CurrencyCode code = new CurrencyCode(currencyCode);
		return getCurrencyFormatter(code);
	}

	public static CurrencyFormatter getCurrencyFormatterFromString(String aCurrencyCode) throws ChainedException {
		if (aCurrencyCode.equals(CurrencyCode.AUD.getCode())) {
			return CurrencyFormatter.AUD;
		}

		if (aCurrencyCode.equals(CurrencyCode.CAD.getCode())) {
			return CurrencyFormatter.CAD;
		}

		if (aCurrencyCode.equals(CurrencyCode.EUR.getCode())) {
			return CurrencyFormatter.EUR;
		}

		if (aCurrencyCode.equals(CurrencyCode.GBP.getCode())) {
			return CurrencyFormatter.GBP;
		}

		if (aCurrencyCode.equals(CurrencyCode.HKD.getCode())) {
			return CurrencyFormatter.HKD;
		}

		if (aCurrencyCode.equals(CurrencyCode.JPY.getCode())) {
			return CurrencyFormatter.JPY;
		}

		if (aCurrencyCode.equals(CurrencyCode.SGD.getCode())) {
			return CurrencyFormatter.SGD;
		}

		if (aCurrencyCode.equals(CurrencyCode.USD.getCode())) {
			return CurrencyFormatter.USD;
		}

		if (aCurrencyCode.equals(CurrencyCode.TEST.getCode())) {
			return CurrencyFormatter.TEST;
		}

		return getInstance().obtainDynamicCurrencyFormatter(aCurrencyCode);

	}

	// returns a cached fallback-format formatter for codes without a predefined one
	private CurrencyFormatter obtainDynamicCurrencyFormatter(String aNewCode) throws ChainedException {
		CurrencyFormatter newCurrencyFormatter;
		// Null or empty codes are rejected; any other string is accepted and cached.
		if ((aNewCode == null) || (aNewCode.length() < 1)) {
			throw new ChainedException("Currency code supplied is invalid: <" + aNewCode + ">");
		}
		// The check and put are not atomic, so two threads may each build a formatter for the same
		// code; both work and the last one is kept.
		if (myExtraCurrencies.containsKey(aNewCode)) {
			return (CurrencyFormatter) myExtraCurrencies.get(aNewCode);
		}
		else {
			newCurrencyFormatter = new CurrencyFormatter(new CurrencyCode(aNewCode), true);
			myExtraCurrencies.put(aNewCode, newCurrencyFormatter);
			return newCurrencyFormatter;
		}

	}

	/**
	 * Optional facility included here for conversion of user-entered format into an amount. The display format of the
	 * currency's CurrencyFormatter for the given locale is used to parse the user-entered amount string. An exception
	 * is thrown if the user-input is not in that format.
	 * @param aLocale is the locale used for parsing
	 * @param currencyCode is the currency code of the amount
	 * @param amount is the String entered by the user
	 * @return Amount object, built from the specified string; zero if the string is null or blank.
	 */
	public static Amount convertToAmount(Locale aLocale, String currencyCode, String amount) throws Exception {
		// Null or blank input gives a zero amount instead of a parse error.
		if ((null == amount) || (amount.trim().equals(""))) {
			return new Amount(0d, currencyCode);
		}
		Number num = null;
		try {
			String ss = "";
			CurrencyFormatter ff = getCurrencyFormatterFromString(currencyCode);
			if (amount != null) {
				ss = amount.trim();
			}
			// Parsing uses the display format for the locale; NumberFormat.parse can stop early,
			// so trailing characters after a valid number are ignored.
			num = ff.getDisplayFormat(aLocale).parse(ss);
		}
		catch (ParseException e) {
			throw e;
		}

		// The parsed number passes through double before it becomes an Amount.
		return new Amount(num.doubleValue(), currencyCode);

	}

	public static String convertToString(Locale aLocale, Amount anAmount) throws Exception {
		try {
			NumberFormat nf = getCurrencyFormatterFromString(anAmount.getCurrencyCode()).getInputFormat(aLocale);
			// getAmount rounds to five places before formatting.
			String ss = nf.format(anAmount.getAmount());
			return ss;
		}
		catch (ChainedException e) {
			throw new Exception("Unable to convert Amount object to String");
		}

	}

	public static String convertToDisplayString(Locale aLocale, Amount anAmount) throws Exception {
		try {
			NumberFormat nf = getCurrencyFormatterFromString(anAmount.getCurrencyCode()).getDisplayFormat(aLocale);
			String ss = nf.format(anAmount.getAmount());
			return ss;
		}
		catch (ChainedException e) {
			throw new Exception("Unable to convert Amount object to String");
		}

	}
}

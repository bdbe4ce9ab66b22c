package com.welleto.base.businfra.currency;

import com.welleto.base.techinfra.languagesupport.Translator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter implements Serializable {
	public static final CurrencyFormatter AUD = new CurrencyFormatter(CurrencyCode.AUD);

	public static final CurrencyFormatter CAD = new CurrencyFormatter(CurrencyCode.CAD);

	public static final CurrencyFormatter DEM = new CurrencyFormatter(CurrencyCode.DEM);

	public static final CurrencyFormatter EUR = new CurrencyFormatter(CurrencyCode.EUR);

	public static final CurrencyFormatter GBP = new CurrencyFormatter(CurrencyCode.GBP);

	public static final CurrencyFormatter HKD = new CurrencyFormatter(CurrencyCode.HKD);

	public static final CurrencyFormatter JPY = new CurrencyFormatter(CurrencyCode.JPY);

	public static final CurrencyFormatter SGD = new CurrencyFormatter(CurrencyCode.SGD);

	public static final CurrencyFormatter USD = new CurrencyFormatter(CurrencyCode.USD);

	public static final CurrencyFormatter MYR = new CurrencyFormatter(CurrencyCode.MYR);

	static final CurrencyFormatter TEST = new CurrencyFormatter(CurrencyCode.TEST);

	/**
	 * The three letter ISO code of the currency. e.g. USD for US dollars
	 */
	private CurrencyCode myCode;

	/**
	 * The displayable string used for the currency code.
	 */
	private String myDisplayName;

	/**
	 * The format in which the amount will be displayed.
	 */
	private NumberFormat myDefaultOutputFormat;

	private String myDefaultOutputFormatString;

	private boolean myUseFallbackFormatFlag = false;

	static final String LOOKUP_KEY_CODE_SUFFIX = "Code";

	static final String LOOKUP_KEY_FORMAT_SUFFIX = "Format";

	static final String LOOKUP_KEY_NAME_SUFFIX = "Name";

	static final String LOOKUP_KEY_SYMBOL_SUFFIX = "Symbol";

	static final String LOOKUP_RESOURCE = "currencyformat";

	static final String FALLBACK_LOOKUP_STRING = "Fallback";

	static final String LOOKUP_KEY_INPUT_FORMAT_SUFFIX = "InputFormat";

	/**
	 * Constructor
	 */
	CurrencyFormatter(CurrencyCode aCode) {
		myCode = aCode;
		// The format for the default locale is resolved once, at construction; a later change of
		// the default locale does not refresh it.
		myDefaultOutputFormatString =
				Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode() + LOOKUP_KEY_FORMAT_SUFFIX, Locale
						.getDefault());
		if (null == myDefaultOutputFormatString) {
			// Used when the resource has no format entry for this code.
			myDefaultOutputFormatString = "#,##0.00";
		}
		myDefaultOutputFormat = new DecimalFormat(myDefaultOutputFormatString);

		myDisplayName =
				Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode() + LOOKUP_KEY_NAME_SUFFIX, Locale
						.getDefault());
	}

	CurrencyFormatter(CurrencyCode aCode, boolean aUseFallbackFormatFlag) {
		myCode = aCode;
		// Dynamic formatters always use the shared fallback format, whatever their code.
		myDefaultOutputFormatString = getFallbackDisplayFormatString(Locale.getDefault());
		myDefaultOutputFormat = new DecimalFormat(myDefaultOutputFormatString);

		// Dynamic currencies show their code as their name rather than a translated one.
		myDisplayName = aCode.getCode();
		myUseFallbackFormatFlag = true;
	}

	/**
	 * Get the 3-letter ISO code used for the currency
	 */
	public CurrencyCode getCode() {
		return myCode;
	}

	/**
	 * Compares the three letters for equality. Informs equality if the same ISO code is used
	 * @param obj supplies the currency formatter to compare with
	 * @return true if the two currencies have the same code
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof CurrencyFormatter)) {
			return false;
		}
		CurrencyFormatter aCurrency = (CurrencyFormatter) obj;
		return myCode.equals(aCurrency.getCode());
	}

	/**
	 * Get the string version of the currency. Uses the code and displays the locale-compatible format string for the
	 * default locale.
	 * @return currency
	 */
	public String toString() {
		return getCode() + " | " + getDisplayCode(Locale.getDefault()) + getDisplayName(Locale.getDefault()) + " | "
				+ getDisplayFormatString(Locale.getDefault());
	}

	/**
	 * Get the string version of the currency code.
	 * @param aLocale is the locale for which this currency's code is to be retrieved
	 * @return the three-letter currency code
	 * @todo in future, support the printing of currency symbol as well
	 */
	public String getDisplayCode(Locale aLocale) {
		// The code will return the currency code irrespective of the
		// locale.
		return myCode.getCode();
	}

	/**
	 * Get the format for displaying an amount in the currency
	 * @param aLocale is the locale for which this currency's format is to be retrieved
	 * @return NumberFormat contains the appropriate format for the currency in the locale
	 */
	public NumberFormat getDisplayFormat(Locale aLocale) {
		// The default locale returns a copy of the cached NumberFormat, since DecimalFormat is not
		// thread-safe.
		if (aLocale.equals(Locale.getDefault())) {
			return (NumberFormat) myDefaultOutputFormat.clone();
		}
		else {
			return new DecimalFormat(getDisplayFormatString(aLocale),
					new DecimalFormatSymbols(aLocale));
		}
	}

	public NumberFormat getInputFormat(Locale aLocale) {
		return new DecimalFormat(getInputFormatString(aLocale), new DecimalFormatSymbols(aLocale));
	}

	/**
	 * Get the string version of the currency's display format.
	 * @param aLocale is the locale for which this currency's format is to be retrieved
	 * @return currency format as a string
	 */
	public String getDisplayFormatString(Locale aLocale) {
		String formatString;
		if (aLocale.equals(Locale.getDefault())) {
			return myDefaultOutputFormatString;
		}

		// fallback for dynamic or ones without a translator entry
		if (myUseFallbackFormatFlag) {
			return getFallbackDisplayFormatString(aLocale);
		}

		// May return null when there is no entry for this locale; the same default pattern as the
		// constructor is then used.
		formatString = Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode() + LOOKUP_KEY_FORMAT_SUFFIX,
				aLocale);
		if (null == formatString) {
			formatString = "#,##0.00";
		}

		return formatString;
	}

	public String getInputFormatString(Locale locale) {
		String formatString = Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode()
				+ LOOKUP_KEY_INPUT_FORMAT_SUFFIX, locale);
		// A blank input format is treated as missing, and the display format is used instead.
		if (null != formatString && !formatString.trim().equals("")) {
			return formatString;
		}
		else {
			return getDisplayFormatString(locale);
		}
	}

	/**
	 * Get the string version of the currency name.
	 * @param aLocale is the locale for which this currency's name is to be retrieved
	 * @return name of the currency as a string.
	 */
	public String getDisplayName(Locale aLocale) {
		if (aLocale.equals(Locale.getDefault()) || (myUseFallbackFormatFlag)) {
			return myDisplayName;
		}
		return Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode() + LOOKUP_KEY_NAME_SUFFIX, aLocale);
	}

	/**
	 * Returns the fallback display format for "not traslatable" currencies.
	 * @param aLocale the supported locale used to retrieve the format
	 * @return fallback format string
	 */
	public String getFallbackDisplayFormatString(Locale aLocale) {
		// One entry per locale is shared by every currency without its own format.
		return Translator.getLookupString(LOOKUP_RESOURCE, FALLBACK_LOOKUP_STRING + LOOKUP_KEY_FORMAT_SUFFIX, aLocale);
	}

	/**
	 * Gets the currency symbol in the current/default locale
	 * @param aLocale specifies the locale for which currencies have been translated
	 * @return symbol as a string
	 */
	public String getCurrencySymbol(Locale aLocale) {
		// @todo: use the locale to retrieve the currency symbol that is
		// being used. For now, use the default locale while retrieving the
		// symbol.
		return Translator.getLookupString(LOOKUP_RESOURCE, myCode.getCode() + LOOKUP_KEY_SYMBOL_SUFFIX, Locale
				.getDefault());
	}
}

package com.welleto.base.techinfra.util;

import com.welleto.base.techinfra.propertyfile.PropertyFile;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number Formatting Manager
 */
public class NumberFormatMgr implements Serializable {

	/**
	 * Assures the given string to have two digits after decimal point. If there
	 * are more digits after the decimal point, they are ignored.
	 * 
	 * 
	 * @param inStr
	 *            String - string to be checked for two digits after the decimal
	 *            point.
	 * @return String - string in two digit format (x.xx) after decimal point.
	 */
	public static String chk2Decimal(String inStr) {
		String ret = "0.00";
		if ((null == inStr) || (0 == inStr.trim().length())) {
			return ret;
		}
		else {
			int lastIdx = inStr.lastIndexOf('.');
			int len = inStr.length();
			// Characters from the last dot to the end, counting the dot: "1.5" gives 2, so one
			// zero is added; "1." gives 1; "1.567" gives 4 and is cut to "1.56" without rounding.
			int diff = len - lastIdx;

			// Even when there is no dot, this check must come before the diff checks, because diff
			// is then len + 1 and would otherwise match the truncation branch.
			if (-1 == lastIdx) {
				// just make into 1.00
				ret = inStr + ".00";
			}
			else if (3 <= diff) {
				// keep only two digits after the decimal point
				ret = inStr.substring(0, lastIdx + 3);
			}
			else if (2 == diff) {
				ret = inStr + "0";
			}
			else if (1 == diff) {
				ret = inStr + "00";
			}
			return ret;
		}
	}

	/**
	 * Takes a_number and formats it as a US currency value using
	 * java.text.NumberFormat, i.e. with the "$" sign, grouping separators and
	 * two decimal places.
	 * <P/>
	 * <PRE>
	 * For example:-
	 * 
	 * - 1000 =&gt; $1,000.00
	 * 
	 * - 10000.00 =&gt; $10,000.00
	 * </PRE>
	 * 
	 * <P/>IMPORTANT!!!<P/>This method works only for locale US.
	 * 
	 * 
	 * @param a_number
	 *            java.lang.String number, preferably in String format, ideally
	 *            de-localised.
	 * @return java.lang.String currency converted from the given number
	 */
	public static String convert2Currency(String a_number) {
		// convert String to Double
		Double currency = new Double(a_number);
		// use the US currency format
		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);

		// format the Double value as a currency String
		String currencyOut = currencyFormatter.format(currency);

		return currencyOut;
	}

	/**
	 * Formats the given double value into the given format string using
	 * DecimalFormat class. The value is pre-pended with the prefix supplied.
	 * Also, after formatting the value is passed to {@link
	 * #chk2Decimal(String)} to ensure the value has 2 places after decimal
	 * point.
	 * 
	 * @param prefix
	 *            Prefix such as a currency symbol, or null
	 * @param amount
	 *            double value
	 * @param formatString
	 *            Formatting String
	 * 
	 * @return formatted String
	 * @exception Exception
	 */
	public static String format(String prefix, double amount, String formatString) throws Exception {
		String retStr = null;
		String m_formatString = null;

		try {
			if (formatString == null) {
				try {
					m_formatString = (PropertyFile.getInstance()).get("com.welleto.Currency.FormatString");
				}
				catch (Throwable PROPERTYFILEEXP) {
					// using default format string, property not found
					m_formatString = "###,###,##0.00";
				}
			}
			else {
				m_formatString = formatString;
			}

			// Because of the default pattern the output already has two decimals, and chk2Decimal
			// changes it only for caller patterns with other scales.
			DecimalFormat format = new DecimalFormat(m_formatString);

			FieldPosition f = new FieldPosition(NumberFormat.INTEGER_FIELD);
			StringBuffer result = new StringBuffer();

			// The FieldPosition result is not read; only the formatted text is used.
			StringBuffer r = format.format(amount, result, f);

			if (prefix != null) {
				retStr = prefix + (NumberFormatMgr.chk2Decimal(r.toString()));
			}
			else {
				retStr = NumberFormatMgr.chk2Decimal(r.toString());
			}
			return retStr;
		}
		catch (Exception exp) {
			throw exp;
		}
	}

	/**
	 * format a_number into 0 prepended - integer String formatting
	 * <P/>
	 * e.g:
	 * <PRE>
	 * 1 becomes 01
	 * </PRE>
	 * <P/>If This value is already formated, the number is returned as is.
	 * 
	 * @param m_number
	 *            String String
	 * @return String String
	 */
	public static String formatNumeric(String m_number) {
		String ret = "00";

		if ((null == m_number) || (0 == m_number.trim().length())) {
			return ret;
		}
		else {
			// Inputs longer than two characters fall through both checks and return "00", not the
			// input unchanged.
			if (m_number.length() < 2) {
				ret = "0" + m_number;
			}

			if (m_number.length() == 2) {
				ret = m_number;
			}

			return ret;
		}
	}

	/**
	 * Formats a integer into a number String of length "width". The integer
	 * value is pre-pended with "0"s to match the length requirement. If the
	 * integer value is already longer than requested width, the value is
	 * returned as it is.
	 * 
	 * @param value
	 *            number to be formattted
	 * @param width
	 *            width of the formatted output
	 * @return String String
	 */
	public static String formatNumeric(int value, int width) {
		String abStr = String.valueOf(Math.abs(value)); // remove any '-'

		// Width counts digits only, so for value -5, width 3 the result is "-005", four characters
		// long.
		if (abStr.length() >= width) {
			return String.valueOf(value);
		}

		StringBuffer buf = new StringBuffer();

		if (value < 0) {
			buf.append("-");
		}

		int count = width - abStr.length();

		for (int i = 0; i < count; i++) {
			buf.append("0");
		}

		buf.append(abStr);

		return buf.toString();
	}
}

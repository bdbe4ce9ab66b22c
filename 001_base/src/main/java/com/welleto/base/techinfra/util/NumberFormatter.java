package com.welleto.base.techinfra.util;

import com.welleto.base.techinfra.propertyfile.PropertyFile;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class contains basic functionalities for number formatting.
 */
public class NumberFormatter implements Serializable {
	/*************************************************************
	 * * get 2 decimal for input string
	 * 
	 * @param inStr :
	 *            double or String in decimal
	 * @return String : return in "0.00" format
	 ***********************************************************************************/
	public static String chk2Decimal(String inStr) {
		// Blank or null input yields "0.00"; other input is never parsed, only padded or cut as
		// text.
		String ret = "0.00";
		if (null == inStr || 0 == inStr.trim().length())
			return ret;
		int lastIdx = inStr.lastIndexOf('.');
		int len = inStr.length();
		// diff counts the dot plus the digits after it, so "1.5" gives 4 - 1 = 3.
		int diff = len - lastIdx;
		if (-1 == lastIdx) {
			ret = inStr + ".00";
		}
		else if (3 <= diff) {
			ret = inStr.substring(0, lastIdx + 3);
		}
		else if (2 == diff) {
			// A single fraction digit is padded: "7.5" has diff 2 and becomes "7.50".
			ret = inStr + "0";
		}
		else if (1 == diff) {
			// A trailing dot such as "7." has diff 1 and becomes "7.00".
			ret = inStr + "00";
		}
		return ret;
	}

	/*************************************************************
	 * Formats the given number string as US currency.
	 * 
	 * @param a_number :
	 *            number in string form
	 * @return String : the number in US currency format
	 ***********************************************************************************/
	public static String convert2Currency(String a_number) {
		// converts a number into currency format
		Double currency = new Double(a_number);
		// The output always uses US symbols and grouping whatever the default locale; a
		// non-numeric string fails earlier with NumberFormatException.
		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
		String currencyOut = currencyFormatter.format(currency);
		return currencyOut;
	}

	/*************************************************************
	 * Use For currency format
	 * 
	 * @param prefix -
	 *            symbol for that currency eg RM, $
	 * @param amount -
	 *            amount in double
	 * @param formatString
	 *            format in string eg "###,###,###.##" or null for default
	 *            format
	 * @return formated string
	 ************************************************************************************/
	public static String format(String prefix, double amount, String formatString) throws Exception {
		String retStr = null;
		String m_formatString = null;
		try {
			try {
				if (formatString == null) {
					PropertyFile.getInstance();
					// A null format falls back to the configured pattern; any failure reading it
					// drops to the built-in pattern below.
					m_formatString = PropertyFile.get("com.welleto.Currency.FormatString");
				}
				else {
					m_formatString = formatString;
				}
			} // End of try{
			catch (Throwable e) {
				m_formatString = "###,###,##0.00";
			} // end of catch(Exception e){
			DecimalFormat format = new DecimalFormat(m_formatString);
			FieldPosition f = new FieldPosition(0);
			StringBuffer result = new StringBuffer();
			StringBuffer r = format.format(amount, result, f);
			if (prefix != null) {
				// The formatted text is then passed through chk2Decimal, so a pattern with more
				// than two fraction digits is cut to two and one with fewer is padded.
				retStr = prefix + chk2Decimal(r.toString());
			}
			else {
				retStr = chk2Decimal(r.toString());
			}
			return retStr;
		} // end try of format().
		catch (Exception exp) {
			throw exp;
		}
	}

	/*********************************************************************************
	 * Format number within the field range.
	 * 
	 * @param m_number -
	 *            number
	 * @return ret - format number
	 *******************************************************************************/
	public static String formatNumeric(String m_number) {
		// Null or blank gives "00", and any input longer than two characters also gives "00".
		String ret = "00";
		if (null == m_number || 0 == m_number.trim().length())
			return ret;
		if (m_number.length() < 2) {
			ret = "0" + m_number;
		}
		if (m_number.length() == 2) {
			ret = m_number;
		}
		return ret;
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// This method converts the given number to 'width' number of digits.
	// e.g. For the given number 91, if width is passed as 4, 0091 (String)
	// will be returned.
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	public static String formatNumeric(int value, int width) {
		String abStr = String.valueOf(Math.abs(value));
		if (abStr.length() >= width) {
			// A value already at least width digits wide is returned as is, never truncated.
			return String.valueOf(value);
		}
		StringBuffer buf = new StringBuffer();
		if (value < 0) {
			// The sign comes before the zeros, so formatNumeric(-91, 4) gives "-0091".
			buf.append("-");
		}
		for (int i = 0, count = width - abStr.length(); i < count; i++) {
			buf.append("0");
		}
		buf.append(abStr);
		return buf.toString();
	}
}

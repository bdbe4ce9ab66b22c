package com.welleto.base.techinfra.validation;

import com.welleto.base.businfra.currency.CurrencyFormatter;
import com.welleto.base.businfra.currency.CurrencyManager;
import com.welleto.base.techinfra.exception.ChainedException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

/**
 * All checks are static. The pattern, input, matcher and tokenizer fields are static and
 * reassigned on every call, so callers must not rely on their values between calls.
 */
final class RegExValidate {

	private final static String xEmail = "@.*\\.";
	private final static String xNumber = "[^0-9,.]";
	private final static String xInteger = "[^0-9,-]";
	private final static String xAmount = "[^0-9,.]";
	private final static String xPostCode = "";
	private final static String xString = "";
	private final static String xDate = "";
	private final static String xPhNumber = "[^0-9-]";
	private final static String xRegEx = ""; // common for any regExp

	private static Pattern pattern = null;
	private static PatternMatcherInput input;
	private static PatternCompiler compiler = new Perl5Compiler();
	private static PatternMatcher matcher = new Perl5Matcher();
	private static MatchResult result;
	private static StringTokenizer st;
	private static ResourceBundle resources;
	private String[] PhDigits;
	Locale locale = new Locale("en", "SG");

	/**
	 * Validates the integer number.
	 *
	 * @param iInteger -
	 *                 the integer field ,which is to be checked for null and
	 *                 other pattern
	 * @param chk -
	 *                 used to check the field for mandatory or not.Field is said
	 *                 to be a valid integer number.
	 * @param min -
	 *                 minimum range
	 * @param max -
	 *                 maximum range
	 * @return <code>boolean</code> -true for valid and false for invalid
	 */
	static boolean validateInteger(String iInteger, boolean chk, int min, int max) {
		try {
			if (iInteger != null)
				iInteger = iInteger.trim();
			if (chk) {
				if (iInteger == null || iInteger.equals("")) {
					DefaultLogger.debug("RegExValidate", "chk = true: input is either null or empty ");
					return false;
				}
				else {
					if (!chkInteger(iInteger, min, max))
						return false;
				}
			}
			else {
				if (iInteger == null || iInteger.equals("")) {
					DefaultLogger.debug("RegExValidate", " chk = flase: input is either null or empty ");
					return true;
				}
				else {
					if (!chkInteger(iInteger, min, max))
						return false;
				}
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Checks the Integer with the returning <code>boolean</code> value.
	 */

	private static synchronized boolean chkInteger(String iInteger, int min, int max) {
		String sInteger = "";
		try {
			input = new PatternMatcherInput(iInteger);
			pattern = compiler.compile(xInteger);
			// The pattern is a negated character class, so a match means some character falls
			// outside digits, comma and minus. For example "1,2a" is rejected here, before any
			// parsing.
			if (matcher.contains(input, pattern)) {
				DefaultLogger.debug("RegExValidate", "" + input + ": input conatins the pattern otherthan 0-9,\',\',\'-\'");

				return false;
			}
			// Commas are dropped without checking where they sit. "1,234" and "12,34" both become
			// "1234".
			st = new StringTokenizer(iInteger, ",", false);
			while (st.hasMoreTokens()) {
				sInteger = sInteger + st.nextToken();
			}
			// The minus sign is let through by the pattern at any position, so "1-2" is rejected
			// only here, by the NumberFormatException path returning false.
			int iIntVal = (new Integer(sInteger.trim())).intValue();
			if ((iIntVal < min) || (iIntVal > max)) {
				DefaultLogger.debug("RegExValidate", "the input value is out of range");
				return false;
			}
		}
		catch (MalformedPatternException e) {
			DefaultLogger.debug("RegExValidate", "Bad pattern");
			return false;
		}
		catch (NumberFormatException e) {
			DefaultLogger.debug("RegExValidate", "incorrect format chk = true");
			return false;
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Validates the Number
	 *
	 * @param iNumber -
	 *                number field to be checked for null and pattern
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param min -
	 *                minimum range
	 * @param max -
	 *                maximum range
	 * @return <code>boolean</code> -true if validation passed otherwise false
	 */
	static boolean validateNumber(String iNumber, boolean chk, double min, double max) {
		try {
			if (iNumber != null)
				iNumber = iNumber.trim();
			if (chk) {
				if (iNumber == null || iNumber.equals("")) {
					DefaultLogger.debug("RegExValidate", " Number is either null or empty ");
					return false;
				}
				else {
					if (!chkNumber(iNumber, min, max))
						return false;
				}
			}
			else {
				if (iNumber == null || iNumber.equals("")) {
					DefaultLogger.debug("RegExValidate", " Number is either null or empty ");
					return true;
				}
				else {
					if (!chkNumber(iNumber, min, max))
						return false;
				}
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Checks the Number with returning <code>boolean</code> value.
	 */
	private static synchronized boolean chkNumber(String iNumber, double min, double max) {
		String sNumber = "";
		try {

			input = new PatternMatcherInput(iNumber);
			pattern = compiler.compile(xNumber);
			if (matcher.contains(input, pattern)) {
				DefaultLogger.debug("RegExValidate",
						"" + input + ": input conatins pattern other than 0-9,\',\',\'-\'");
				return false;
			}
			// At most one decimal point is allowed, and no comma may follow it. "1,234.5" passes,
			// while "1.2.3" and "1.234,5" fail.
			int iIndex = iNumber.indexOf('.');
			if (iIndex != -1) {
				if (iIndex != iNumber.lastIndexOf('.'))
					return false;
				if (iNumber.indexOf(',', iIndex) != -1)
					return false;
			}

			// A leading comma makes indexOf return 0, and that input falls through to the else
			// branch and is rejected.
			if (iNumber.indexOf(',') != 0) {
				st = new StringTokenizer(iNumber, ",", false);
				while (st.hasMoreTokens()) {
					sNumber = sNumber + st.nextToken();
				}
				int sIndex = sNumber.indexOf('.');
				if (sIndex != -1) {
					// The integer part must have 1 to 12 digits, so ".5" fails because the point
					// is at index 0.
					if ((sIndex < 1) || (sIndex > 12))
						return false;
					// The substring includes the point itself, so the limit of 4 allows at most 3
					// decimals. "12.345" gives 4 and passes; "12.3456" gives 5 and fails.
					int i = sNumber.substring(sIndex, sNumber.length()).length();
					if (i > 4)
						return false;
				}
				else if (sNumber.length() > 12)
					return false;
				double iNumVal = (new Double(sNumber.trim())).doubleValue();
				if ((iNumVal < min) || (iNumVal > max)) {
					DefaultLogger.debug("RegExValidate", "the input value is out of range c ");
					return false;
				}
			}
			else
				return false;
		}
		catch (NumberFormatException e) {
			DefaultLogger.debug("RegExValidate", " incorrect format ");
			return false;
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Validates the Amount
	 *
	 * @param iAmount -
	 *                amount field which is to be validated
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param min -
	 *                minimum range
	 * @param max -
	 *                maximum range
	 * @param locale -
	 *                one of the political subdivision is passed
	 */
	static boolean validateAmount(String iAmount, boolean chk, double min, double max, String currencyCode,
			Locale locale) {
		boolean methodResult = false;
		try {
			if (iAmount != null)
				iAmount = iAmount.trim();
			if (chk) {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					methodResult = false;
				}
				else {
					methodResult = chkAmount(iAmount, min, max, currencyCode, locale);
				}
			}
			else {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					methodResult = true;
				}
				else {
					methodResult = chkAmount(iAmount, min, max, currencyCode, locale);
				}
			}
			return methodResult;
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}

	}

	/***************************************************************************
	 * Checks the Amount and returns <code>boolean</code> value
	 */
	private static boolean chkAmount(String amt, double min, double max, String currencyCode, Locale locale)
			throws IllegalArgumentException {
		// These argument checks throw instead of returning false. When called through
		// validateAmount, the outer catch turns the exception into false.
		if (min < 0) {
			throw new IllegalArgumentException("Parameter [min] must be > 0!");
		}
		if (max < 0) {
			throw new IllegalArgumentException("Parameter [max] must be > 0!");
		}
		if (min > max) {
			throw new IllegalArgumentException("Parameter [min] must be <= [max]!");
		}
		if (null == currencyCode) {
			throw new IllegalArgumentException("CurrencyCode must not be null!");
		}
		if (null == locale) {
			throw new IllegalArgumentException("Locale must not be null!");
		}

		// The input is checked against the locale's own separator characters. The display format,
		// however, is always searched for the literal "," and "." below.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
		char groupSeparator = symbols.getGroupingSeparator();
		char decSeparator = symbols.getDecimalSeparator();

		CurrencyFormatter formatter = null;
		try {
			formatter = CurrencyManager.getCurrencyFormatterFromString(currencyCode);
		}
		catch (ChainedException ce) {
			ce.printStackTrace();
			return false;
		}
		String displayFormat = formatter.getInputFormatString(locale);
		String displayGroupSeparator = ",";
		String displayDecimalSeparator = ".";

		// If the currency's input format has no decimal part, any decimal separator in the amount
		// rejects it.
		if (-1 == displayFormat.indexOf(displayDecimalSeparator)) {
			if (amt.indexOf(decSeparator) != -1) {

				return false;
			}
		}
		else {
			if (amt.indexOf(decSeparator) != -1) {
				// otherwise check if there is more than the displayformat
				// allows
				int decimalPos = displayFormat.indexOf(displayDecimalSeparator);
				// The digits after the point in the format set the allowed decimals. "#,##0.00"
				// has its point at index 5 and length 8, giving 8 - 5 - 1 = 2. An amount like
				// "12.345" has 3 decimals and is rejected.
				int decimalCount = displayFormat.length() - decimalPos - 1;
				if ((amt.length() - amt.indexOf(decSeparator) - 1) > decimalCount) {

					return false;
				}
			}
		}

		// Reject group characters when the displayformat does not allow them
		if (-1 == displayFormat.indexOf(displayGroupSeparator)) {
			if (amt.indexOf(groupSeparator) != -1) {
				return false;
			}
		}

		// Check that only digits and locale specific separators are used
		for (int i = 0; i < amt.length(); i++) {
			// Any character other than a digit or one of the two locale separators rejects the
			// amount, including signs and spaces.
			if (!Character.isDigit(amt.charAt(i)) && amt.charAt(i) != groupSeparator && amt.charAt(i) != decSeparator) {

				return false;
			}
		}

		// check chars after decimal output
		if (amt.indexOf(decSeparator) != -1) {
			// No group separator may appear after the decimal separator.
			for (int i = amt.indexOf(decSeparator) + 1; i < amt.length(); i++) {
				if (!Character.isDigit(amt.charAt(i))) {

					return false;
				}
			}
		}

		String checkGroup = String.valueOf(groupSeparator) + String.valueOf(groupSeparator);
		String checkGroupDec = String.valueOf(groupSeparator) + String.valueOf(decSeparator);

		// Check that no 2 consecutive group separators are used
		if (amt.indexOf(checkGroup) != -1) {

			return false;
		}

		// Check that a group separator is not followed by the decimal separator
		if (amt.indexOf(checkGroupDec) != -1) {

			return false;
		}

		// Check that first and last char are digits
		if (!Character.isDigit(amt.charAt(0)) || !Character.isDigit(amt.charAt(amt.length() - 1))) {

			return false;
		}

		// the standard checks above have passed - check currencyformatter for
		// boundaries
		double amtDbl = 0;
		// Parsing uses the currency's display format for the same locale, so the separators
		// accepted above are the ones the parser understands.
		NumberFormat nf = formatter.getDisplayFormat(locale);
		try {
			amtDbl = nf.parse(amt).doubleValue();
		}
		catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		// and finally check boundaries
		if ((amtDbl < min) || (amtDbl > max)) {

			return false;
		}
		return true;
	}

	/**
	 * Validates Amount passed in, Locale passed in.
	 *
	 * @param iAmount -
	 *                amount to be validated
	 * @param min -
	 *                minimum range
	 * @param max -
	 *                maximum range
	 * @param locale -
	 *                one of the political subdivision is passed
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @return <code>boolean</code> value
	 */
	static boolean validateAmount(String iAmount, boolean chk, double min, double max, Locale locale) {
		try {
			if (iAmount != null)
				iAmount = iAmount.trim();
			if (chk) {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					return false;
				}
				if (!chkAmount(iAmount, min, max, locale))
					return false;
			}
			else {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					return true;
				}
				if (!chkAmount(iAmount, min, max, locale))
					return false;
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Checks the amount entered with the input pattern type and returns the
	 * <code>boolean</code> value
	 */
	private static synchronized boolean chkAmount(String iAmount, double min, double max, Locale locale) {
		String sAmount = "";
		String pAmount = "";
		try {
			input = new PatternMatcherInput(iAmount);
			pattern = compiler.compile(xAmount);
			if (matcher.contains(input, pattern)) {
				DefaultLogger.debug("RegExValidate", "" + input + ": input contains ILLEGAL pattern");
				return false;
			}
			else {
				// These are the same point and comma rules as in chkNumber. Here, though, the
				// 12-digit limit applies only when a point is present.
				int iIndex = iAmount.indexOf('.');
				if (iIndex != -1) {
					if (iIndex != iAmount.lastIndexOf('.'))
						return false;
					if (iAmount.indexOf(',', iIndex) != -1)
						return false;
				}

				if (iAmount.indexOf(',') != 0) {
					StringTokenizer st = new StringTokenizer(iAmount, ",", false);
					while (st.hasMoreTokens()) {
						sAmount = sAmount + st.nextToken();
					}
					int sIndex = sAmount.indexOf('.');

					if (sIndex != -1) {
						if ((sIndex < 1) || (sIndex > 12))
							return false;
						int i = sAmount.substring(sIndex, sAmount.length()).length();
						if (i > 4)
							return false;
					}

					// The min and max bounds are checked on the value with commas removed.
					// "1,000.50" is compared as 1000.5.
					double iAmountVal = (new Double(sAmount)).doubleValue();
					if ((iAmountVal < min) || (iAmountVal > max)) {
						DefaultLogger.debug("RegExValidate", "the input value is out of range  ");
						return false;
					}
					pAmount = NumberFormat.getNumberInstance(locale).format(iAmountVal);
					pattern = compiler.compile(pAmount);
					return true;
				}
			}
		}
		catch (MalformedPatternException e) {
			return false;
		}
		catch (NumberFormatException e) {
			System.err.println("Bad pattern.");
			return false;
		}
		return false;
	}

	/**
	 * Validates Amount passed in, CurrencyCode passed in.
	 *
	 * @param iAmount -
	 *                amount field which is to be validated
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param currencyCode -
	 *                the amount modifier
	 * @return <code>boolean</code> value
	 */
	static boolean validateAmount(String iAmount, boolean chk, String currencyCode) {
		// Always returns true, whatever the input.
		return true;
	}

	/**
	 * Validates the Amount with the Locale passed in
	 *
	 * @param iAmount -
	 *                amount field
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param locale -
	 *                one of the political subdivision is passed
	 * @return <code>boolean</code> value
	 */
	static boolean validateAmount(String iAmount, boolean chk, Locale locale) {
		try {
			if (iAmount != null)
				iAmount = iAmount.trim();
			if (chk) {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					return false;
				}
				else {
					if (!chkAmount(iAmount, locale))
						return false;
				}
			}
			else {
				if (iAmount == null || iAmount.equals("")) {
					DefaultLogger.debug("RegExValidate", " input is either null or empty");
					return true;
				}
				else {
					if (!chkAmount(iAmount, locale))
						return false;
				}
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Check the Amount entered with LOcale passed in.
	 *
	 * @return <code>boolean<code> value
	 */
	private static synchronized boolean chkAmount(String iAmount, Locale locale) {
		String sAmount = "";
		String pAmount = "";
		try {
			input = new PatternMatcherInput(iAmount);
			pattern = compiler.compile(xAmount);
			if (matcher.contains(input, pattern)) {
				DefaultLogger.debug("RegExValidate", "" + input + ": input contains ILLEGAL pattern");
				return false;
			}
			// This uses the same structure rules as the ranged overload but applies no min or max
			// bound.
			int iIndex = iAmount.indexOf('.');
			if (iIndex != -1) {
				if (iIndex != iAmount.lastIndexOf('.'))
					return false;
				if (iAmount.indexOf(',', iIndex) != -1)
					return false;
			}

			if (iAmount.indexOf(',') != 0) {
				StringTokenizer st = new StringTokenizer(iAmount, ",", false);
				while (st.hasMoreTokens()) {
					sAmount = sAmount + st.nextToken();
				}
				int sIndex = sAmount.indexOf('.');
				if (sIndex != -1) {
					if ((sIndex < 1) || (sIndex > 12))
						return false;
					int i = sAmount.substring(sIndex, sAmount.length()).length();
					if (i > 4)
						return false;
				}
				double iAmountVal = (new Double(sAmount)).doubleValue();
				pAmount = NumberFormat.getNumberInstance(locale).format(iAmountVal);
				pattern = compiler.compile(pAmount);
				return true;
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return true;
		}
		return false;
	}

	/**
	 * Validates the E-mail .
	 *
	 * @param iEmail -
	 *                email field
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @return <code>boolean<code> value.
	 */
	static boolean validateEmail(String iEmail, boolean chk) {
		try {
			if (iEmail != null)
				iEmail = iEmail.trim();
			if (chk) {
				if (iEmail == null || iEmail.equals("")) {
					DefaultLogger.debug("RegExValidate", " mail is either null or empty");
					return false;
				}
				else {
					// chkEmail returns true for input that does not look like an address, so a
					// true result here means invalid.
					if (chkEmail(iEmail))
						return false;
				}
			}
			else {
				if (iEmail == null || iEmail.equals("")) {
					DefaultLogger.debug("RegExValidate", " mail is either null or empty");
					return true;
				}
				else {
					if (chkEmail(iEmail))
						return false;
				}
			}
		}
		catch (Exception e) {
			System.out.println(e);
			return false;
		}
		return true;
	}

	/**
	 * Checks the input for E-mail; returns <code>true</code> if the input
	 * does not look like an e-mail address.
	 */
	private static synchronized boolean chkEmail(String iEmail) {
		try {
			input = new PatternMatcherInput(iEmail);
			pattern = compiler.compile(xEmail);
			DefaultLogger.debug("RegExValidate", pattern.getPattern());
			if (!matcher.contains(input, pattern)) {
				return true;
			}
		}
		catch (MalformedPatternException e) {
			return false;
		}
		return false;
	}

	/**
	 * Validates the Phone Number with Locale passed in
	 *
	 * @param iPhNumber -
	 *                phone number to be validated
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param locale -
	 *                the political sub division is passed.
	 * @return <code>boolean</code> value
	 */
	static boolean validatePhoneNumber(String iPhNumber, boolean chk, Locale locale) {
		boolean methodResult;
		try {
			if (iPhNumber != null)
				iPhNumber = iPhNumber.trim();
			if (chk) {
				if (iPhNumber == null || iPhNumber.equals("")) {
					DefaultLogger.debug("RegExValidate", " Phone Number is either null or empty");
					methodResult = false;
				}
				else {
					methodResult = chkPhoneNumber(iPhNumber, locale);
				}
			}
			else {
				if (iPhNumber == null || iPhNumber.equals("")) {
					DefaultLogger.debug("RegExValidate", " Phone Number is neither null nor empty");
					methodResult = true;
				}
				else {
					methodResult = chkPhoneNumber(iPhNumber, locale);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			methodResult = false;
		}

		return methodResult;
	}

	/***************************************************************************
	 * Checks the Phone Number passed in with Locale type and returns
	 * <code>boolean</code> value.
	 */
	private static boolean chkPhoneNumber(String iPhNumber, Locale locale) {
		byte[] numByte = iPhNumber.getBytes();
		int decRep;
		boolean flag = true;

		// only the digits 0-9 are allowed
		for (int i = numByte.length - 1; i >= 0; i = i - 1) {
			decRep = numByte[i];
			if (!(decRep >= 48 && decRep <= 57)) {
				DefaultLogger.debug("RegExValidate", "Error");

				flag = false;
			}
		}
		String country = locale.getCountry();
		DefaultLogger.debug("RegExValidate", "" + "A" + iPhNumber.length());
		if (country == "SG" && iPhNumber.length() > 20)
			flag = false;
		return flag;
	}

	/**
	 * Validates the String
	 *
	 * @param iString -
	 *                String to be validated
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param min -
	 *                the minimum length the String.
	 * @param max -
	 *                the maximum length of the String.
	 * @return <code>boolean</code> value.
	 */
	static boolean validateString(String iString, boolean chk, int min, int max) {
		try {
			String trimString = "";
			if (iString != null) {
				trimString = iString.trim();
			}

			if (chk) {
				// Emptiness is tested on the trimmed text, but the length check that follows uses
				// the untrimmed string, so surrounding spaces count toward max.
				if (iString == null || trimString.equals("")) {
					DefaultLogger.debug("RegExValidate", "String is null or empty");
					return false;
				}
				else {
					return chkString(iString, min, max);
				}
			}
			else {
				if (iString == null || trimString.equals("")) {
					return true;
				}
				else {
					// When the field is optional, the minimum length is dropped and only max
					// applies.
					return chkString(iString, 0, max);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/***************************************************************************
	 * Checks the length of the String and returns <code>boolean</code>
	 * value.
	 */
	private static boolean chkString(String iString, int minLength, int maxLength) {
		try {
			int len = iString.length();
			if (len < minLength || len > maxLength) {
				return false;
			}
			return true;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/***************************************************************************
	 * Validates the Date
	 *
	 * @param chk -
	 *                used to check the field for mandatory or not.
	 * @param iDate -
	 *                date to be validated
	 */
	static boolean validateDate(String iDate, boolean chk, Locale locale) {
		// Unlike the other validators, the date is not trimmed before the empty test.
		try {
			if (chk) {
				if (iDate == null || iDate.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null");
					return false;
				}
				else {
					return chkDate(iDate, locale);
				}
			}
			else {
				if (iDate == null || iDate.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null");
					return true;
				}
				else {
					return chkDate(iDate, locale);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/***************************************************************************
	 * Checks with the limitations and returns <code>boolean</code> value
	 */

	private static boolean chkDate(String iDate, Locale locale) {
		int day = 0;
		int mth = 0;
		int yr = 0;
		try {
			// Two layouts are accepted: "dd-MM-yyyy" with a numeric month, or "dd mon yyyy" with a
			// three-letter month name. The month is held 0-based.
			StringTokenizer st = new StringTokenizer(iDate, "-");
			if (st.countTokens() == 1) {
				DefaultLogger.debug("RegExValidate", "Chk Space");
				st = new StringTokenizer(iDate, " ");
				if (st.countTokens() != 3)
					return false;
				else {
					day = Integer.parseInt(st.nextToken());
					// An unrecognised month name comes back as -1 and is rejected below.
					mth = convertMonth(st.nextToken());
					yr = Integer.parseInt(st.nextToken());
				}
			}
			else {
				if (st.countTokens() != 3)
					return false;
				else {
					day = Integer.parseInt(st.nextToken());
					mth = Integer.parseInt(st.nextToken()) - 1;
					yr = Integer.parseInt(st.nextToken());
				}
			}
			DefaultLogger.debug("RegExValidate", "Day	:" + day);
			DefaultLogger.debug("RegExValidate", "Mth	:" + (mth + 1));
			DefaultLogger.debug("RegExValidate", "Yr	:" + yr);

			if (mth <= -1 || mth >= 12) {
				return false;
			}
			else {
				GregorianCalendar cal = new GregorianCalendar(yr, mth, 1);
				cal.setLenient(false);
				// getActualMaximum follows leap years, so "29-02-2004" passes and "29-02-2001"
				// fails.
				if (day <= 0 || day > cal.getActualMaximum(Calendar.DATE)) {
					return false;
				}
				else
					return true;
			}
		}

		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/***************************************************************************
	 * Checks with the limitations and returns <code>boolean</code> value
	 */

	private static boolean chkDate(String iDate) {
		int day = 0;
		int mth = 0;
		int yr = 0;
		try {
			StringTokenizer st = new StringTokenizer(iDate, "-");
			if (st.countTokens() == 1) {
				DefaultLogger.debug("RegExValidate", "Chk Space");
				st = new StringTokenizer(iDate, " ");
				if (st.countTokens() != 3)
					return false;
				else {
					day = Integer.parseInt(st.nextToken());
					mth = convertMonth(st.nextToken());
					yr = Integer.parseInt(st.nextToken());
				}
			}
			else {
				if (st.countTokens() != 3)
					return false;
				else {
					day = Integer.parseInt(st.nextToken());
					mth = Integer.parseInt(st.nextToken()) - 1;
					yr = Integer.parseInt(st.nextToken());
				}
			}
			DefaultLogger.debug("RegExValidate", "Day	:" + day);
			DefaultLogger.debug("RegExValidate", "Mth	:" + (mth + 1));
			DefaultLogger.debug("RegExValidate", "Yr	:" + yr);

			if (mth <= -1 || mth >= 12) {
				return false;
			}
			else {
				GregorianCalendar cal = new GregorianCalendar(yr, mth, 1);
				cal.setLenient(false);
				if (day <= 0 || day > cal.getActualMaximum(Calendar.DATE)) {
					return false;
				}
				else
					return true;
			}
		}

		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public static boolean validateSwiftCode(String input, boolean chk) {
		try {
			if (chk) {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Field is null or empty");
					// This exception is caught just below, so a missing mandatory code results in
					// false rather than a thrown error.
					throw new Exception("Field is null or empty");
				}
				else {
					return chkSwiftCode(input);
				}
			}
			else {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null or empty");
					return true;
				}
				else {
					return chkSwiftCode(input);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	private static boolean chkSwiftCode(String inputString) {
		boolean status = true;
		// The code is trimmed before its characters are checked, so leading and trailing spaces
		// never cause a rejection.
		String input = inputString.trim();
		byte[] binary = input.getBytes();
		Byte ascii;
		int v;
		for (int i = 0; i < binary.length; i++) {
			ascii = new Byte(binary[i]);
			v = ascii.intValue();
			if ((v >= 39 && v <= 41) || (v >= 43 && v <= 58) || v == 63 || (v >= 65 && v <= 90)
					|| (v >= 97 && v <= 122) || v == 32 || v == 10 || v == 13) {
				status = true;
			}
			else {
				status = false;
				break;
			}
		}
		return status;
	}

	/*
	 * Compares the entered date with comparedDate. Returns a negative value,
	 * zero or a positive value if the input date is earlier than, equal to or
	 * later than comparedDate. Throws an exception if a mandatory input is null
	 * or empty, or if a date is not in a valid format.
	 */
	static int compareDate(String input, boolean chk, String comparedDate) throws Exception {
		try {
			if (chk) {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null or empty");
					throw new Exception("Date is null or empty");
				}
				else {
					return comparingDate(input, comparedDate);
				}
			}
			else {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null or empty");
					// An empty optional date compares as equal to the other date.
					return 0;
				}
				else {
					return comparingDate(input, comparedDate);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// The exception is logged and then rethrown, so callers must handle invalid or missing
			// dates themselves.
			throw ex;
		}
	}

	private static int comparingDate(String input, String comparedDate) throws Exception {
		Date inputDate = convertDate(input);
		// Both dates go through the same parser, so comparedDate must use one of the same two
		// layouts.
		Date compDate = convertDate(comparedDate);
		DefaultLogger.debug("RegExValidate", "Date 1: " + inputDate);
		DefaultLogger.debug("RegExValidate", "Date 2: " + compDate);
		return inputDate.compareTo(compDate);
	}

	/*
	 * Compares the entered date with comparedDate. Returns a negative value,
	 * zero or a positive value if the input date is earlier than, equal to or
	 * later than comparedDate. Throws an exception if a mandatory input is null
	 * or empty, or if the input date is not in a valid format.
	 */
	static int compareDate(String input, boolean chk, Date comparedDate) throws Exception {
		try {
			if (chk) {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null or empty");
					throw new Exception("Date is null or empty");
				}
				else {
					return comparingDate(input, comparedDate);
				}
			}
			else {
				if (input == null || input.equals("")) {
					DefaultLogger.debug("RegExValidate", "Date is null or empty");
					return 0;
				}
				else {
					return comparingDate(input, comparedDate);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	private static int comparingDate(String input, Date compDate) throws Exception {
		Date inputDate = convertDate(input);
		return inputDate.compareTo(compDate);
	}

	/*
	 * Converts a date entered as "dd-MM-yyyy" or "dd mon yyyy" into a Date.
	 */
	private static Date convertDate(String input) throws Exception {
		int day = 0;
		int mth = 0;
		int yr = 0;
		// The fields are rebuilt as "dd MM yyyy" with zero padding, for example 5 March 2004
		// becomes "05 03 2004", and then parsed by SimpleDateFormat.
		String dateFormat = "dd MM yyyy";
		SimpleDateFormat format = new SimpleDateFormat(dateFormat);
		StringTokenizer st = new StringTokenizer(input, "-");
		if (st.countTokens() == 1) {
			DefaultLogger.debug("RegExValidate", "Chk Space");
			st = new StringTokenizer(input, " ");
			if (st.countTokens() != 3)
				throw new Exception();
			else {
				day = Integer.parseInt(st.nextToken());
				mth = convertMonth(st.nextToken());
				yr = Integer.parseInt(st.nextToken());
			}
		}
		else {
			if (st.countTokens() != 3)
				throw new Exception();
			else {
				day = Integer.parseInt(st.nextToken());
				mth = Integer.parseInt(st.nextToken()) - 1;
				yr = Integer.parseInt(st.nextToken());
			}
		}

		DefaultLogger.debug("RegExValidate", "Day	:" + day);
		DefaultLogger.debug("RegExValidate", "Mth	:" + (mth + 1));
		DefaultLogger.debug("RegExValidate", "Yr	:" + yr);

		if (mth <= -1 || mth >= 12) {
			DefaultLogger.debug("RegExValidate", "Error in the Month");
			throw new Exception();
		}
		else {
			GregorianCalendar cal = new GregorianCalendar(yr, mth, 1);
			cal.setLenient(false);
			if (day <= 0 || day > cal.getActualMaximum(Calendar.DATE)) {
				DefaultLogger.debug("RegExValidate", "Error in the Month");
				throw new Exception();
			}
			else {
				String dayString = "" + day;
				String mthString = "" + (mth + 1);
				if (day < 10)
					dayString = "0" + day;
				if (mth < 10)
					mthString = "0" + (mth + 1);
				return format.parse(dayString + " " + mthString + " " + yr);
			}
		}
	}

	private static int convertMonth(String mth) {
		if (mth.equalsIgnoreCase("jan"))
			return 0;
		else if (mth.equalsIgnoreCase("feb"))
			return 1;
		else if (mth.equalsIgnoreCase("mar"))
			return 2;
		else if (mth.equalsIgnoreCase("apr"))
			return 3;
		else if (mth.equalsIgnoreCase("may"))
			return 4;
		else if (mth.equalsIgnoreCase("jun"))
			return 5;
		else if (mth.equalsIgnoreCase("jul"))
			return 6;
		else if (mth.equalsIgnoreCase("AUG"))
			return 7;
		else if (mth.equalsIgnoreCase("SEP"))
			return 8;
		else if (mth.equalsIgnoreCase("oct"))
			return 9;
		else if (mth.equalsIgnoreCase("nov"))
			return 10;
		else if (mth.equalsIgnoreCase("dec"))
			return 11;
		// Any other text returns -1, which callers treat as an invalid month.
		return -1;
	}

	/*************************************************************************
	 * Validates if the TextBox Data Entered(input) is Correct or not, according
	 * to the box size supplied(minLength,maxLength,minHeight,maxHeight).
	 */
	static boolean validateTextBox(String input, boolean chk, int minLength, int maxLength, int minHeight, int maxHeight) {
		boolean result = false;

		try {
			String trimInput = "";
			if (input != null) {
				trimInput = input.trim();
			}
			if (chk) {
				if (input == null || trimInput.equals("")) {
					DefaultLogger.debug("RegExValidate", "TextBox is null or empty");
					return result;
				}
				else {
					return chkTextBox(input, minLength, maxLength, minHeight, maxHeight);
				}

			}
			else {
				if (input == null || trimInput.equals("")) {
					DefaultLogger.debug("RegExValidate", "TextBox is null or empty");
					return true;
				}
				else {
					return chkTextBox(input, minLength, maxLength, minHeight, maxHeight);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return result;
		}
	}

	/*************************************************************************
	 * Validates if the TextBox Data Entered(input) is Correct or not, according
	 * to the box size supplied(minLength,maxLength,minHeight,maxHeight).
	 */
	private static boolean chkTextBox(String input, int minLength, int maxLength, int minHeight, int maxHeight) {
		boolean result = false;
		int numCol = 0;

		try {
			DefaultLogger.debug("RegExValidate", "Validate TextBox Data");
			// The length check counts every character, including line breaks.
			if (!chkString(input, minLength, maxLength)) {

				DefaultLogger.debug("RegExValidate", "Error in the Lenght of the Text Box");
				throw new Exception();
			}

			// Lines are counted by splitting on "\r" only. Empty tokens are skipped, so "a\r\rb"
			// counts as 2 lines, and text using only "\n" counts as 1.
			StringTokenizer tokenString = new StringTokenizer(input, "\r");
			while (tokenString.hasMoreTokens()) {
				tokenString.nextToken();
				numCol++;
			}
			DefaultLogger.debug("RegExValidate", "Number of Lines :" + numCol);
			if ((numCol >= minHeight) && (numCol <= maxHeight)) {
				result = true;
			}
			else {

				DefaultLogger.debug("RegExValidate", "Error in the Height of the Text Box");
				result = false;
			}

		}
		catch (Exception ex) {
			ex.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Checks the input fiels contains digits, decimal point and minus etc.
	 *
	 * @param dValue to be checked.
	 * @return <code>true</code> if if matches the pattern.
	 */
	public static synchronized boolean checkDoubleDigits(String dValue, int integerDigits, int decimalDigits,
			boolean negativeAllowed) {
		input = new PatternMatcherInput(dValue);

		// For 3 integer digits and 2 decimals, this builds "^[0-9]{0,3}(\.[0-9]{1,2})?$". It
		// accepts "123.45" and ".5", and because every part is optional it also accepts the empty
		// string. It rejects "1234" and "1.234".
		String regExp = "[0-9]{0," + (integerDigits) + "}(\\.[0-9]{1," + (decimalDigits) + "})?$";

		if (negativeAllowed) {
			// The optional minus is placed before the digits and after the "^" added next, so only
			// a single leading "-" is allowed.
			regExp = "(-)?" + regExp;
		}

		regExp = "^" + regExp;

		try {
			pattern = compiler.compile(regExp);
			return (matcher.contains(input, pattern));
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}

package com.welleto.base.techinfra.validation;

import com.welleto.base.businfra.currency.CurrencyFormatter;
import com.welleto.base.businfra.currency.CurrencyManager;
import com.welleto.base.techinfra.util.StringUtil;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Public facade of the field checks in RegExValidate. Each check returns one of the
 * ValidatorConstant codes: ERROR_NONE when the value passes, otherwise the first reason it fails.
 * A value that is empty after trimming gives ERROR_MANDATORY for a mandatory field and ERROR_NONE
 * for an optional one.
 */
public final class Validator implements ValidatorConstant {

	/**
	 * Longest phone number accepted, brackets, spaces, hyphens and extension included.
	 */
	static final int MAX_PHONE_LENGTH = 20;

	/**
	 * Characters allowed in a phone number besides the digits.
	 */
	private static final String PHONE_MARKS = "()- xX";

	/**
	 * There are no instances, since every check is static.
	 */
	private Validator() {
	}

	private static boolean isEmpty(String input) {
		// A value of whitespace only counts as empty.
		return input == null || input.trim().length() == 0;
	}

	/**
	 * An empty value is an error only for a mandatory field.
	 */
	private static String checkEmpty(boolean mandatory) {
		return mandatory ? ERROR_MANDATORY : ERROR_NONE;
	}

	/**
	 * Both bounds are inclusive, so a value equal to min or max passes.
	 */
	private static String checkRange(double value, double min, double max) {
		if (value < min) {
			return ERROR_LESS_THAN;
		}
		if (value > max) {
			return ERROR_GREATER_THAN;
		}
		return ERROR_NONE;
	}

	/**
	 * Number of digits after the locale's decimal separator, or -1 without a separator.
	 */
	private static int decimalCount(String input, Locale locale) {
		// The separator comes from the locale. In Locale.US, "12.345" gives 6 - 2 - 1 = 3, "12."
		// gives 0 and "12" gives -1.
		int pos = input.indexOf(new DecimalFormatSymbols(locale).getDecimalSeparator());
		return (pos == -1) ? -1 : input.length() - pos - 1;
	}

	/**
	 * Parses the whole input with the given format; null when it is not a number throughout.
	 */
	private static Number parse(NumberFormat format, String input) {
		// NumberFormat.parse stops at the first character it cannot read. Checking the end index
		// rejects trailing text, so "12abc" gives null, not 12.
		ParsePosition pos = new ParsePosition(0);
		Number value = format.parse(input, pos);
		return (pos.getIndex() == input.length()) ? value : null;
	}

	/**
	 * Checks the length of a string after trimming it; an optional string has no minimum.
	 */
	public static String checkString(String input, boolean mandatory, int min, int max) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		if (RegExValidate.validateString(value, mandatory, min, max)) {
			return ERROR_NONE;
		}
		// The reason is chosen from the trimmed length alone: shorter than min gives
		// ERROR_LESS_THAN, anything else ERROR_GREATER_THAN.
		return (value.length() < min) ? ERROR_LESS_THAN : ERROR_GREATER_THAN;
	}

	/**
	 * Checks a string as checkString does, then that it holds only SWIFT characters.
	 */
	public static String checkSWIFT(String input, boolean mandatory, int min, int max) {
		String result = checkString(input, mandatory, min, max);
		if (ERROR_NONE.equals(result)) {
			// Runs only once the length passes, so a value that is both too long and not SWIFT
			// reports the length. It checks the untrimmed input.
			return checkSwiftCode(input, mandatory);
		}
		return result;
	}

	/**
	 * Checks that a value holds only SWIFT characters.
	 */
	public static String checkSwiftCode(String input, boolean mandatory) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		return RegExValidate.validateSwiftCode(input, mandatory) ? ERROR_NONE : ERROR_NON_SWIFT;
	}

	/**
	 * Checks the text of a text box: SWIFT characters only, between minHeight and maxHeight lines,
	 * and between minLength and maxLength characters. The line breaks between lines are not
	 * counted, but a last line that has no line break counts one character more, for the break
	 * the box adds to it.
	 */
	public static String checkTextBox(String input, boolean mandatory, int minLength, int maxLength, int minHeight,
			int maxHeight) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		// The character check runs on the untrimmed text before any counting, so it wins over
		// every height and length error.
		if (!RegExValidate.validateSwiftCode(input, mandatory)) {
			return ERROR_NON_SWIFT;
		}
		int lines = 0;
		int length = 0;
		// "\r\n" is replaced before a lone "\r", so a Windows break becomes one "\n", not two plus
		// an empty line.
		String text = StringUtil.replaceString(input, "\r\n", "\n").replace('\r', '\n');
		// The breaks come back as tokens so that empty lines can be counted.
		StringTokenizer st = new StringTokenizer(text, "\n", true);
		boolean lineOpen = false;
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if ("\n".equals(token)) {
				// A break with no text before it is an empty line, and a break after text only
				// closes that line. For example, "ab\n\ncd" gives 3 lines and 4 characters, then 5
				// with the added last break.
				if (!lineOpen) {
					lines++;
				}
				lineOpen = false;
			}
			else {
				length += token.length();
				lines++;
				lineOpen = true;
			}
		}
		// The height errors are checked before the length, maxHeight first.
		if (lines > maxHeight) {
			return ERROR_HEIGHT_GREATER_THAN;
		}
		if (lines < minHeight) {
			return ERROR_HEIGHT_LESS_THAN;
		}
		// This tests input, not text, so a last line ending in a lone "\r" also gets the extra
		// character. "ab\n" stays at 2.
		if (!input.endsWith("\n")) {
			length++;
		}
		return checkRange(length, minLength, maxLength);
	}

	/**
	 * Checks the text of a text box that is sent on in a SWIFT message, as checkTextBox does.
	 */
	public static String checkSWIFTTextBox(String input, boolean mandatory, int minLength, int maxLength,
			int minHeight, int maxHeight) {
		return checkTextBox(input, mandatory, minLength, maxLength, minHeight, maxHeight);
	}

	/**
	 * Checks an amount in a currency: its decimals against the currency's input format for the
	 * locale, its characters and grouping, and its value against min and max.
	 */
	public static String checkAmount(String input, boolean mandatory, double min, double max, String currencyCode,
			Locale locale) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		// RegExValidate only says pass or fail. The rest of the method works out which code to
		// return.
		if (RegExValidate.validateAmount(value, mandatory, min, max, currencyCode, locale)) {
			return ERROR_NONE;
		}
		CurrencyFormatter formatter;
		// A currency code the manager cannot format gives ERROR_FORMAT.
		try {
			formatter = CurrencyManager.getCurrencyFormatterFromString(currencyCode);
		}
		catch (Exception e) {
			return ERROR_FORMAT;
		}
		int decimals = decimalCount(value, locale);
		// Decimals are checked only when the input holds the locale's decimal separator.
		if (decimals >= 0) {
			// The input format string is read with Locale.US, so its decimals are counted after
			// '.'. For example, "#,##0.00" allows 8 - 5 - 1 = 2, while a pattern with no '.' gives
			// -1 and allows none.
			int allowed = decimalCount(formatter.getInputFormatString(locale), Locale.US);
			if (allowed <= 0) {
				return ERROR_DECIMAL_NOT_ALLOWED;
			}
			if (decimals > allowed) {
				return ERROR_DECIMAL_EXCEEDED;
			}
		}
		// The whole trimmed value must parse with the display format for the locale.
		Number number = parse(formatter.getDisplayFormat(locale), value);
		if (number == null) {
			return ERROR_FORMAT;
		}
		String result = checkRange(number.doubleValue(), min, max);
		// This is reached only after RegExValidate has rejected the value. If the value is in
		// range, no narrower reason was found, so the result is still ERROR_FORMAT.
		return ERROR_NONE.equals(result) ? ERROR_FORMAT : result;
	}

	/**
	 * Checks a number written with "," grouping and "." decimals, optionally signed.
	 */
	public static String checkNumber(String input, boolean mandatory, double min, double max) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		// Only a leading '-' is taken off for the format check, which runs with bounds from 0. The
		// signed value is parsed below.
		String unsigned = value.startsWith("-") ? value.substring(1) : value;
		if (!RegExValidate.validateNumber(unsigned, true, 0, Double.MAX_VALUE)) {
			return ERROR_FORMAT;
		}
		// Grouping commas are dropped before parsing, so "-1,234.5" gives -1234.5.
		return checkRange(Double.parseDouble(StringUtil.replaceString(value, ",", "")), min, max);
	}

	/**
	 * Checks a number written in the locale's format with at most the given number of decimals.
	 */
	public static String checkNumber(String input, boolean mandatory, double min, double max, int decimals,
			Locale locale) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		// Decimals are counted before parsing, so in Locale.US "1.234" with decimals 2 gives
		// ERROR_DECIMAL_EXCEEDED even though it parses.
		if (decimalCount(value, locale) > decimals) {
			return ERROR_DECIMAL_EXCEEDED;
		}
		Number number = parse(NumberFormat.getNumberInstance(locale), value);
		if (number == null) {
			return ERROR_FORMAT;
		}
		return checkRange(number.doubleValue(), min, max);
	}

	/**
	 * Checks a whole number, optionally signed and grouped with ",".
	 */
	public static String checkInteger(String input, boolean mandatory, int min, int max) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		if (!RegExValidate.validateInteger(value, true, Integer.MIN_VALUE, Integer.MAX_VALUE)) {
			return ERROR_FORMAT;
		}
		// Commas are dropped before parsing, so "1,000" gives 1000.
		return checkRange(Integer.parseInt(StringUtil.replaceString(value, ",", "")), min, max);
	}

	/**
	 * Checks a string of digits only; min and max bound its length.
	 */
	public static String checkNumericString(String input, boolean mandatory, int min, int max) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		// Character.isDigit accepts any Unicode digit, not only 0 to 9. The digit check comes
		// first, so "12a" gives ERROR_FORMAT whatever its length.
		for (int i = 0; i < value.length(); i++) {
			if (!Character.isDigit(value.charAt(i))) {
				return ERROR_FORMAT;
			}
		}
		// Here min and max bound the length of the digits, not their value.
		return checkString(value, mandatory, min, max);
	}

	/**
	 * Checks a date written as "dd-MM-yyyy" or "dd mon yyyy".
	 */
	public static String checkDate(String input, boolean mandatory, Locale locale) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		return RegExValidate.validateDate(input.trim(), mandatory, locale) ? ERROR_NONE : ERROR_FORMAT;
	}

	/**
	 * Checks a phone number: digits, with brackets, spaces, hyphens and an "x" before an extension,
	 * at most MAX_PHONE_LENGTH characters.
	 */
	public static String checkPhoneNumber(String input, boolean mandatory, Locale locale) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		String value = input.trim();
		// The length is checked as typed, marks included, before they are taken out.
		if (value.length() > MAX_PHONE_LENGTH) {
			return ERROR_GREATER_THAN;
		}
		StringBuffer digits = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			// Brackets, hyphens, spaces and x are dropped, so "(02) 555-1234 x12" reaches
			// RegExValidate as "02555123412", extension included.
			if (PHONE_MARKS.indexOf(value.charAt(i)) == -1) {
				digits.append(value.charAt(i));
			}
		}
		// Passed as mandatory because empty input returned above. An input of marks only, such as
		// "()", arrives here as an empty string.
		return RegExValidate.validatePhoneNumber(digits.toString(), true, locale) ? ERROR_NONE : ERROR_FORMAT;
	}

	/**
	 * Checks that an e-mail address has a local part, "@" and a domain with a dot.
	 */
	public static String checkEmail(String input, boolean mandatory) {
		if (isEmpty(input)) {
			return checkEmpty(mandatory);
		}
		// Unlike most checks, this passes the untrimmed input on.
		return RegExValidate.validateEmail(input, mandatory) ? ERROR_NONE : ERROR_FORMAT;
	}

	/**
	 * Compares two dates written as "dd-MM-yyyy" or "dd mon yyyy": -1, 0 or 1 as the first is
	 * earlier than, the same as or later than the second.
	 * 
	 * @throws Exception when a date is missing or not in one of those forms
	 */
	public static int compareDate(String input, String comparedDate) throws Exception {
		// RegExValidate's result is reduced to its sign, so callers only ever see -1, 0 or 1.
		return sign(RegExValidate.compareDate(input, true, comparedDate));
	}

	/**
	 * Compares a date written as "dd-MM-yyyy" or "dd mon yyyy" with a date: -1, 0 or 1.
	 * 
	 * @throws Exception when the date is missing or not in one of those forms
	 */
	public static int compareDate(String input, Date comparedDate) throws Exception {
		return sign(RegExValidate.compareDate(input, true, comparedDate));
	}

	private static int sign(int value) {
		// For example, -42 gives -1, 7 gives 1 and 0 gives 0.
		return (value < 0) ? -1 : (value > 0) ? 1 : 0;
	}
}

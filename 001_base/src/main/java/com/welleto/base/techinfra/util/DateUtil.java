package com.welleto.base.techinfra.util;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * This class contains various util functionalities used to promote reusability
 * and Extensibility. This api provide the ability to change the default
 * Time-zone using Property Manager. If no time-zone is configured, it falls
 * back to Asia/Singapore. <br>
 * Covered Topic:
 * <ul>
 * <li>Obtain current system time and date</li>
 * <li>Convert date obtain from user input ito java.util.Date format</li>
 * <li>Convert java.util.Date to various format suitable for display</li>
 * </ul>
 */
public class DateUtil {

	/**
	 * constant holding the property key for the default timezone.
	 */
	private static final String TIMEZONE_KEY = "welleto.dateutil.timezone";

	/**
	 * StringTokenizer treats each of these characters as a separator and drops empty tokens, so
	 * "01--JAN  2020" still yields three tokens.
	 */
	private static final String DELIMITERS = "/- "; // delimiters accepted by
													// convertDate

	private static Vector MONTH = new Vector();

	/**
	 * Overwritten by the static block below; this value only matters if code reads it before class
	 * initialization completes.
	 */
	private static TimeZone DEFAULT_TIMEZONE = TimeZone.getDefault();

	static {
		// Order matters: indexOf on this list plus one gives the month number 1 to 12, so "MAR" at
		// index 2 becomes 3.
		DateUtil.MONTH.addElement("JAN");
		DateUtil.MONTH.addElement("FEB");
		DateUtil.MONTH.addElement("MAR");
		DateUtil.MONTH.addElement("APR");
		DateUtil.MONTH.addElement("MAY");
		DateUtil.MONTH.addElement("JUN");
		DateUtil.MONTH.addElement("JUL");
		DateUtil.MONTH.addElement("AUG");
		DateUtil.MONTH.addElement("SEP");
		DateUtil.MONTH.addElement("OCT");
		DateUtil.MONTH.addElement("NOV");
		DateUtil.MONTH.addElement("DEC");

		// A null property falls back to Singapore. An unknown zone ID is not caught here, because
		// TimeZone.getTimeZone returns GMT for IDs it does not recognise.
		String tz = PropertyManager.getValue(DateUtil.TIMEZONE_KEY);
		if (null == tz) {
			System.err.println("Unable to get default timezone setting from " + "PropertyManager. Setting Singapore Time.");
			tz = "Asia/Singapore";
		}
		DateUtil.DEFAULT_TIMEZONE = TimeZone.getTimeZone(tz);
	}

	/**
	 * Returns a Calendar for the current date and time in the configured
	 * timezone.
	 * 
	 * @return Calendar in the configured default timezone.
	 */
	public static Calendar getCalendar() {
		return Calendar.getInstance(DateUtil.DEFAULT_TIMEZONE);
	}

	/**
	 * Returns the configured default timezone.
	 * 
	 * @return the configured default timezone
	 */
	public static TimeZone getTimeZone() {
		return DateUtil.DEFAULT_TIMEZONE;
	}

	/**
	 * Returns the current date and time in the configured timezone.
	 * 
	 * @return the current Date.
	 */
	public static Date getDate() {
		return DateUtil.getCalendar().getTime();
	}

	/**
	 * Convert a string to date using the default locale.
	 * 
	 * @param sDate
	 *            Date String ( Format should be following DD/MM/YYYY or
	 *            DD/MMM/YYYY)
	 * @return java.util.Date<p>
	 *         null if error converting
	 */
	public static Date convertDate(String sDate) {
		return DateUtil.convertDate(null, sDate);
	}

	/**
	 * Leaving here for backward compatibility; delegates to
	 * {@link #convertDate(String)}.
	 * 
	 * @param sDate
	 *            is dd/mm/yyyy or dd/mmm/yyyy
	 * @param local
	 *            is not used
	 * @return Date
	 */
	public static Date convertDate(String sDate, Locale local) {
		return DateUtil.convertDate(sDate);
	}

	/**
	 * Convert a string to date using the given local.
	 * 
	 * @param locale
	 *            the locale used to return the Date
	 * @param sDate
	 *            Date String ( Format should be following DD/MM/YYYY or
	 *            DD/MMM/YYYY)
	 * @return Date equivalence of the given String or null
	 */
	public static Date convertDate(Locale locale, String sDate) {

		// A null sDate makes the StringTokenizer constructor throw NullPointerException; only
		// malformed non-null input returns null.
		Vector vDate = new Vector();
		int iYear = 0;
		int iMonth = 0;
		int iDay = 0;

		StringTokenizer st = new StringTokenizer(sDate, DELIMITERS);

		while (st.hasMoreTokens()) {
			String tok = st.nextToken();
			vDate.add(tok);
		}

		// should only 3 elements in the vector
		if (vDate.size() != 3){
			return null;
		}

		// check day
		String sDay = (String) vDate.elementAt(0);
		if (sDay.length() != 1 && sDay.length() != 2) {
			return null;
		}

		// check month
		String sMonth = (String) vDate.elementAt(1);
		// One or two characters are taken as a numeric month, three as a month name; a
		// two-character alphabetic value fails later in parseInt.
		if (sMonth.length() != 1 && sMonth.length() != 2 && sMonth.length() != 3) {
			return null;
		}
		// check year
		String sYear = (String) vDate.elementAt(2);
		// Only four-digit years pass, so "01/01/20" is rejected rather than read as year 20.
		if (sYear.length() != 4) {
			return null;
		}
		// check the month is within the boundary
		if (sMonth.length() == 3) {
			sMonth = sMonth.toUpperCase();
			if (!DateUtil.MONTH.contains(sMonth)) {
				return null;
			}
			else {
				// need to set it to 1 to 12. as the cal set month is
				// 0 to 11
				int iTemp = DateUtil.MONTH.indexOf(sMonth) + 1;
				sMonth = (new Integer(iTemp)).toString();
			}
		}

		try {
			// parseInt accepts a sign, so a day of "-1" passes the length check and is handled
			// leniently by Calendar below.
			iYear = java.lang.Integer.parseInt(sYear);
			iMonth = java.lang.Integer.parseInt(sMonth);
			iDay = java.lang.Integer.parseInt(sDay);
		}
		catch (NumberFormatException nfe) {
			return null;
		}

		// need to substract 1 to change from 1-12 to 0-11 as used by Calendar
		switch (iMonth) {
		case 1:
			iMonth = Calendar.JANUARY;
			break;
		case 2:
			iMonth = Calendar.FEBRUARY;
			break;
		case 3:
			iMonth = Calendar.MARCH;
			break;
		case 4:
			iMonth = Calendar.APRIL;
			break;
		case 5:
			iMonth = Calendar.MAY;
			break;
		case 6:
			iMonth = Calendar.JUNE;
			break;
		case 7:
			iMonth = Calendar.JULY;
			break;
		case 8:
			iMonth = Calendar.AUGUST;
			break;
		case 9:
			iMonth = Calendar.SEPTEMBER;
			break;
		case 10:
			iMonth = Calendar.OCTOBER;
			break;
		case 11:
			iMonth = Calendar.NOVEMBER;
			break;
		case 12:
			iMonth = Calendar.DECEMBER;
			break;
		default:
			return null;
		}

		Locale defaultLocale;
		if (null == locale) {
			defaultLocale = Locale.getDefault();
		}
		else {
			defaultLocale = locale;
		}

		// This Calendar uses DEFAULT_TIMEZONE, so parsed dates agree with dates formatted by this
		// class.
		Calendar cal = Calendar.getInstance(DateUtil.DEFAULT_TIMEZONE, defaultLocale);
		// Clearing first zeroes the time fields, so the result is midnight instead of carrying the
		// current time of day.
		cal.clear();

		// Calendar is lenient by default, so "31/02/2020" yields 2 March 2020 instead of failing.
		cal.set(iYear, iMonth, iDay);

		return cal.getTime();
	}

	/**
	 * This method is used to map the specified country code to TimeZone<br>
	 * the time zone info will be stored in the perperties file in the format
	 * techinfra.util.dateutil.timezone.&lt;country code&gt;=&lt;time zone info&
	 * gt; <br>
	 * 
	 * if the there is no timezone for the specfied country, will return the
	 * default time zone.<br>
	 * it is right now using the property manager to get the values from the
	 * property file.<br>
	 * 
	 * @param countryCode
	 *            country code of the country for which the timezone is required
	 * @return Timezone configured for the country, or the default timezone.
	 */
	private static TimeZone getDefaultTimeZoneOfCountry(String countryCode) {
		// An empty or missing per-country entry falls back to DEFAULT_TIMEZONE, and so does an
		// empty country code unless a property with the bare prefix exists.
		String timeZoneStr = PropertyManager.getValue("techinfra.util.dateutil.timezone." + countryCode);
		TimeZone tz;
		if ((null != timeZoneStr) && !"".equals(timeZoneStr)) {
			tz = TimeZone.getTimeZone(timeZoneStr);
		}
		else {
			tz = DEFAULT_TIMEZONE;
		}

		return tz;
	}

	/**
	 * Returns a string representation of the given Date in Display format.
	 */

	public static String convertToDisplayDate(Date date) {
		String sDate = new String();
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
			formatter.setTimeZone(DEFAULT_TIMEZONE);
			sDate = formatter.format(date);
		}
		catch (Exception e) {
			// A null date makes format throw, and this turns that into an empty string instead of
			// propagating.
			sDate = "";
		}

		return sDate;
	}

	/**
	 * Returns a string representation of the time part of the given date.
	 */
	public static String convertToDisplayTime(Date date) {
		String sTime = new String();
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa");
			formatter.setTimeZone(DEFAULT_TIMEZONE);
			sTime = formatter.format(date);
		}
		catch (Exception e) {
			sTime = "";
		}

		return sTime;
	}

	/**
	 * Gets the time string of given date, using given pattern
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String formatTime(Date date, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		formatter.setTimeZone(DEFAULT_TIMEZONE);
		return formatter.format(date);
	}

	/**
	 * Gets the current time string using given pattern
	 * 
	 * @param format
	 * @return
	 */
	public static String formatCurrentTime(String format) {
		return formatTime(new Date(), format);
	}

	/**
	 * Gets time string with CCYYMMDD pattern
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimeCCYYMMDD(Date date) {
		return formatTime(date, "yyyyMMdd");
	}

	/**
	 * Gets time string with HHMMSS pattern
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimeHHMMSS(Date date) {
		return formatTime(date, "HHmmss");
	}

	/**
	 * Gets time string with HHMMSSMLS pattern
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTimeHHMMSSMLS(Date date) {
		return formatTime(date, "HHmmssSSS");
	}

	/**
	 * Gets current system Date time using predefined time zone
	 * 
	 * @return
	 */
	public static Calendar now() {
		// getCalendar does not throw in practice, so the null return is only a defensive path.
		try {
			Calendar c = getCalendar();
			return c;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Gets a Calendar object based on the values provided using predefined time
	 * zone
	 * 
	 * @param date
	 * @param month
	 * @param year
	 * @param hour
	 * @param minute
	 * @param second
	 * @return
	 */
	public static Calendar getCalendar(int date, int month, int year, int hour, int minute, int second) {
		try {
			Calendar c = getCalendar();
			// Month is taken as 1 to 12 here and shifted to Calendar's 0 to 11; the millisecond
			// field keeps the current clock value because the calendar is not cleared.
			c.set(year, month - 1, date, hour, minute, second);
			return c;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns a string representation of the given Date in <code>format</code>
	 * format.
	 */

	public static String formatDate(String format, Date dateObj) {
		String datenewformat = null;

		if (dateObj != null) {
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			formatter.setTimeZone(DEFAULT_TIMEZONE);
			datenewformat = formatter.format(dateObj);
			return datenewformat;
		}
		else {
			return "";
		}
	}

	/**
	 * Returns a string representation of the given Date in dd/MMM/yyyy format,
	 * using the timezone configured for the country of the given locale.
	 * 
	 * @param aLocale
	 *            The local used to determine the timezone.
	 * @param dateObj
	 *            Date to be expressed as string.
	 * 
	 * @return datenewformat String representation of java.util.Date date, or
	 *         an empty string if the date is null.
	 * @see #getDefaultTimeZoneOfCountry(String)
	 */
	public static String formatDate(Locale aLocale, Date dateObj) {
		String datenewformat;
		if (dateObj != null) {
			String format = "dd/MMM/yyyy";

			SimpleDateFormat formatter = new SimpleDateFormat(format);
			// aLocale must be non-null; the timezone is chosen from the locale's country, not from
			// DEFAULT_TIMEZONE.
			formatter.setTimeZone(getDefaultTimeZoneOfCountry(aLocale.getCountry()));
			datenewformat = formatter.format(dateObj);

			return datenewformat;
		}
		else {
			return "";
		}
	}

	/**
	 * Returns a string representation of the given Date in the given format
	 * 
	 * @param aLocale
	 *            not used
	 * @param dateObj
	 *            Date to be expressed as string.
	 * @param format
	 *            String of date format.
	 * @return datenewformat String representation of java.util.Date date.
	 */
	public static String formatDate(Locale aLocale, Date dateObj, String format) {
		String datenewformat;
		if (dateObj != null) {
			// This formatter keeps the JVM default timezone, unlike the other formatDate
			// overloads.
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			datenewformat = formatter.format(dateObj);

			return datenewformat;
		}
		else {
			return "";
		}

	}

	/**
	 * Sets the time field of given date to the minimum value
	 * 
	 * @param d
	 * @return
	 */
	public static Date initializeStartDate(Date d) {
		Calendar c = getCalendar();
		c.setTime(d);
		// The field limits come from the DEFAULT_TIMEZONE calendar, so the result is 00:00:00.000
		// in that zone, not in the JVM zone.
		c.set(Calendar.HOUR_OF_DAY, c.getMinimum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, c.getMinimum(Calendar.MINUTE));
		c.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));
		return c.getTime();
	}

	/**
	 * Sets the time field of given date to the maximum value
	 * 
	 * @param d
	 * @return
	 */
	public static Date initializeEndDate(Date d) {
		Calendar c = getCalendar();
		c.setTime(d);
		// This gives 23:59:59.999 of the same day in the configured zone, so it works as an
		// inclusive upper bound.
		c.set(Calendar.HOUR_OF_DAY, c.getMaximum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, c.getMaximum(Calendar.MINUTE));
		c.set(Calendar.SECOND, c.getMaximum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMaximum(Calendar.MILLISECOND));
		return c.getTime();
	}

	/**
	 * Parses the string into date according to the format pattern
	 * 
	 * @param format
	 * @param dateString
	 * @return
	 */
	public static Date parseDate(String format, String dateString) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Parsing stops at the first character that does not match, and null is returned instead
		// of an exception, so trailing text is ignored.
		Date d = sdf.parse(dateString, new ParsePosition(0));
		return d;
	}

	/**
	 * Clears the time portion of Date, Hour, Minute, Second, Millisecond may
	 * only be set to 0. <br/>
	 * It will not be affected the current date, in terms of any dates before or
	 * after
	 * 
	 * @param dates
	 * @return
	 */
	public static Date[] clearTime(Date[] dates) {
		if (dates == null) {
			return dates;
		}

		for (int i = 0; i < dates.length; i++) {
			if (dates[i] != null) {
				// The deprecated setters work in the JVM default timezone and change each Date in
				// place, so callers holding the same objects see the change.
				dates[i].setHours(0);
				dates[i].setMinutes(0);
				dates[i].setSeconds(0);
				// Subtracting getTime() % 1000 drops the milliseconds. For a date before 1970 the
				// remainder is negative, so this adds time instead of removing it.
				dates[i].setTime(dates[i].getTime() - (dates[i].getTime()) % 1000);
			}
		}

		return dates;
	}

	/**
	 * Clears the time portion of a single Date, Hour, Minute, Second,
	 * Millisecond may only be set to 0. <br/>
	 * It will not be affected the current date, in terms of any dates before or
	 * after
	 * 
	 * @param date
	 * @return
	 */
	public static Date clearTime(Date date) {
		if (date == null) {
			return date;
		}

		date.setHours(0);
		date.setMinutes(0);
		date.setSeconds(0);
		// Same in-place millisecond truncation as the array form, with the same pre-1970 remainder
		// caveat.
		date.setTime(date.getTime() - (date.getTime()) % 1000);

		return date;
	}

	public static void main(String[] args) {
		Date date = new Date();
		System.out.println(formatTimeCCYYMMDD(date));
		System.out.println(formatTimeHHMMSS(date));
		System.out.println(formatTimeHHMMSSMLS(date));
	}
}

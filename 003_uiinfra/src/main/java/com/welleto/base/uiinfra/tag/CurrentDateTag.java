package com.welleto.base.uiinfra.tag;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/*
*  This does date formatting according to the style and the locale.
*  If a user specifies a locale, it prints in that locale.
*  This supports printing just dates, just times, or both dates
*  and times.  The styles have the following definitions:
*  <br>
*   <b>Full:</b> Full style is complete and detailed.
*   <br>
*    <b>Long:</b> Long style is longer length, but not as long as full.
*    <br>
*     <b>Medium:</b> Medium style is shorter compared to Long format.
*     <br>
*      <b>Short:</b> Short style is completely numeric.
*      <br>
*       <p>
*        Examples for different styles:
*        <br>
*         <br>
*         <b>Full:</b> Monday, January 22, 1999 12:01:54era
*         <br>
*          <b>Long:</b> January 19, 1999 12:35:59pm
*          <br>
*           <b>Medium:</b> Jan 25, 1999 12:23:11pm
*           <br>
*            <b>Short:</b> 01/19/99 3:00pm
*            <br>
*             </p>
*             <p>
*             <b>Locale Variations</b>
*             <br>
*              </p>
*              <p>This object is variable based upon the locale.  As long
*              as the locale exists, and the formatting for that locale
*              <pre>
*               exists, then this returns specific results for that
*               locale.
*              </pre>
*             </p>
*            </br>
*           </br>
*          </br>
*        </br>
*      </br>
*    </br>
*  </br>
*/
public class CurrentDateTag extends LocaleTag {
	/**
	 * Always set to the current time in doEndTag, so a date supplied from outside is never
	 * printed.
	 */
	protected Date date = null;

	public static final int DATE_FORMAT_NONE = -1;

	public static final int TIME_FORMAT_NONE = -1;

	private String simpleDateFormat = null;

	/* default date format */
	private String dateFormat = "none";

	/* default time format */
	private String timeFormat = "none";

	/* Implementation of JSP tag interface */
	public int doEndTag() throws JspException {
		try {
			// The time is taken when the end tag runs, so each request prints its own moment.
			Date now = new Date();
			this.date = now;
			pageContext.getOut().print(determineOutputString());
			return SKIP_BODY;
		}
		catch (IOException ioe) {
			error(this, "IOException....");
			throw new JspTagException();
		}
	}

	/**
	 * With both styles set to none, short date and short time are still used, despite what the
	 * warning says.
	 */
	protected String formatDateUsingStyles() {
		// Time formats go through the same mapping, and DATE_FORMAT_NONE equals TIME_FORMAT_NONE
		// at -1, so the checks below line up.
		int dateStyle = getStyle(dateFormat);
		int timeStyle = getStyle(timeFormat);
		DateFormat rc = null;
		Locale l = getLocale();

		if (dateStyle != DATE_FORMAT_NONE) {
			if (timeStyle != TIME_FORMAT_NONE) {
				rc = DateFormat.getDateTimeInstance(dateStyle, timeStyle, getLocale());
			}
			else {
				rc = DateFormat.getDateInstance(dateStyle, getLocale());
			}
		}
		else {
			if (timeStyle != TIME_FORMAT_NONE) {
				rc = DateFormat.getTimeInstance(timeStyle, getLocale());
			}
			else {
				rc = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, l);
				warn(this, "Both date and time styles were set to NONE, so we returned an empty string.");
			}
		}

		return rc.format(date);
	}

	/**
	 * Call super last so the locale is cleared as well.
	 */
	protected void clearProperties() {
		date = null;

		// Mandatory call to super
		super.clearProperties();
	}

	/**
	 * Set DateFormat, valid values for this is :- "none", "full", "long", "medium", "short"
	 */
	public void setDateFormat(String aDateFormat) {
		this.dateFormat = aDateFormat;
	}

	/**
	 * Set TimeFormat, valid values for this is :- "none", "full", "long", "medium", "short"
	 */
	public void setTimeFormat(String aTimeFormat) {
		this.timeFormat = aTimeFormat;
	}

	/**
	 * Set SimpleDateFormat, valid values for this should follow java.text.SimpleDateFormat option list
	 */
	public void setSimpleDateFormat(String aSimpleDateFormat) {
		this.simpleDateFormat = aSimpleDateFormat;
	}

	/**
	 * A null format means MEDIUM, and an unknown name is logged and treated as none.
	 */
	private int getStyle(String aFormat) {
		if (aFormat == null) {
			return DateFormat.MEDIUM;
		}
		else if (aFormat.equals("full")) {
			return DateFormat.FULL;
		}
		else if (aFormat.equals("long")) {
			return DateFormat.LONG;
		}
		else if (aFormat.equals("medium")) {
			return DateFormat.MEDIUM;
		}
		else if (aFormat.equals("short")) {
			return DateFormat.SHORT;
		}
		else if (aFormat.equals("none")) {
			return DATE_FORMAT_NONE;
		}

		error(this, "Invalid Format Type: " + aFormat);
		return DATE_FORMAT_NONE;
	}

	private String formatDate() throws JspException {
		// A simpleDateFormat pattern overrides the date and time styles.
		if (simpleDateFormat == null) {
			return formatDateUsingStyles();
		}
		else {
			return formatDateUsingSimpleDateFormat();
		}
	}

	private String formatDateUsingSimpleDateFormat() {
		// An epoch-zero date prints as empty rather than as 1970.
		if (isDateZero(date))
			return "";
		DateFormat formatter = new SimpleDateFormat(simpleDateFormat, getLocale());
		return formatter.format(date);
	}

	private String determineOutputString() throws JspException {
		if (this.date == null) {
			error(this, "Date object supplied is null!");
			return "&nbsp;";
		}

		String result = formatDate();

		return result;
	}

	private boolean isDateZero(Date date) {
		return (date.getTime() == 0);
	}
}

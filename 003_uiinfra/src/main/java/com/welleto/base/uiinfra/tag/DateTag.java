package com.welleto.base.uiinfra.tag;

import com.welleto.base.techinfra.util.DateUtil;

import java.io.IOException;
import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/*
*  Formats the given date according to the locale, or with the
*  simple date format pattern if one is set.
*/
public class DateTag extends LocaleTag {
	/**
	 * Set only through setObject; a null date prints "&nbsp;".
	 */
	protected Date date = null;

	public static final int DATE_FORMAT_NONE = -1;

	public static final int TIME_FORMAT_NONE = -1;

	private String simpleDateFormat = null;

	/* default date format */
	private String dateFormat = "none";

	/* default time format */
	private String timeFormat = "none";

	public void setObject(Date date) {
		this.date = date;
	}

	/* Implementation of JSP tag interface */
	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().print(determineOutputString());
			return SKIP_BODY;
		}
		catch (IOException ioe) {
			throw new JspTagException(
					(new StringBuffer()).append("not able to print content to output stream [").append(ioe.toString())
							.append("] caused by: [").append(ioe.getCause()).append("]").toString());
		}
	}

	/**
	 * The layout is chosen by DateUtil for the locale; the dateFormat and timeFormat settings are
	 * not used.
	 */
	protected String formatDateUsingStyles() {
		return DateUtil.formatDate(getLocale(), this.date);
	}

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

	private String formatDate() throws JspException {
		// A non-null pattern overrides the default DateUtil layout.
		if (simpleDateFormat == null) {
			return formatDateUsingStyles();
		}
		else {
			return formatDateUsingSimpleDateFormat();
		}
	}

	private String formatDateUsingSimpleDateFormat() {
		return DateUtil.formatDate(getLocale(), this.date, simpleDateFormat);
	}

	private String determineOutputString() throws JspException {
		if (this.date == null) {
			return "&nbsp;";
		}

		String result = formatDate();

		return result;
	}
}

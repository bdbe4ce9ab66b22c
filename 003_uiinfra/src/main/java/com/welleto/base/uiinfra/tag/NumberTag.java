/*
 * Prints the number attribute with the default number pattern of the locale that
 * LocaleTag.getLocale resolves: session locale, then the "locale" init parameter, then the request
 * locale.
 */
package com.welleto.base.uiinfra.tag;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.servlet.jsp.JspException;

/**
 * Tag for displaying a number in a given locale.<br>
 */
public class NumberTag extends LocaleTag {
	protected double number;

	public double getNumber() {
		return number;
	}

	public void setNumber(double number) {
		this.number = number;
	}

	public int doStartTag() throws JspException {
		try {
			double rawNumber = getNumber();
			Locale locale = getLocale();

			// Grouping and decimal separators follow the locale, so 1234.5 prints as "1,234.5" for
			// en_US.
			DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(locale);
			String formattedNumber = df.format(rawNumber);

			pageContext.getOut().print(formattedNumber);

			return SKIP_BODY;
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new JspException(e);
		}
	}
}

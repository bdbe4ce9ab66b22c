/*
 * Renders an Amount as its currency code, its symbol, its formatted amount, or code plus amount,
 * chosen by the param attribute. On the end tag getOutputString checks the amount, fetches a
 * CurrencyFormatter for its currency into _formatter, builds _locale from the default language and
 * country properties, and then one of the format helpers reads those shared fields. A missing
 * amount, or a missing currency code, code object or decimal value, prints "-" instead.
 */
package com.welleto.base.uiinfra.tag;

import com.welleto.base.businfra.currency.Amount;
import com.welleto.base.businfra.currency.CurrencyFormatter;
import com.welleto.base.businfra.currency.CurrencyManager;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * @see com.welleto.base.businfra.currency.Amount
 * @see com.welleto.base.businfra.currency.CurrencyFormatter
 * @see com.welleto.base.businfra.currency.CurrencyManager
 */
public class CurrencyTag extends LocaleTag {
	private static final String SPACE = "&nbsp;";

	private static final String ERROR_MSG = "-";

	public static final String PARAM_PRINT_ALL = "all";

	public static final String PARAM_PRINT_CURRENCY = "currency";

	public static final String PARAM_PRINT_AMOUNT = "amount";
	
	public static final String PARAM_PRINT_SYMBOL = "symbol";
	
	public static final String PARAM_DEFAULT_LOCALE_LANG = "welleto.locale.language.default";

	public static final String PARAM_DEFAULT_LOCALE_COUNTRY = "welleto.locale.country.default";

	public static final String DECIMAL_ZERO = "0";

	private Amount _amount = null;

	private String _param = null;

	private Locale _locale = null;

	private CurrencyFormatter _formatter = null;

	private String _decimal = null;

	public void setAmount(Amount amt) {
		_amount = amt;
	}

	public Amount getAmount() {
		return _amount;
	}

	public void setParam(String param) {
		_param = param;
	}

	public String getParam() {
		return _param;
	}

	public String getDecimal() {
		return _decimal;
	}

	public void setDecimal(String decimal) {
		_decimal = decimal;
	}

	/**
	 * Any failure, IO or otherwise, is logged through the inherited error method and rethrown as a
	 * JspTagException that carries only the original exception's toString text.
	 */
	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().print(getOutputString());
		}
		catch (IOException ioe) {
			super.error(this, "Caught IOException!", ioe);
			throw new JspTagException(ioe.toString());
		}
		catch (Exception e) {
			super.error(this, "Caught Unknown Exception!", e);
			throw new JspTagException(e.toString());
		}

		return EVAL_PAGE;
	}

	private String getOutputString() throws Exception {
		if (null == _amount) {
			return ERROR_MSG;
		}

		// Any null part of the amount stops here, so the formatter below is only fetched once the
		// currency code object is known to exist.
		if ((_amount.getCurrencyCode() == null) || (_amount.getAmountAsBigDecimal() == null)
				|| (_amount.getCurrencyCodeAsObject() == null)) {
			return formatNull();
		}

		if (_amount.getCurrencyCode() != null) {
			_formatter = CurrencyManager.getCurrencyFormatter(_amount.getCurrencyCodeAsObject());
		}

		String _lang = PropertyManager.getValue(PARAM_DEFAULT_LOCALE_LANG, "en");

		String _country = PropertyManager.getValue(PARAM_DEFAULT_LOCALE_COUNTRY, "US");

		// The locale comes from properties with "en" and "US" as fallbacks, not from getLocale, so
		// the session locale and locale attribute inherited from LocaleTag do not change this
		// output.
		_locale = new Locale(_lang, _country);
		// A null param and an unrecognised param both fall back to formatAll, which gives the
		// display code, a space, then the formatted amount.
		if ((null == _param) || _param.equals(PARAM_PRINT_ALL)) {
			return formatAll();
		}

		if (_param.equals(PARAM_PRINT_CURRENCY)) {
			return formatCurrency();
		}
		else if (_param.equals(PARAM_PRINT_AMOUNT)) {
			return formatAmount();
		}
		else if (_param.equals(PARAM_PRINT_SYMBOL)) {
			return formatSymbol();
		}
		else {
			return formatAll();
		}
	}

	private String formatAll() throws Exception {
		StringBuffer buf = new StringBuffer();

		buf.append(formatCurrency());
		buf.append(" ");
		buf.append(formatAmount());

		return buf.toString();
	}

	private String formatNull() throws Exception {
		StringBuffer buf = new StringBuffer();

		buf.append(ERROR_MSG);

		return buf.toString();
	}

	private String formatCurrency() throws Exception {
		return _formatter.getDisplayCode(_locale);
	}
	
	private String formatSymbol() throws Exception {
		return _formatter.getCurrencySymbol(_locale);
	}

	private String formatAmount() throws Exception {
		NumberFormat nf = _formatter.getDisplayFormat(_locale);
		// The value formatted here is getAmount(), while getAmountAsBigDecimal only served the
		// earlier null check.
		String displayAmount = nf.format(_amount.getAmount());

		// Dropping the last three characters assumes the text ends in a separator and two
		// decimals, e.g. "1,234.50" becomes "1,234".
		if ((getDecimal() != null) && getDecimal().equals(DECIMAL_ZERO)) {
			// Only a decimal attribute of exactly "0" triggers the cut; a formatted text shorter
			// than three characters would make substring throw.
			displayAmount = displayAmount.substring(0, displayAmount.length() - 3);
		}

		// Negative amounts are wrapped in red font markup.
		if (_amount.getAmount() < 0) {
			displayAmount = "<font color='#FF0000'>" + displayAmount + "</font>";
		}

		return displayAmount;
	}
}

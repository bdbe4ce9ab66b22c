/*
 * Prints the value attribute's string form HTML-escaped, or "-" when the value is null or its
 * toString is empty, and skips any body.
 */
package com.welleto.base.uiinfra.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Custom tag that prints the value, or "-" if the value is null or empty.
 */
public class EmptyIfNullTag extends TagSupport {
	Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object val) {
		value = val;
	}

	public int doStartTag() throws JspException {
		try {

			Object x = getValue();

			String retValue = "-";

			// A value whose text is empty prints "-" just like null, while whitespace such as " "
			// is not treated as empty and is printed as is.
			if ((x != null) && !x.toString().equals("")) {

				retValue = escapeHtml(x.toString());
			}

			pageContext.getOut().print(retValue);

			return SKIP_BODY;
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new JspException("IO Exception in EmptyIfNull tag");
		}
	}

	/**
	 * Replaces &, <, >, double and single quotes with entities, so "a<b" prints as "a&lt;b"; all
	 * other characters pass through unchanged.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}

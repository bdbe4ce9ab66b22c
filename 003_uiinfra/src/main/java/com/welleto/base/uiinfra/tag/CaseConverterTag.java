/*
 * Prints the trxState attribute in readable form: the first letter is upper-cased, later
 * underscores become spaces, other characters are lower-cased, and the result is HTML-escaped
 * before it is written.
 */
package com.welleto.base.uiinfra.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class converts a sting with underscore ('_') characters to a legible form.
 * 
 * @to do : This class should be made generic.
 */
public class CaseConverterTag extends TagSupport {

	String trxState;

	public String getTrxState() {
		return trxState;
	}

	public void setTrxState(String trxState) {
		this.trxState = trxState;
	}

	public int doStartTag() throws JspException {
		try {
			String displayableTrxState = getDisplayableTrxState(getTrxState());
			pageContext.getOut().print(displayableTrxState);
			return SKIP_BODY;
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new JspException(e);
		}
	}

	/**
	 * Returns null for a null input, which print then writes as "null"; for example
	 * "PENDING_APPROVAL" becomes "Pending approval".
	 */
	private String getDisplayableTrxState(String rawTrxState) {
		String dispTrxState = null;

		if (rawTrxState != null) {
			char[] allChars = rawTrxState.toCharArray();

			if (allChars.length > 0) {
				allChars[0] = Character.toUpperCase(allChars[0]);
			}

			// Starting at index 1 keeps the first character upper-case, so a leading underscore is
			// left as an underscore rather than turned into a space.
			for (int i = 1; i < allChars.length; i++) {
				if (allChars[i] == '_') {
					allChars[i] = ' ';
				}
				else {
					allChars[i] = Character.toLowerCase(allChars[i]);
				}
			}

			dispTrxState = escapeHtml(new String(allChars));
		}

		return dispTrxState;
	}

	/**
	 * Escaping runs after the case conversion, so &, <, >, double and single quotes in the state
	 * are shown as text rather than read as markup.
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

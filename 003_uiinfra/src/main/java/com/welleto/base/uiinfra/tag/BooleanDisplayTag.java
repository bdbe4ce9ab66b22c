/*
 * Prints the boolean value attribute as "Yes"/"No" or "True"/"False", chosen by the style
 * attribute (default "tf"), with the first letter capitalized, and skips any body.
 */
package com.welleto.base.uiinfra.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Custom tag used for formatting a boolean in the required format.
 */
public class BooleanDisplayTag extends TagSupport {
	String style = "tf";
	boolean value;

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean val) {
		value = val;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public int doStartTag() throws JspException {
		try {

			String retValue = "";
			if (getValue()) {
				// The style is matched ignoring case; a style other than "yn" or "tf" leaves
				// retValue empty, so nothing visible is printed, and a null style throws
				// NullPointerException.
				if (getStyle().equalsIgnoreCase("yn")) {
					retValue = "yes";
				} else if (getStyle().equalsIgnoreCase("tf")) {
					retValue = "true";
				}
			} else {
				if (getStyle().equalsIgnoreCase("yn")) {
					retValue = "no";
				} else if (getStyle().equalsIgnoreCase("tf")) {
					retValue = "false";
				}
			}

			retValue = initCap(retValue);
			pageContext.getOut().print(retValue);
			return SKIP_BODY;
		} catch (IOException e) {
			e.printStackTrace();
			throw new JspException(e);
		}
	}

	/**
	 * Upper-cases only the first character, so "yes" becomes "Yes"; an empty string comes back
	 * empty and null stays null.
	 */
	private String initCap(String inStr) {
		String outStr = null;

		if (inStr != null) {
			char[] chars = inStr.toCharArray();

			if (chars.length > 0) {
				chars[0] = Character.toUpperCase(chars[0]);
			}

			outStr = new String(chars);
		}

		return outStr;
	}
}

package com.welleto.base.uiinfra.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag is used for generating alphabetical index. This generates an
 * index for A to Z and All with each entry as a link to the
 * url specified. This tag ideally should be put as an attribute to the url.
 */
public class AlphaIndexTag extends TagSupport {

	private String url;

	private boolean submitFlag;

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * The Boolean is auto-unboxed, so passing null throws NullPointerException here.
	 */
	public void setSubmitFlag(Boolean flg) {
		submitFlag = flg;
	}

	/**
	 * Method that is invoked when the tag handler class encounters the 
	 * start tag. As this tag has no body, no action is done.
	 */
	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	/**
	 * method that generates the url for the header.
	 *
	 * @param aUrl the header
	 * @return an html string with the links.
	 */
	public String generateURL(String aUrl, boolean submitFlag) {
		StringBuffer rb = new StringBuffer();

		// The trailing empty string stands for "All" and is kept out of the letter loop by length
		// - 1.
		String[] alphapets = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
				"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
				"V", "W", "X", "Y", "Z", ""};

		// Each letter link ends with "|", so the strip reads like "A | B | ... | Z | All |".
		for (int i = 0; i < alphapets.length - 1; i++) {
			if (submitFlag) {				
				// In submit mode the link calls a page script goAlphaIndex with the letter; the
				// script must exist on the page.
				rb.append("&nbsp;<a href=\"Javascript:goAlphaIndex('"
						+ alphapets[i]
						+ "')\" >"
						+ alphapets[i]
						+ "</a>&nbsp;"
						+ "|");
				
			} else {				
				// The letter is appended directly to url, so url should end with a parameter
				// awaiting its value, e.g. "list.do?x=1&letter=" gives "list.do?x=1&letter=B".
				rb.append("&nbsp;<a href='" + url + alphapets[i] + "'>"
			+ alphapets[i] + "</a>&nbsp;" + "|");
			}

		}
		if (submitFlag) {			
			rb.append("&nbsp;<a href=\"Javascript:goAlphaIndex('"
					+ alphapets[alphapets.length - 1] + "')\" >" + "All"
					+ "</a>&nbsp;" + "|");

		}else{
			// "All" drops everything from the last "&" on, e.g. "list.do?x=1&letter=" becomes
			// "list.do?x=1"; a url with no "&" is cut at its "?" instead, and a null url throws.
			int cut = url.lastIndexOf("&") >= 0 ? url.lastIndexOf("&") : url.lastIndexOf("?");
			rb.append("&nbsp;<a href='" + url.substring(0, cut >= 0 ? cut : url.length()) + "'>" + "All"
				+ "</a>&nbsp;" + "|");
				
			
			
		}

		return rb.toString();
	}

	/**
	 * Method that is invoked when the tag handler class encounters the end
	 * tag. This tag has a URL header attribute value that is used to
	 * generate the alphabetical index.
	 */
	public int doEndTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			String msg = generateURL(url, submitFlag);
			out.println(msg);

			return EVAL_PAGE;
		} catch (IOException ioe) {
			throw new JspException("Error: IOException while writing to client");
		}
	}
}

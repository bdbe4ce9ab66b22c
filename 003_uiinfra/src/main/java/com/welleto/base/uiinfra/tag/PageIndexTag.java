package com.welleto.base.uiinfra.tag;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Custom JSP Tag that renders page navigation links for a paged list.
 */
public class PageIndexTag extends TagSupport {
	private int numberOfRecordsPerPage;

	private PageIndex pageIndex = null;

	private String url;

	private boolean submitFlag;

	public int getNumberOfRecordsPerPage() {
		return numberOfRecordsPerPage;
	}

	public void setNumberOfRecordsPerPage(int numberOfRecordsPerPage) {
		this.numberOfRecordsPerPage = numberOfRecordsPerPage;
	}

	/**
	 * Sets the page index to render.
	 * 
	 * @param index
	 *            the page index
	 */
	public void setPageIndex(PageIndex index) {
		pageIndex = index;
	}

	/**
	 * Sets the base url the start index is appended to.
	 * 
	 * @param url
	 *            the base url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Sets whether links call the JavaScript function goPageIndex instead of
	 * plain urls.
	 * 
	 * @param flg
	 *            the submit flag
	 */
	public void setSubmitFlag(Boolean flg) {
		submitFlag = flg.booleanValue();
	}

	/**
	 * Skips the tag body.
	 * 
	 * @return an <code>int</code> value
	 * @exception JspException
	 *                on tag processing errors
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
		return SKIP_BODY;
	}

	/**
	 * Builds the page navigation markup.
	 * 
	 * @param aUrl
	 *            base url the start index is appended to
	 * @param noItemsPerpage
	 *            number of items per page
	 * @param total
	 *            total number of items
	 * @param curIndex
	 *            start index of the current page
	 * @param submitFlag
	 *            whether links call goPageIndex instead of plain urls
	 * @return a <code>String</code> value
	 */
	public String generateURL(String aUrl, int noItemsPerpage, int total, int curIndex,
			boolean submitFlag) {
		// noItemsPerpage must be positive. A zero value throws ArithmeticException at the first
		// modulo.
		StringBuffer rb = new StringBuffer();
		// This is the page count rounded up. For example, 25 items at 10 per page gives fraction
		// 5, last 20, and 2 pages, incremented to 3.
		int fraction = total % noItemsPerpage;
		int last = total - fraction;
		int totalpage = last / noItemsPerpage;

		if (fraction != 0) {
			totalpage++;
		}

		boolean hasNext = ((curIndex + noItemsPerpage) < total);
		boolean hasPrev = ((curIndex - noItemsPerpage) >= 0);

		// This is the zero-based page number of curIndex. For example, index 20 at 10 per page is
		// page 2, which is displayed as "3".
		int currPage = curIndex / noItemsPerpage;
		if ((curIndex % noItemsPerpage) != 0) {
			currPage++;
		}

		// display ... Pg no. ...
		int index = 0;
		// Page numbers are rendered only when there is more than one page. The Prev and Next links
		// below are still added independently of this.
		if (totalpage > 1) {
			rb.append("Pg: ");
			// Page numbers are grouped in blocks of ten. For example, page 23 is in block 2, which
			// lists pages 20 to 29, displayed as 21 to 30.
			int currBlock = currPage / 10;
			// A "Prev 10" link is shown only from block 1 onward. It jumps to the first item of
			// the previous block; for example, block 2 at 10 per page goes to start index 100.
			if (((currBlock * 10) - 10) >= 0) {
				if (submitFlag) {
					rb.append(new StringBuffer().append(
							"&nbsp;<a href=\"Javascript:goPageIndex(").append(
							(currBlock - 1) * 10 * noItemsPerpage).append(")\" >")
							.append("Prev 10 Pg's").append("</a>&nbsp;|").toString());
				}
				else {
					rb.append(new StringBuffer().append("&nbsp;<a href='").append(
							aUrl).append((currBlock - 1) * 10 * noItemsPerpage).append(
							"'>").append("Prev 10 Pg's").append("</a>&nbsp;|").toString());
				}
			}
			// The loop ends at the end of the block or at the last page, whichever comes first.
			for (int i = (currBlock * 10); i < (((currBlock * 10) + 10) < totalpage
					? ((currBlock * 10) + 10)
					: totalpage); i++) {
				index = (i) * noItemsPerpage;
				String newUrl = new StringBuffer().append(aUrl).append(index).toString();
				String del = "|";
				int tmpTotal = (((currBlock * 10) + 10) < totalpage
						? ((currBlock * 10) + 10)
						: totalpage);
				// The last page number in the block gets no trailing separator.
				if (i == tmpTotal - 1) {
					del = "";
				}
				// The current page is written as plain text, not as a link. This only matches when
				// curIndex falls exactly on a page start.
				if (curIndex == index) {
					rb.append(new StringBuffer().append("&nbsp;").append(i + 1).append(
							"&nbsp;").append(del).toString());
				}
				else if (submitFlag) {
					rb.append(new StringBuffer().append("&nbsp;<a href=\"Javascript:goPageIndex(")
							.append(index).append(")\" >").append(i + 1)
							.append("</a>&nbsp;").append(del).toString());
				}
				else {
					rb.append(new StringBuffer().append("&nbsp;<a href='").append(newUrl)
							.append("'>").append(i + 1).append("</a>&nbsp;").append(del)
							.toString());
				}
			}

			// A "Next 10" link is shown only when pages exist beyond this block. It targets the
			// first item of the next block.
			if ((currBlock * 10) + 10 < totalpage) {
				if (submitFlag) {
					rb.append(new StringBuffer().append("|&nbsp;<a href=\"Javascript:goPageIndex(")
							.append((currBlock + 1) * 10 * noItemsPerpage).append(")\" >")
							.append("Next 10 Pg's").append("</a>&nbsp;").toString());
				}
				else {
					rb.append(new StringBuffer().append("|&nbsp;<a href='").append(aUrl)
							.append((currBlock + 1) * 10 * noItemsPerpage).append(
									"'>").append("Next 10 Pg's").append("</a>&nbsp;")
							.toString());
				}
			}
		}

		// display < Prev | Next >
		if (hasPrev) {
			// The target index is computed from currPage, not curIndex.
			if (submitFlag) {
				rb.append(new StringBuffer().append("|&nbsp;<a href=\"Javascript:goPageIndex(")
						.append((currPage - 1) * noItemsPerpage).append(")\" >").append(
								"Prev").append("</a>&nbsp;").toString());
			}
			else {
				rb.append(new StringBuffer().append("|&nbsp;<a href='").append(aUrl).append(
						(currPage - 1) * noItemsPerpage).append("' >").append("Prev")
						.append("</a>&nbsp;").toString());
			}
		}

		if (hasNext) {
			if (submitFlag) {
				rb.append(new StringBuffer().append("|&nbsp;<a href=\"Javascript:goPageIndex(")
						.append((currPage + 1) * noItemsPerpage).append(")\" >").append(
								"Next").append("</a>&nbsp;").toString());
			}
			else {
				rb.append(new StringBuffer().append("|&nbsp;<a href='").append(aUrl).append(
						(currPage + 1) * noItemsPerpage).append("' >").append("Next")
						.append("</a>&nbsp;").toString());
			}
		}

		return rb.toString();
	}

	/**
	 * Writes the page navigation markup to the page.
	 * 
	 * @return an <code>int</code> value
	 * @exception JspException
	 *                if writing to the client fails
	 */
	public int doEndTag() throws javax.servlet.jsp.JspException {
		try {
			JspWriter out = pageContext.getOut();

			// A missing page index writes nothing and only logs. A list with zero items also
			// writes nothing.
			if (pageIndex == null) {

				DefaultLogger.debug(this, "pageIndex has a null value.");

			} // end if - pageIndex is null
			else if (pageIndex.getTotalItems() == 0) {

			} // end else if - pageIndex has no records
			else {
				int total = pageIndex.getTotalItems();
				int noPerPage = pageIndex.getNoItemsPerPage();
				int curIndex = pageIndex.getStartIndex();

				String msg = "";
				msg = generateURL(url, noPerPage, total, curIndex, submitFlag);
				out.println(msg);
			} // end else - pageIndex has records

		} // end try
		catch (IOException ioe) {

			// A write failure becomes a JspException whose message carries no detail from the
			// IOException.
			throw new JspException("Error: IOException while writing to client");

		} // end of catch
		// The rest of the JSP is evaluated in all cases.
		return EVAL_PAGE;
	} // end of doEndTag()
} // end of class PageIndexTag

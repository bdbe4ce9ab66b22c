package com.welleto.base.uiinfra.tag;

/**
 * Encapsulate the notion of how many records per page to show, where the
 * start index is, and generally information needed to do page-by-page
 * iteration.
 */
public class PageIndex {

	public static int noItemsPerPage = 0;

	private int m_noItemsPerPage = 0;

	private int m_startIndex = 0;

	private int m_totalItems = 0;

	private int m_lowerBoundary = 0;

	private int m_upperBoundary = 0;

	private boolean m_hasNext = false;

	private boolean m_hasPrev = false;

	private boolean m_first = false;

	private boolean m_last = false;

	/**
	 * Creates a new <code>PageIndex</code> instance.
	 * 
	 * @param startIndex
	 *            zero-based index of the first item on the current page
	 * @param noItemsPerPage
	 *            number of items shown per page
	 * @param totalItems
	 *            total number of items
	 */
	public PageIndex(int startIndex, int noItemsPerPage, int totalItems) {
		m_startIndex = startIndex;
		m_noItemsPerPage = noItemsPerPage;
		m_totalItems = totalItems;

		// Items are shown to the user one-based, so a zero-based start of 10 gives a lower
		// boundary of 11.
		m_lowerBoundary = startIndex + 1;

		// This sets the upper boundary to the last item on the page, capped at the total. With 10
		// per page and 25 items, start 10 gives 11 - 20 and start 20 gives 21 - 25.
		if (m_lowerBoundary + m_noItemsPerPage < totalItems) {
			m_upperBoundary = startIndex + m_noItemsPerPage;
		}
		else if (m_lowerBoundary + m_noItemsPerPage > totalItems) {
			m_upperBoundary = totalItems;
		}
		else {
			m_upperBoundary = totalItems - 1;
		}

		// There is a next page while the next page's start index is still below the total. For
		// example, 10 + 10 < 25 is true.
		m_hasNext = (startIndex + m_noItemsPerPage < totalItems);

		// There is a previous page whenever stepping back one full page stays at zero or above.
		// The first page (start 0) therefore never has one.
		m_hasPrev = (startIndex - m_noItemsPerPage >= 0);

		// This is true once the lower boundary is past the first page. For example, with 10 per
		// page, lower boundary 11 gives true and lower boundary 1 gives false.
		m_first = m_noItemsPerPage < m_lowerBoundary;
		// This holds exactly when hasNext does, so a last-page link appears whenever a next page
		// exists.
		m_last = startIndex + m_noItemsPerPage < totalItems;
	}

	/**
	 * Method describing whether there is a set of results before the current
	 * page.
	 * 
	 * @return boolean describing whether there is a set of results before the
	 *         current page.
	 */
	public boolean hasPrev() {
		return m_hasPrev;
	}

	/**
	 * Method describing whether there is a set of results after the current
	 * page.
	 * 
	 * @return boolean describing whether there is a set of results after the
	 *         current page.
	 */
	public boolean hasNext() {
		return m_hasNext;
	}

	/**
	 * Whether a link to the first page applies, i.e. the current page is not
	 * the first page.
	 * 
	 * @return boolean whether the first page can be navigated to
	 */
	public boolean hasFirst() {
		return m_first;
	}
	
	/**
	 * Whether a link to the last page applies, i.e. the current page is not
	 * the last page.
	 * 
	 * @return boolean whether the last page can be navigated to
	 */
	public boolean hasLast() {
		return m_last;
	}

	/**
	 * Getter for property m_startIndex.
	 * 
	 * @return Value of property m_startIndex.
	 */
	public int getStartIndex() {
		return m_startIndex;
	}

	/**
	 * Getter for property m_totalItems.
	 * 
	 * @return Value of property m_totalItems.
	 */
	public int getTotalItems() {
		return m_totalItems;
	}

	/**
	 * Getter for property m_noItemsPerPage.
	 * 
	 * @return Value of property m_noItemsPerPage.
	 */
	public int getNoItemsPerPage() {
		return m_noItemsPerPage;
	}

	/**
	 * Returns the lower and upper boundary of the current page.
	 * 
	 * @return the boundary as "lower - upper".
	 */
	public String getBoundary() {
		// The result has the form "lower - upper", for example "11 - 20".
		return new String(new StringBuffer().append(m_lowerBoundary).append(" - ").append(m_upperBoundary).toString());
	}

	/**
	 * Getter for property m_lowerBoundary.
	 * 
	 * @return Value of property m_lowerBoundary.
	 */
	public int getLowerBoundary() {
		return m_lowerBoundary;
	}

	/**
	 * Getter for property m_upperBoundary.
	 * 
	 * @return Value of property m_upperBoundary.
	 */
	public int getUpperBoundary() {
		return m_upperBoundary;
	}

	/**
	 * Returns the number of pages, the last one counted even when it is not full.
	 * 
	 * @return the number of pages, e.g. 3 for 25 items at 10 per page.
	 */
	public int getTotalPage() {
		int totalPage = m_totalItems / m_noItemsPerPage;
		if ((m_totalItems % m_noItemsPerPage) != 0) {
			totalPage++;
		}
		return totalPage;
	}

	public static void main(String[] args) {
	}
}

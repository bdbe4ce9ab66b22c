/*
 * Builds first, last, previous and next page URLs from a PageIndex by appending a zero-based start
 * index to the given base url; each method returns an empty string when the matching PageIndex
 * flag is false.
 */
package com.welleto.base.uiinfra.tag;

public final class PageNumberUtil {

	public static String getFirstURL(PageIndex pageIndex, String url) {
		String firstURL = "";

		if (pageIndex.hasFirst()) {
			firstURL = new StringBuffer().append(url).append(0).toString();
		}

		return firstURL;
	}

	public static String getLastURL(PageIndex pageIndex, String url) {
		String lastURL = "";

		if (pageIndex.hasLast()) {
			int total = pageIndex.getTotalItems();
			int noitemsperpage = pageIndex.getNoItemsPerPage();
			int last = total - (total % noitemsperpage);
			if (total == last) {
				last = total - noitemsperpage;
			}
			lastURL = new StringBuffer().append(url).append(last).toString();
		}

		return lastURL;
	}
	
	public static String getPrevURL(PageIndex pageIndex, String url) {
		String prevURL = "";

		if (pageIndex.hasPrev()) {
			int noItems = pageIndex.getNoItemsPerPage();
			int startIndex = pageIndex.getStartIndex();

			// hasPrev guarantees this is at least 0.
			int prevIndex = startIndex - noItems;
			prevURL = new StringBuffer().append(url).append(prevIndex)
					.toString();
		}

		return prevURL;

	}

	public static String getNextURL(PageIndex pageIndex, String url) {
		String nextURL = "";

		if (pageIndex.hasNext()) {
			int noItems = pageIndex.getNoItemsPerPage();
			int startIndex = pageIndex.getStartIndex();

			// hasNext guarantees this stays below the total item count.
			int nextIndex = startIndex + noItems;
			nextURL = new StringBuffer().append(url).append(nextIndex)
					.toString();
		}

		return nextURL;
	}

}

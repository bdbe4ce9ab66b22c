package com.welleto.base.uiinfra.common;

import java.io.Serializable;
import java.util.Collection;

/**
 * This class is the extension of the CommonForm. It is customized for those
 * entities which need search capabilities.
 * 
 */
public class CommonSearchForm extends CommonForm implements Serializable {

	/**
	 * These paging fields default to 0 and are never checked against each other or against the
	 * result size.
	 */
	protected int currentIndex;
	protected int startIndex;
	protected int numItems;
	/**
	 * Stored by reference and may be null until a search sets it.
	 */
	protected Collection searchResult;

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setNumItems(int numItems) {
		this.numItems = numItems;
	}

	public int getNumItems() {
		return numItems;
	}

	public Collection getSearchResult() {
		return searchResult;
	}

	/**
	 * Stores the caller's collection as is, so later changes to that collection show through this
	 * form.
	 */
	public void setSearchResult(Collection searchResult) {
		this.searchResult = searchResult;
	}

}

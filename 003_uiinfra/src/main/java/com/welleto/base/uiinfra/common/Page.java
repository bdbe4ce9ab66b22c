package com.welleto.base.uiinfra.common;

/**
 * Defines an configuration based implementation of IPage interface.
 */
public class Page implements IPage {
	/**
	 * Null until it is set, so getPageReference returns null on a fresh page.
	 */
	private String forwardName = null;
	
	public String getPageReference() {
		return forwardName;
	}

	public void setPageReference(String pageReference) {
		forwardName = pageReference;

	}
}

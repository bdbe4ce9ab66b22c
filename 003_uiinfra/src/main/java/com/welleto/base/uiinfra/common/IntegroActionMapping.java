/*
 * Extends the Struts ActionMapping with string settings kept in a single HashMap, keyed by
 * ICommonEventConstant values and in the same layout as IntegroActionForward. Each accessor pair
 * maps onto one entry, with no conversion or validation. An unset property reads as null. Because
 * getActionProp hands out the map itself, code holding that map sees and can alter all settings of
 * this mapping at once.
 */
package com.welleto.base.uiinfra.common;

import java.util.HashMap;

import org.apache.struts.action.ActionMapping;

/**
 * An extension to the ActionMapping class which fulfills the integro profile
 * within the action entry.
 */
public class IntegroActionMapping extends ActionMapping {
	/**
	 * Holds one entry per set property. All the setters store Strings, so the getters' casts
	 * succeed unless another type is inserted through getActionProp.
	 */
	private HashMap actionProp = new HashMap();

	public String getFormName() {
		return (String) actionProp.get(ICommonEventConstant.FORM_NAME);
	}

	public void setFormName(String aFormName) {
		actionProp.put(ICommonEventConstant.FORM_NAME, aFormName);
	}

	/**
	 * Stores only the string given; the key is SEARCH_RESULT, the same one CommonSearchForm's
	 * result property is named after.
	 */
	public String getSearchResult() {
		return (String) actionProp.get(ICommonEventConstant.SEARCH_RESULT);
	}

	public void setSearchResult(String aSearchResult) {
		actionProp.put(ICommonEventConstant.SEARCH_RESULT, aSearchResult);
	}

	public String getAlphaURL() {
		return (String) actionProp.get(ICommonEventConstant.ALPHA_URL);
	}

	public void setAlphaURL(String aAlphaURL) {
		actionProp.put(ICommonEventConstant.ALPHA_URL, aAlphaURL);
	}

	public String getPageIndexURL() {
		return (String) actionProp.get(ICommonEventConstant.PAGEINDEX_URL);
	}

	public void setPageIndexURL(String aPageIndexURL) {
		actionProp.put(ICommonEventConstant.PAGEINDEX_URL, aPageIndexURL);
	}

	public String getSubmitFlag() {
		return (String) actionProp.get(ICommonEventConstant.SUBMIT_FLAG);
	}

	public void setSubmitFlag(String aSubmitFlag) {
		actionProp.put(ICommonEventConstant.SUBMIT_FLAG, aSubmitFlag);
	}

	public String getPageSearch() {
		return (String) actionProp.get(ICommonEventConstant.PAGE_SEARCH);
	}

	public void setPageSearch(String aPageSearch) {
		actionProp.put(ICommonEventConstant.PAGE_SEARCH, aPageSearch);
	}

	public String getAlphaSearch() {
		return (String) actionProp.get(ICommonEventConstant.ALPHA_SEARCH);
	}

	public void setAlphaSearch(String aAlphaSearch) {
		actionProp.put(ICommonEventConstant.ALPHA_SEARCH, aAlphaSearch);
	}

	public String getTemplateName() {
		return (String) actionProp.get(ICommonEventConstant.TEMPLATE_NAME);
	}

	public void setTemplateName(String aTemplateName) {
		actionProp.put(ICommonEventConstant.TEMPLATE_NAME, aTemplateName);
	}

	public String getContentJsp() {
		return (String) actionProp.get(ICommonEventConstant.CONTENT_JSP);
	}

	public void setContentJsp(String aContentJsp) {
		actionProp.put(ICommonEventConstant.CONTENT_JSP, aContentJsp);
	}

	/**
	 * The frame properties hold URL strings verbatim; LEFT_FRAME, RIGHT_FRAME and RIGHT_FRAME_TAB
	 * are independent entries.
	 */
	public void setLeftFrame(String aUrl) {
		actionProp.put(ICommonEventConstant.LEFT_FRAME, aUrl);
	}

	public String getLeftFrame() {
		return (String) actionProp.get(ICommonEventConstant.LEFT_FRAME);
	}

	public void setRightFrame(String aUrl) {
		actionProp.put(ICommonEventConstant.RIGHT_FRAME, aUrl);
	}

	public String getRightFrame() {
		return (String) actionProp.get(ICommonEventConstant.RIGHT_FRAME);
	}
	
	public String getRightFrameTab() {
		return (String) actionProp.get(ICommonEventConstant.RIGHT_FRAME_TAB);
	}
	public void setRightFrameTab(String aUrl) {
		actionProp.put(ICommonEventConstant.RIGHT_FRAME_TAB, aUrl);
	}

	public void setTitle(String aTitle) {
		actionProp.put(ICommonEventConstant.TITLE, aTitle);
	}
	
	public String getTitle() {
		return (String) actionProp.get(ICommonEventConstant.TITLE);
	}
	
	/**
	 * Stored under ROLE_DESC; passing null keeps the key in the map, with a null value.
	 */
	public void setRoleDesc(String aRoleDesc) {
		actionProp.put(ICommonEventConstant.ROLE_DESC, aRoleDesc);
	}
	
	public String getRoleDesc() {
		return (String) actionProp.get(ICommonEventConstant.ROLE_DESC);
	}
	
	/**
	 * Gives direct access to the internal map, not a copy, so edits through it are visible to
	 * every getter of this mapping.
	 */
	public HashMap getActionProp() {
		return actionProp;
	}

}

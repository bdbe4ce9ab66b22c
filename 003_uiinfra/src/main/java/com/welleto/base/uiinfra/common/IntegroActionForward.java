/*
 * Extends the Struts ActionForward with a set of named string settings held in one HashMap, keyed
 * by ICommonEventConstant values. Each getter and setter pair reads or writes exactly one map
 * entry. Nothing is parsed or checked, so a getter returns null until its setter has run.
 * getActionProp exposes the map itself, so every setting can also be read or changed in bulk.
 * IntegroActionMapping keeps the same keys in the same layout.
 */
package com.welleto.base.uiinfra.common;

import java.util.HashMap;

import org.apache.struts.action.ActionForward;

/**
 * An extension to the ActionForward class which fulfills the integro profile
 * within the forward entry.
 */
public class IntegroActionForward extends ActionForward {
	/**
	 * Created once per instance. Every setter stores a String, so the casts in the getters hold
	 * unless something else is put in through getActionProp.
	 */
	private HashMap actionProp = new HashMap();

	public String getFormName() {
		// A non-String value under this key, put in through getActionProp, would cause a
		// ClassCastException here.
		return (String) actionProp.get(ICommonEventConstant.FORM_NAME);
	}

	public void setFormName(String aFormName) {
		actionProp.put(ICommonEventConstant.FORM_NAME, aFormName);
	}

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
	 * The frame setters store the URL string unchanged; no path checking or encoding is done.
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
	
	public void setTitle(String aTitle) {
		actionProp.put(ICommonEventConstant.TITLE, aTitle);
	}

	public String getTitle() {
		return (String) actionProp.get(ICommonEventConstant.TITLE);
	}

	public void setRoleDesc(String roleDesc) {
		actionProp.put(ICommonEventConstant.ROLE_DESC, roleDesc);
	}
	
	public String getRoleDesc() {
		return (String) actionProp.get(ICommonEventConstant.ROLE_DESC);
	}

	/**
	 * Uses its own key, separate from RIGHT_FRAME, so setting one leaves the other as it was.
	 */
	public String getRightFrameTab() {
		return (String) actionProp.get(ICommonEventConstant.RIGHT_FRAME_TAB);
	}
	public void setRightFrameTab(String aUrl) {
		actionProp.put(ICommonEventConstant.RIGHT_FRAME_TAB, aUrl);
	}
	/**
	 * Returns the backing map rather than a copy. A put or remove here changes what the matching
	 * getter returns afterwards.
	 */
	public HashMap getActionProp() {
		return actionProp;
	}

}

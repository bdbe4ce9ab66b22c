/*
 * Declares two string constants used as shared parameter and attribute names.
 */
package com.welleto.base.uiinfra.common;

public interface ActionConstant {
	public static final String ACTION_PARAM_NAME =  "action";
	public static final String ACTIONMAPPING_ATTRIBUTE = "mapattribute";
}

package com.welleto.base.uiinfra.common;

/**
 * Session keys live here; each value must stay unique among the session attributes.
 */
public class Constants {
	/** 
     * The global key used to store the Locale object into session. 
     */
    public static final String GLOBAL_LOCALE_KEY =
        "LOCALE";
        
	/**
	 * Session variable to store the userLoginID.
	 * 
	 */
	public static final String SESSION_CHECK_USER_LOGIN_ID = "global.USER_LOGIN_ID";
}

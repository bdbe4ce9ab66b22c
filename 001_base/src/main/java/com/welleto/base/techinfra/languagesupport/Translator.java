/*
 * Static entry point that turns keys into text from the labels, messages and named lookup bundles.
 * Labels and messages for the default locale come from two BasicTranslator instances built at
 * class load; any other locale builds a fresh BasicTranslator per call. Lookup strings go through
 * one shared LookupTranslator that is reloaded with the requested bundle and locale on every call.
 * A missing bundle falls back to FallbackResourceBundle, and a missing key gives null.
 */
package com.welleto.base.techinfra.languagesupport;

import java.util.Locale;

public class Translator {

    static final String LABEL_RESOURCE = "labels";

    static final String MSG_RESOURCE = "messages";

    /**
     * Captured once at class load, so a later Locale.setDefault does not change which locale uses
     * the cached translators.
     */
    private static Locale theDefaultLocale = Locale.getDefault();

    private static BasicTranslator theMessageTranslator = new BasicTranslator(MSG_RESOURCE, theDefaultLocale);

    private static BasicTranslator theLabelTranslator = new BasicTranslator(LABEL_RESOURCE, theDefaultLocale);

    public static String getLabelString(String aKey, Locale aLocale) {
        // Locale equality includes country and variant, so only an exact match uses the cache;
        // with default en_US, a request for en builds a new BasicTranslator.
        if (theDefaultLocale.equals(aLocale)) {
            return theLabelTranslator.getString(aKey);
        }
        else {
            BasicTranslator ls = new BasicTranslator(LABEL_RESOURCE, aLocale);
            return ls.getString(aKey);
        }
    }

    public static String getMessageString(String aKey, Object[] anObjectArray, Locale aLocale) {
        if (theDefaultLocale.equals(aLocale)) {
            return theMessageTranslator.getString(aKey, anObjectArray);
        }
        else {
            BasicTranslator ls = new BasicTranslator(MSG_RESOURCE, aLocale);
            return ls.getString(aKey, anObjectArray);
        }
    }
    
    public static String getMessageString(String aKey, Object anObject, Locale aLocale) {
        if (theDefaultLocale.equals(aLocale)) {
            return theMessageTranslator.getString(aKey, anObject);
        }
        else {
            BasicTranslator ls = new BasicTranslator(MSG_RESOURCE, aLocale);
            return ls.getString(aKey, anObject);
        }
    }    

    public static String getMessageString(String aKey, Locale aLocale) {
        if (theDefaultLocale.equals(aLocale)) {
            return theMessageTranslator.getString(aKey);
        }
        else {
            BasicTranslator ls = new BasicTranslator(MSG_RESOURCE, aLocale);
            return ls.getString(aKey);
        }
    }

    /**
     * One shared, mutable instance for all lookup calls. setupBundle followed by getString runs
     * under the class lock, so concurrent callers do not read each other's bundle.
     */
    private static LookupTranslator theLookupTranslator = new LookupTranslator();

    private Translator() {
    }

    /**
     * Lookup calls run one at a time across all threads, and each reloads its bundle through
     * ResourceBundle.getBundle.
     */
    public static synchronized String getLookupString(String aResourceName, String aKey, Object[] anObjectArray, Locale aLocale) {
        theLookupTranslator.setupBundle(aResourceName, aLocale);
        return theLookupTranslator.getString(aKey, anObjectArray);
    }

    public static synchronized String getLookupString(String aResourceName, String aKey, Object anObject, Locale aLocale) {
        theLookupTranslator.setupBundle(aResourceName, aLocale);
        return theLookupTranslator.getString(aKey, anObject);
    }

    /**
     * Without arguments the raw pattern is returned with no MessageFormat step, so quote and brace
     * characters stay as written.
     */
    public static synchronized String getLookupString(String aResourceName, String aKey, Locale aLocale) {
        theLookupTranslator.setupBundle(aResourceName, aLocale);
        return theLookupTranslator.getString(aKey);
    }
}

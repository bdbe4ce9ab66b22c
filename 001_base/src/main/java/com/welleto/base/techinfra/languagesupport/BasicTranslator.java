package com.welleto.base.techinfra.languagesupport;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class to manage resource bundles needed to provide a common
 * interface for the Message and the String Resource Bundles Classes.
 */
class BasicTranslator {

    /**
     * Constructor using the default locale.
     *
     * @param aBundleName is the name of the resource bundle to find
     */
    BasicTranslator(String aBundleName) {
        this(aBundleName, Locale.getDefault());
    }

    /**
     * Constructor.
     *
     * @param aBundleName is the name of the resource bundle to find
     * @param aLocale is the language locale
     */
    BasicTranslator(String aBundleName, Locale aLocale) {
        // The locale is kept as requested even when the bundle lookup falls back, so getLocale may
        // not match the bundle's real locale.
        myLocale = aLocale;
        try {
            myBundle = ResourceBundle.getBundle(aBundleName, aLocale);
        }
        catch (MissingResourceException ex) {
            // A missing bundle is not fatal: lookups then go to the small built-in table, and
            // other keys yield null.
            myBundle = new FallbackResourceBundle();
        }
    }

    /**
     * Returns the Locale in current use.
     *
     * @return java.util.Locale
     */
    public Locale getLocale() {
        return myLocale;
    }

    /**
     * Returns the Resource Bundle in use.
     *
     * @return java.util.ResourceBundle
     */
    public ResourceBundle getResourceBundle() {
        return myBundle;
    }

    /**
     * Default way to get a string.
     *
     * @param aKey is the String lookup name
     * @return java.lang.String
     */
    public String getString(String aKey) {
        String result = null;
        try {
            // ResourceBundle.getString throws for a missing key; the catch turns that into a null
            // result instead.
            result = myBundle.getString(aKey);
        }
        catch (MissingResourceException ex) {
            result = FallbackResourceBundle.getNotFoundString(aKey);
        }
        return result;
    }

    /**
     * Default way to get a string.
     *
     * @param aKey is the String lookup name
     * @param anObjectArray the objects for the arguments
     * @return java.lang.String
     */
    public String getString(String aKey, Object[] anObjectArray) {
        // A missing key gives a null pattern here, which MessageFormat.format would reject, so
        // null is returned directly, as for the plain lookup.
        String pattern = getString(aKey);
        if (pattern == null) {
            return null;
        }
        return MessageFormat.format(pattern, anObjectArray);
    }

    /**
     * Default way to get a string.
     *
     * @param aKey is the String lookup name
     * @param anObject the object for the argument
     * @return java.lang.String
     */
    public String getString(String aKey, Object anObject) {
        // Wraps one argument so it fills placeholder {0}.
        Object[] objArray = new Object[1];
        objArray[0] = anObject;
        return getString(aKey, objArray);
    }

    /**
     * Locale for the bundle.
     */
    protected Locale myLocale = null;

    /**
     * The resource bundle in use.
     */
    protected ResourceBundle myBundle = null;

    /**
     * Resource Bundle name.
     */
    protected String myResourceName = null;
}

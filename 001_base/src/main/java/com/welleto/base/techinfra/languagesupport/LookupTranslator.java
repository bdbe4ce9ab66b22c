package com.welleto.base.techinfra.languagesupport;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Language manager for a String based lookup bundle. It is used to translate
 * bundled words and phrases like strings around the GUI Tier; Some code
 * overlapping with the Message and String Resource objects.
 */
class LookupTranslator {

    /**
     * Constructor using the default locale.
     *
     * @param aBundleName is the name of the resource bundle to find
     */
    LookupTranslator(String aBundleName) {
        this(aBundleName, Locale.getDefault());
    }

    /**
     * Constructor.
     *
     * @param aBundleName is the name of the resource bundle to find
     * @param aLocale is the language locale
     */
    LookupTranslator(String aBundleName, Locale aLocale) {
        // Delegates so that the shared instance in Translator can be pointed at another bundle
        // later through setupBundle.
        setupBundle(aBundleName, aLocale);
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
     * Get a string.
     *
     * @param aKey is the String lookup name
     * @return java.lang.String
     */
    public String getString(String aKey) {
        String result = null;
        try {
            result = myBundle.getString(aKey);
        }
        catch (MissingResourceException ex) {
            result = FallbackResourceBundle.getNotFoundString(aKey);
        }
        return result;
    }

    /**
     * Get a string.
     *
     * @param aKey is the String lookup name
     * @param anObjectArray the objects for the arguments
     * @return java.lang.String
     */
    public String getString(String aKey, Object[] anObjectArray) {
        return MessageFormat.format(getString(aKey), anObjectArray);
    }

    /**
     * Get a string.
     *
     * @param aKey is the String lookup name
     * @param anObject the object for the argument
     * @return java.lang.String
     */
    public String getString(String aKey, Object anObject) {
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

    /**
     * Default constructor.
     */
    LookupTranslator() {
    }

    /**
     * Setup new built.
     *
     * @param aResourceName is the bundle name
     * @param aLocale is the language locale
     */
    void setupBundle(String aResourceName, Locale aLocale) {
        // Fields are overwritten in turn, not swapped at once, so a concurrent reader can see a
        // new locale with the old bundle.
        myLocale = aLocale;
        try {
            myBundle = ResourceBundle.getBundle(aResourceName, myLocale);
        }
        catch (MissingResourceException ex) {
            // The fallback keeps callers free of exceptions; unknown keys then resolve to null.
            myBundle = new FallbackResourceBundle();
        }
        myResourceName = aResourceName;
    }

    /**
     * Convert to string.
     *
     * @return java.lang.String
     */
    public String toString() {
        // The fields are appended without a separator between them.
        StringBuffer sb = new StringBuffer();
        sb.append("BundleName -" + myResourceName);
        sb.append("Locale     -" + myLocale);
        return sb.toString();
    }
}

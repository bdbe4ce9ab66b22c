package com.welleto.base.techinfra.languagesupport;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * ResourceBundle class to use if the specified bundle cannot be found. The
 * calling app does not need to handle an exception.
 */
class FallbackResourceBundle extends ResourceBundle {

    /**
     * The only keys the fallback bundle can answer.
     */
    static final String[][] myResources = { { "test", "testFallback" }, { "Error", "Error" } };

    /**
     * Constructor.
     */
    public FallbackResourceBundle() {
    }

    /**
     * No key enumeration is provided.
     *
     * @return null
     */
    public Enumeration getKeys() {
        // Callers that enumerate keys on this bundle must handle null.
        return null;
    }

    /**
     * Returns the value used when a key cannot be found.
     *
     * @param aKey is the String
     * @return always null
     */
    static String getNotFoundString(String aKey) {
        return null;
    }

    /**
     * Default way to get a string.
     *
     * @param aKey is the String lookup name
     * @return java.lang.String
     */
    protected Object handleGetObject(String aKey) {
        // Linear scan with no null check on aKey.
        for (int ii = 0; ii < myResources.length; ii++) {
            if (aKey.equals(myResources[ii][0])) {
                return myResources[ii][1];
            }
        }
        // Returning null from handleGetObject makes ResourceBundle.getString throw
        // MissingResourceException, which the translators then turn into null.
        return getNotFoundString(aKey);
    }
}

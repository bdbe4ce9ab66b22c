package com.welleto.base.techinfra.languagesupport;

/**
 * Class to build language dependent strings of all sorts.
 */
public class LanguageBuilder {

    /**
     * Private constructor to always use helper methods to get labels and
     * messages.
     */
    private LanguageBuilder() {
    }

    /**
     * Retrieve a label.
     *
     * @param aToken - label key
     * @return ILanguageString - a LanguageLabel object
     */
    public static final ILanguageString createLabel(String aToken) {
        // Text is resolved only when getText is called, so one object can be rendered in any
        // locale.
        return new LanguageLabel(aToken);
    }

    /**
     * Retrieve a LanguageMessage.
     *
     * @param aToken - message key
     * @return ILanguageString - a LanguageMessage object
     */
    public static final ILanguageString createMessage(String aToken) {
        return new LanguageMessage(aToken);
    }

    /**
     * Retrieve a LanguageMessage with a list of argument keys.
     *
     * @param aToken - message key
     * @param anObjectArray - Array of keys for arguments to the message
     * @return ILanguageString - a LanguageMessage object
     */
    public static final ILanguageString createMessage(String aToken, Object[] anObjectArray) {
        return new LanguageMessage(aToken, anObjectArray);
    }

    /**
     * Retrieve a LanguageMessage with a argument key.
     *
     * @param aToken - message key
     * @param anObject - Key for arguments to the message
     * @return ILanguageString - a LanguageMessage object
     */
    public static final ILanguageString createMessage(String aToken, Object anObject) {
        return new LanguageMessage(aToken, anObject);
    }

    /**
     * Retrieve a LanguageLookupString.
     *
     * @param aResourceName - lookup resource name
     * @param aToken - lookup string key
     * @return ILanguageString - a LanguageLookupString object
     */
    public static final ILanguageString createLookupString(String aResourceName, String aToken) {
        // The builder takes the resource name first, but the constructor wants the key first; the
        // order is swapped here on purpose.
        return new LanguageLookupString(aToken, aResourceName);
    }

    /**
     * Retrieve a LanguageLookupString with a list of argument keys.
     *
     * @param aResourceName - lookup resource name
     * @param aToken - lookup string key
     * @param anObjectArray - Array of keys for arguments to the message
     * @return ILanguageString - a LanguageLookupString object
     */
    public static final ILanguageString createLookupString(String aResourceName, String aToken, Object[] anObjectArray) {
        // Array elements that are themselves ILanguageString are translated in the same locale at
        // render time.
        return new LanguageLookupString(aToken, aResourceName, anObjectArray);
    }

    /**
     * Retrieve a LanguageLookupString with an argument key.
     *
     * @param aResourceName - lookup resource name
     * @param aToken - lookup string key
     * @param anObject - argument key
     * @return ILanguageString - a LanguageLookupString object
     */
    public static final ILanguageString createLookupString(String aResourceName, String aToken, Object anObject) {
        // A single argument is wrapped into a one-element array by the constructor.
        return new LanguageLookupString(aToken, aResourceName, anObject);
    }
}

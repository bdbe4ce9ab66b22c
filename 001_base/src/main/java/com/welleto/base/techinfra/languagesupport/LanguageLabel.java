package com.welleto.base.techinfra.languagesupport;

import java.util.Locale;

/**
 * Data object including data to retrieve proper labels.
 */
public class LanguageLabel implements ILanguageString {

    /**
     * Package-private constructor; use LanguageBuilder.
     *
     * @param aKey - label key
     */
    LanguageLabel(String aKey) {
        myKey = aKey;
    }

    /**
     * Get the translated Text of this object.
     *
     * @param aLocale - locale of the language to translate
     * @return String - translated string
     */
    public String getText(Locale aLocale) {
        // Resolved against the labels bundle on each call; a missing key gives null.
        return Translator.getLabelString(myKey, aLocale);
    }

    /**
     * Label key.
     */
    private String myKey = null;
}

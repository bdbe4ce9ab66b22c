package com.welleto.base.techinfra.languagesupport;

import java.util.Locale;

/**
 * Interface to represent a string that is not directly used as a String.
 */
public interface ILanguageString {

    /**
     * Get the translated Text of this object.
     *
     * @param aLocale - locale of the language to translate
     * @return String - translated string
     */
    public String getText(Locale aLocale);
}

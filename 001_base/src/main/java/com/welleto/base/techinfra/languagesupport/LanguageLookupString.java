package com.welleto.base.techinfra.languagesupport;

import java.util.Locale;

/**
 * Data object including data to retrieve proper strings from a lookup string
 * Resource Bundle.
 */
public class LanguageLookupString implements ILanguageString {

    /**
     * Package-private constructor; use LanguageBuilder.
     *
     * @param aMsgKey - message key
     * @param aCategory - lookup resource name
     */
    LanguageLookupString(String aMsgKey, String aCategory) {
        myMsgKey = aMsgKey;
        myLookupCategory = aCategory;
    }

    /**
     * Package-private constructor; use LanguageBuilder.
     *
     * @param aKey - message key
     * @param aLookupCategory - lookup resource name
     * @param anObjectArray - arguments to the message
     */
    LanguageLookupString(String aKey, String aLookupCategory, Object[] anObjectArray) {
        this(aKey, aLookupCategory);
        myObjectArray = anObjectArray;
    }

    /**
     * Package-private constructor; use LanguageBuilder.
     *
     * @param aKey - message key
     * @param aLookupCategory - lookup resource name
     * @param anObject - argument to the message
     */
    LanguageLookupString(String aKey, String aLookupCategory, Object anObject) {
        // An Object[] passed as Object still picks the array overload only when its static type is
        // Object[].
        this(aKey, aLookupCategory);
        myObjectArray = new Object[1];
        myObjectArray[0] = anObject;
    }

    /**
     * Get the translated Text of this object.
     *
     * @param aLocale - locale of the language to translate
     * @return String - translated string
     */
    public String getText(Locale aLocale) {
        if (myObjectArray == null) {
            return Translator.getLookupString(myLookupCategory, myMsgKey, aLocale);
        }
        else {
            // The lookup bundle is reloaded for myLookupCategory on every call through the shared
            // translator; the arguments are translated as LanguageMessage does.
            return Translator.getLookupString(myLookupCategory, myMsgKey,
                    LanguageMessage.getTexts(myObjectArray, aLocale), aLocale);
        }
    }

    /**
     * Message key.
     */
    private String myMsgKey = null;

    private Object[] myObjectArray = null;

    private String myLookupCategory = null;
}

package com.welleto.base.techinfra.languagesupport;

import java.util.Locale;

/**
 * Class to translate / code messages on the runtime.
 */
public class LanguageMessage implements ILanguageString {

    /**
     * Package-private constructor; use LanguageBuilder.
     *
     * @param aMsgKey - message key
     */
    LanguageMessage(String aMsgKey) {
        myMsgKey = aMsgKey;
    }

    /**
     * Package-private constructor supporting multiple arguments.
     *
     * @param aKey - message key
     * @param anObjectArray - arguments to the message
     */
    LanguageMessage(String aKey, Object[] anObjectArray) {
        this(aKey);
        myObjectArray = anObjectArray;
    }

    /**
     * Package-private constructor supporting a single argument.
     *
     * @param aKey - message key
     * @param anObject - argument to the message
     */
    LanguageMessage(String aKey, Object anObject) {
        this(aKey);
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
            return Translator.getMessageString(myMsgKey, aLocale);
        }
        else {
            // A null argument array goes the no-argument path above; an empty array still passes
            // through MessageFormat.
            return Translator.getMessageString(myMsgKey, getTexts(myObjectArray, aLocale), aLocale);
        }
    }

    /**
     * Translates the ILanguageString arguments into a copy, so each locale starts from the
     * originals.
     */
    static Object[] getTexts(Object[] anObjectArray, Locale aLocale) {
        Object[] args = (Object[]) anObjectArray.clone();
        for (int ii = 0; ii < args.length; ii++) {
            if (args[ii] instanceof ILanguageString) {
                args[ii] = ((ILanguageString) args[ii]).getText(aLocale);
            }
        }
        return args;
    }

    /**
     * Message key.
     */
    private String myMsgKey = null;

    private Object[] myObjectArray = null;
}

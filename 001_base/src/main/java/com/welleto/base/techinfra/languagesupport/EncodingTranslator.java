package com.welleto.base.techinfra.languagesupport;

import java.io.UnsupportedEncodingException;

public class EncodingTranslator {

    /**
     * Reading the string as ISO-8859-1 maps each char 0-255 to one byte, so Thai text that was
     * wrongly decoded as Latin-1 gets its original bytes back. Chars above 255 turn into '?'.
     */
    private static final String BASE_ENCODING = "iso-8859-1";

    private static final String THAI_ENCODING = "MS874";

    /**
     * Translates a string from the source encoding to the target encoding.
     *
     * @param message - string input
     * @param encoding - the encoding to translate to
     * @return String - translated String in the target encoding
     * @throws UnsupportedEncodingException
     */
    public static String translate(String message, String encoding) throws UnsupportedEncodingException {
        // Both encoding names must be ones the JVM supports, or UnsupportedEncodingException is
        // thrown.
        byte[] bytes = message.getBytes(BASE_ENCODING);
        return new String(bytes, encoding);
    }

    /**
     * Translates a string from the source encoding to the Thai encoding.
     *
     * @param message - string input
     * @return String - translated String in the Thai encoding
     * @throws UnsupportedEncodingException
     */
    public static String toThai(String message) throws UnsupportedEncodingException {
        return translate(message, THAI_ENCODING);
    }

}

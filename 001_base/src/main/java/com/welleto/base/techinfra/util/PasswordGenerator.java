package com.welleto.base.techinfra.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * This class provides the capability for generating a random password.
 */
public class PasswordGenerator {

    /**
     * Passwords draw only from these 62 letters and digits.
     */
    private final static String keylist = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Generate a random password made of letters and digits.
     * 
     * @param pLength
     *            any none negative number.
     * @return generatePassword a string of random characters of the specified
     *         pLength.
     */
    public static String generatePassword(int pLength) {

        String newPassword = "";

        for (int i = 0; i < pLength; i++) {
            // Each character is picked independently from keylist by SecureRandom; a length of
            // zero or less returns an empty string.
            newPassword = newPassword
                    + keylist.charAt(RANDOM.nextInt(keylist.length()));
        }
        return newPassword;
    } // generatePassword

    /**
     * Generate a password built from random bytes.
     * 
     * @param pLength
     *            any none negative number.
     * @return generateBytePassword a string made of pLength random bytes.
     */
    public static String generateBytePassword(int pLength) {
        String newPassword = "";

        byte[] np = new byte[pLength];

        SecureRandom rnd = new SecureRandom();
        rnd.nextBytes(np);

        // The bytes are decoded as ISO-8859-1, one char per byte, so the string may hold
        // unprintable characters and is pLength chars long.
        newPassword = new String(np, StandardCharsets.ISO_8859_1);
        return newPassword;
    }

} // end class

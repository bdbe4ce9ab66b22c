/*
 * Turns a clear-text password into an uppercase hex SHA-1 digest, first passing it through
 * CryptoManager when the password.encryption.needed property equals exactly "true".
 * getPasswordHash does the hashing and hands the digest to byteArrayToHexString for formatting.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.crypto.CryptoManager;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PasswordUtil
{
    private final static String hexChars = "0123456789ABCDEF";

    private final static String ENCRYPTION_PROPERTY = "password.encryption.needed";

    private final static String ENCRYPTION_PROPERTY_VALUE = "true";

    /**
     * Does the SHA-1 one-way (hash) encryption on the password
     * @param clearTextPwd password in clear text format
     * @return String hashed password in hex format
     */
    public static String getPasswordHash(String clearTextPwd) {

        byte[] shaHash = null;
        try {
            // The null check avoids comparing an absent setting. Any other value, "TRUE" included,
            // skips encryption, and changing this setting can change every hash produced
            // afterwards.
            if (PropertyManager.getValue(ENCRYPTION_PROPERTY) != null &&
                    ENCRYPTION_PROPERTY_VALUE.equals(PropertyManager.getValue(ENCRYPTION_PROPERTY))) {
                CryptoManager sec = new CryptoManager("Hex", PropertyManager.getValue("encryption.provider"));
                clearTextPwd = sec.encrypt(clearTextPwd);
            }

            MessageDigest sha = MessageDigest.getInstance("SHA");

            // getBytes uses the platform default charset, so non-ASCII passwords hash alike only
            // on JVMs sharing that default.
            sha.update(clearTextPwd.getBytes());
            shaHash = sha.digest();
            DefaultLogger.debug("HASH GENERATOR", "hashed password generated");
        } catch (NoSuchAlgorithmException nae) {
            nae.printStackTrace();
        }
        return byteArrayToHexString(shaHash);
    }

    // Converts the bytes to an uppercase hex string, two characters per byte
    private static String byteArrayToHexString(byte[] byteArray)
    {      
        StringBuffer buf  = new StringBuffer(300);   
        for(int i=0; i < byteArray.length; i++)   
        {         
        	int x = byteArray[i] ;         
        	// Java bytes are signed. Adding 256 maps -1 to 255, which gives "FF" (255/16 = 15,
        	// 255%16 = 15), while byte 10 gives "0A".
        	if (x < 0) x += 256;         
        	buf.append(hexChars.charAt(x / 16 ) );         
        	buf.append(hexChars.charAt(x % 16 ) );     
    	}      
    	return buf.toString();
    }

    private static void main(String[] args)
    {
    }
}

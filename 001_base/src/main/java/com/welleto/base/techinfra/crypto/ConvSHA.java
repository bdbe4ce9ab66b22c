package com.welleto.base.techinfra.crypto;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.security.MessageDigest;

/**
 * This class implements a ConversionMethod that takes the SHA digest and
 * renders it as hexadecimal ASCII. The digest cannot be reversed, hence this
 * class is used together with NullCrypto.
 */

public class ConvSHA implements ConversionMethod {
	/**
	 * One digest shared by all instances, created by the first constructor that succeeds.
	 */
	private static MessageDigest m_md;

	/**
	 * Creates a new instance of ConvSHA
	 */
	public ConvSHA() {
		try {
			if (m_md == null) {
				m_md = MessageDigest.getInstance("SHA");
			}
		} catch (Exception e) {
			e.printStackTrace();
			DefaultLogger.debug(this, "Unable to get instance for ConvSHA");
		}
	}

	/**
	 * Returns null when no digest could be created. SHA output is 20 bytes, so 40 hex characters.
	 */
	public String convert(byte[] orig) {
		if (m_md == null)
			return null;

		byte[] b;
		// MessageDigest holds state while hashing, so callers on the shared instance take turns.
		synchronized (ConvSHA.class) {
			b = m_md.digest(orig);
		}

		return (convertHex(b));
	}

	/**
	 * A digest cannot be reversed.
	 */
	public byte[] unConvert(String orig) {
		return null;
	}

	/**
	 * Converts by using hex number, two digits a byte
	 */

	public String convertHex(byte[] orig) {
		return new ConvHex().convert(orig);
	}
}

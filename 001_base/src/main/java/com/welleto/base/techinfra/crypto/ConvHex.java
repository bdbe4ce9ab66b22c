/*
 * Converts bytes to lowercase hexadecimal text, two digits per byte, and back.
 */
package com.welleto.base.techinfra.crypto;

/**
 * This class implements a ConversionMethod that uses hexadecimal Byte to ASCII
 * conversion.
 */

public class ConvHex implements ConversionMethod {

	public String convert(byte[] orig) {
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < orig.length; i++) {
			// Masking with 0xff maps negative bytes into 0..255, so -1 gives "ff" rather than
			// "-1".
			String hx = Integer.toString((orig[i] & 0xff), 16);

			if (hx.length() == 1) {
				hx = "0" + hx;
			}

			result.append(hx);
		}

		return result.toString();
	}

	public byte[] unConvert(String orig) {
		byte[] str = orig.getBytes();
		byte[] b = new byte[2];
		// Integer division means an odd-length input drops its last character, so "0a1" decodes to
		// one byte.
		int origLen = (int) str.length / 2;
		byte[] result = new byte[origLen];

		for (int i = 0; i < origLen; i++) {
			b[0] = str[i * 2];
			b[1] = str[i * 2 + 1];

			String strVal = new String(b);

			char intVal = (char) Integer.parseInt(strVal, 16);
			result[i] = (byte) intVal;
		}

		return result;
	}
}

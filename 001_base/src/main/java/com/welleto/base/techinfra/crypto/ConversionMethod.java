/*
 * Maps byte arrays to text with convert, and text back to bytes with unConvert.
 */
package com.welleto.base.techinfra.crypto;

public interface ConversionMethod {
	public String convert(byte[] orig);

	public byte[] unConvert(String conv);
}

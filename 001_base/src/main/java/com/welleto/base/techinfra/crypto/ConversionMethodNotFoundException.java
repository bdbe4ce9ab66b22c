package com.welleto.base.techinfra.crypto;

/**
 * This exception is thrown when the Conversion Method does not exist
 */

public class ConversionMethodNotFoundException extends Exception {
	/**
	 * Thrown by CryptoManager.selectConversion only when the Conv class cannot be loaded.
	 */
	public ConversionMethodNotFoundException() {
		super("Conversion Method not found!");
	}

	public ConversionMethodNotFoundException(String msg) {
		super(msg);
	}
}

package com.welleto.base.techinfra.crypto;

/**
 * This exception is thrown when the Cryptographic Service Provider does not
 * exist
 */

public class ProviderNotFoundException extends Exception {
	/**
	 * Thrown by CryptoManager.selectProvider only when the named class cannot be loaded.
	 */
	public ProviderNotFoundException() {
		super("Cryptographic Service Provider not found!");
	}

	public ProviderNotFoundException(String msg) {
		super(msg);
	}
}

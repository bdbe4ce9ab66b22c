package com.welleto.base.techinfra.crypto;

/**
 * This is a driver class and does not have any logic. This is ued to retain
 * clear text
 */

public class NullCrypto implements CryptoSvcProvider {
	/**
	 * Hands back the same array, so the conversion method alone decides the output.
	 */
	public byte[] encrypt(byte[] cleartext) {
		return cleartext;
	}

	public byte[] decrypt(byte[] ciphertext) {
		return ciphertext;
	}
}

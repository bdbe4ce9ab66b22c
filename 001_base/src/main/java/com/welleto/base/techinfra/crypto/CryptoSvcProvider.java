/*
 * Byte-level encryption and decryption step that CryptoManager pairs with a ConversionMethod.
 */
package com.welleto.base.techinfra.crypto;

public interface CryptoSvcProvider {
	public byte[] encrypt(byte[] cleartext);

	public byte[] decrypt(byte[] ciphertext);
}

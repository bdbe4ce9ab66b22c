/*
 * String-level encryption and decryption, both of which can report failure as CryptoException.
 */
package com.welleto.base.techinfra.crypto;

public interface ICryptoManager {
	public String encrypt(String clearText) throws CryptoException;

	public String decrypt(String cipherText) throws CryptoException;
}

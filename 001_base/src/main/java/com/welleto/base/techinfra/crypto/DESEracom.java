package com.welleto.base.techinfra.crypto;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * This is a driver class that uses the ERACOM provider and its CRYPTOKI key
 * store for the CryptoManager. A DES key is loaded from the key store, or
 * generated and stored there if it does not exist yet.
 */

public class DESEracom implements CryptoSvcProvider {
	Cipher cipher = null;
	Key key = null;
	String keyEntry = "integro1";

	/**
	 * Any failure in key setup or cipher creation becomes InstantiationException, which
	 * selectProvider passes on to its caller.
	 */
	public DESEracom() throws InstantiationException {
		try {
			if (!loadKey()) {
				createKey();
			}

			// key is ready for use
			cipher = Cipher.getInstance("DES", "ERACOM");
			cipher.init(Cipher.ENCRYPT_MODE, key);
		} catch (Exception e) {
			throw new InstantiationException(e.toString());
		}
	}

	/**
	 * Any exception returns false, not only a missing entry, and then the constructor generates a
	 * new key.
	 */
	private boolean loadKey() {
		try {
			KeyStore keyStore = KeyStore.getInstance("CRYPTOKI", "ERACOM");
			keyStore.load(null, null);
			key = keyStore.getKey(keyEntry, null);

			if (key != null)
				return true;

			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The new key is stored under keyEntry, so later instances load the same key.
	 */
	private void createKey() {
		try {
			KeyGenerator keyGen = KeyGenerator.getInstance("DES", "ERACOM");
			key = keyGen.generateKey();
			KeyStore keyStore = KeyStore.getInstance("CRYPTOKI", "ERACOM");
			keyStore.load(null, null);
			keyStore.setKeyEntry(keyEntry, key, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	public byte[] encrypt(byte[] cleartext) {
		try {
			// Encrypt and decrypt share one Cipher, so it is set to the needed mode before every
			// doFinal.
			cipher.init(Cipher.ENCRYPT_MODE, key);

			// encrypt text
			byte[] encrypted = cipher.doFinal(cleartext, 0, cleartext.length);

			return encrypted;
		} catch (Exception e) {
			System.out.println(e);

			throw new IllegalStateException(e);
		}
	}

	public byte[] decrypt(byte[] ciphertext) {
		try {
			cipher.init(Cipher.DECRYPT_MODE, key);

			// decrypt text
			byte[] decrypted = cipher.doFinal(ciphertext, 0, ciphertext.length);

			return decrypted;
		} catch (Exception e) {
			System.out.println(e);

			throw new IllegalStateException(e);
		}
	}
}

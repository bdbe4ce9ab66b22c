package com.welleto.base.techinfra.crypto;

import com.welleto.base.techinfra.logger.DefaultLogger;

/**
 * This is the core class used to manage the encryption and decription of
 * messages.
 * <p>
 * <p>
 * When a reference of this class is arrived at by the developer, the developer
 * can decide to change the conversion method or the encryption method in
 * mid-way. But this can lead by breaking the code. Hence aattention must be
 * paid to the data type before coding
 * <p>
 * <p>
 *
 */

public class CryptoManager implements ICryptoManager {
	private static String pkgName = "com.welleto.base.techinfra.crypto.";
	private ConversionMethod m_convMethod = null;
	private CryptoSvcProvider m_crypto = null;

	// for Singleton pattern
	private static CryptoManager m_shaInstance = null;

	/**
	 * Creates a new instance of CryptoManager
	 */
	public CryptoManager() {
		try {
			selectConversion("Default");
			selectProvider("Default");
		} catch (Exception e) {
			DefaultLogger.debug(this, "SecurityManager: Constructor error");
			DefaultLogger.debug(this, e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	public CryptoManager(String conv, String prov) {
		try {
			selectConversion(conv);
			selectProvider(prov);
		} catch (Exception e) {
			DefaultLogger.debug(this, "SecurityManager: Constructor error");
			DefaultLogger.debug(this, e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	public static CryptoManager getSHAInstance() {
		if (m_shaInstance == null)
			m_shaInstance = new CryptoManager("SHA", pkgName + "NullCrypto");

		return m_shaInstance;
	}

	/**
	 * Selects the provider by its fully qualified class name.
	 */
	public void selectProvider(String providerStr) throws ProviderNotFoundException, IllegalAccessException,
			InstantiationException {
		if (providerStr.equals("Default")) {
			providerStr = pkgName + "DESEracom";
		}
		DefaultLogger.debug(this, "Selecting provider : " + providerStr);

		try {
			CryptoSvcProvider csp = (CryptoSvcProvider) Class.forName(providerStr).newInstance();

			if (csp != null)
				m_crypto = csp;
		} catch (ClassNotFoundException e) {
			DefaultLogger.debug(this, "Provider not found!");
			throw new ProviderNotFoundException();
		}
	}

	public void selectConversion(String conversionStr) throws ConversionMethodNotFoundException,
			IllegalAccessException, InstantiationException {
		if (conversionStr.equals("Default")) {
			conversionStr = "Hex";
		}

		DefaultLogger.debug(this, "Selecting conversion algorithm : " + pkgName + "Conv" + conversionStr);

		try {
			ConversionMethod convMtd = (ConversionMethod) Class.forName(pkgName + "Conv" + conversionStr).newInstance();

			if (convMtd != null)
				m_convMethod = convMtd;
		} catch (ClassNotFoundException e) {
			DefaultLogger.debug(this, "Conversion Algorithym not found!");
			throw new ConversionMethodNotFoundException();
		}
	}

	public String decrypt(String cipherText) {
		byte[] bCipher = m_convMethod.unConvert(cipherText.trim());

		DefaultLogger.debug(this, "ARRAY LEN BEFORE DECRYPT=" + bCipher.length);
		DefaultLogger.debug(this, "<-><-> m_crypto is " + m_crypto);
		String clearText = new String(m_crypto.decrypt(bCipher));

		return clearText;
	}

	public String encrypt(String clearText) {
	    try {
	        byte[] cipher = m_crypto.encrypt(clearText.getBytes());
	        String cipherText = m_convMethod.convert(cipher);
	        return cipherText;
	    } catch (Exception e) {
	        e.printStackTrace();
	        throw new RuntimeException(e);
	    }
	}

	public String encrypt(byte[] clearText) {
		byte[] cipher = m_crypto.encrypt(clearText);

		DefaultLogger.debug(this, "ARRAY LEN AFTER ENCRYPT=" + cipher.length);

		String cipherText = m_convMethod.convert(cipher);

		return cipherText;
	}

	public boolean verify(String clearText, String cipherText) {
		String correctText = encrypt(clearText);

		return correctText.equals(cipherText);
	}
}

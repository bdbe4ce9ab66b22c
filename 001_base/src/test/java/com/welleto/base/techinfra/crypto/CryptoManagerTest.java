/*
 * Checks CryptoManager's two-way encryption and its SHA instance. The module's JCE provider is
 * installed once for the class before any test runs. The tests cover a round trip, a known digest,
 * cipher text from one manager read by another, verification, and refusal of a provider class that
 * cannot be made.
 */
package com.welleto.base.techinfra.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import eracom.provider.EracomProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Crypto: CryptoManager's default pair (hex over DESEracom, on the stand-in of the ERACOM
 * module) and its SHA instance (ConvSHA over NullCrypto).
 */
public class CryptoManagerTest {

	@BeforeClass
	public static void installTheModule() {
		// as the module's JCE provider is installed in the JVM
		Security.addProvider(new EracomProvider());
	}

	@Test
	public void roundTripsThroughDESEracomAndHashesThroughConvSHA() throws Exception {
		CryptoManager manager = new CryptoManager();
		String cipherText = manager.encrypt("account 4711");
		// The cipher text must differ from the plain hex of the input, so encryption did more than
		// hex-encode.
		assertFalse(cipherText.equals(new ConvHex().convert("account 4711".getBytes())));
		assertEquals("account 4711", manager.decrypt(cipherText));

		// The SHA instance returns the digest as lowercase hex, compared here with a fixed
		// expected value.
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CryptoManager.getSHAInstance().encrypt("abc"));
	}

	@Test
	public void keyKeptInTheModuleServesTheNextManager() throws Exception {
		String cipherText = new CryptoManager("Hex", DESEracom.class.getName()).encrypt("pin 1234");
		CryptoManager other = new CryptoManager();
		// A default manager decrypts what the explicit Hex and DESEracom manager produced, so both
		// use the same key.
		assertEquals("pin 1234", other.decrypt(cipherText));
		assertTrue(other.verify("pin 1234", cipherText));
		assertFalse(CryptoManager.getSHAInstance().verify("abd", "a9993e364706816aba3e25717850c26c9cd0d89d"));
	}

	@Test
	public void aProviderThatCannotBeMadeMakesNoManager() throws Exception {
		try {
			// A provider class that cannot be made makes the constructor throw
			// IllegalStateException.
			new CryptoManager("Hex", "com.welleto.NoSuchProvider");
			fail("made without a provider");
		}
		catch (IllegalStateException expected) {
		}
	}
}

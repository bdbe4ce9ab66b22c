package com.welleto.base.techinfra.languagesupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

/**
 * Language support: Translator and LanguageBuilder over the labels and messages bundles
 * shipped with the main code (English and French).
 */
public class TranslatorTest {

	@Test
	public void labelAndMessageInTwoLocales() {
		assertEquals("Welcome", Translator.getLabelString("welcome", Locale.ENGLISH));
		assertEquals("Bienvenue", Translator.getLabelString("welcome", Locale.FRENCH));
		assertEquals("Welcome, Anna.", Translator.getMessageString("welcome.user", "Anna", Locale.ENGLISH));
		assertEquals("Bienvenue, Anna.", LanguageBuilder.createMessage("welcome.user", "Anna").getText(Locale.FRENCH));
	}

	@Test
	public void argumentsTranslateTooAndMissingEntriesGiveNull() throws Exception {
		ILanguageString message = LanguageBuilder.createMessage("welcome.user", LanguageBuilder.createLabel("welcome"));
		// The label argument is translated in the message's locale, so French gives "Bienvenue,
		// Bienvenue.".
		assertEquals("Bienvenue, Bienvenue.", message.getText(Locale.FRENCH));
		assertEquals("Welcome, Welcome.", message.getText(Locale.ENGLISH));
		// A missing label yields null, not the key.
		assertNull(Translator.getLabelString("no.such.label", Locale.FRENCH));
		// a lookup bundle that is not there: the fallback table answers its own keys only
		assertEquals("testFallback", Translator.getLookupString("noSuchBundle", "test", Locale.ENGLISH));
		assertNull(Translator.getLookupString("noSuchBundle", "welcome", Locale.ENGLISH));
		assertEquals("\u0e01", EncodingTranslator.toThai(new String(new byte[] { (byte) 0xa1 }, "iso-8859-1")));
	}
}

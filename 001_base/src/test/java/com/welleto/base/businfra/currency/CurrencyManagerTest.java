/*
 * Checks Amount and CurrencyManager. Every code in CODES is formatted in the US and German
 * locales, its two display names are read from its formatter, and each formatted text is parsed
 * back to an equal Amount. A second test covers arithmetic, rounding, comparison and the refusal
 * to mix currencies.
 */
package com.welleto.base.businfra.currency;

import com.welleto.base.techinfra.exception.ChainedException;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Assert;
import org.junit.Test;

/** Amounts, and their formatting and parsing in two locales from the currencyformat bundle. */
public class CurrencyManagerTest {

	/** code, English name, German name; DEM and MYR have no formatter of their own (fallback). */
	private static final String[][] CODES = { { "AUD", "Australian Dollar", "Australischer Dollar" },
			{ "CAD", "Canadian Dollar", "Kanadischer Dollar" }, { "EUR", "Euro", "Euro" },
			{ "GBP", "Pound Sterling", "Pfund Sterling" }, { "HKD", "Hong Kong Dollar", "Hongkong-Dollar" },
			{ "JPY", "Japanese Yen", "Japanischer Yen" }, { "SGD", "Singapore Dollar", "Singapur-Dollar" },
			{ "USD", "US Dollar", "US-Dollar" }, { "DEM", "DEM", "DEM" }, { "MYR", "MYR", "MYR" } };

	@Test
	public void formatsAndParsesEveryCodeInTwoLocales() throws Exception {
		// 1234.567 is shown with two decimals, 1,234.57 or 1.234,57, except JPY, which shows none
		// and gives 1,235. The parsed value is compared with that shown figure, not with the
		// original amount.
		for (int i = 0; i < CODES.length; i++) {
			String code = CODES[i][0];
			Amount amount = new Amount(1234.567, code);
			boolean yen = code.equals("JPY");
			String us = amount.formatOutputString(Locale.US);
			String de = amount.formatOutputString(Locale.GERMANY);
			Assert.assertEquals(code, yen ? "1,235" : "1,234.57", us);
			Assert.assertEquals(code, yen ? "1.235" : "1.234,57", de);
			CurrencyFormatter formatter = CurrencyManager.getCurrencyFormatter(new CurrencyCode(code));
			Assert.assertEquals(code, CODES[i][1], formatter.getDisplayName(Locale.US));
			Assert.assertEquals(code, CODES[i][2], formatter.getDisplayName(Locale.GERMANY));

			double parsed = yen ? 1235 : 1234.57;
			Assert.assertEquals(code, new Amount(parsed, code), CurrencyManager.convertToAmount(Locale.US, code, us));
			Assert.assertEquals(code, new Amount(parsed, code), CurrencyManager.convertToAmount(Locale.GERMANY, code, de));
		}
	}

	@Test
	public void arithmeticAndComparison() throws Exception {
		Amount a = new Amount(10.25, "USD");
		Amount b = new Amount(5.10, "USD");
		Assert.assertEquals(new Amount(15.35, "USD"), a.add(b));
		Assert.assertEquals(new Amount(5.15, "USD"), a.subtract(b));
		Assert.assertEquals(new Amount(20.50, "USD"), a.multiply(new BigDecimal("2")));
		// 10.25 / 3 is 3.4166…, expected as 3.42; 10 / 3 is 3.333…, expected as 3.33. So quotients
		// come back with two decimals.
		Assert.assertEquals(new Amount(3.42, "USD"), a.divide(new BigDecimal("3")));
		Assert.assertEquals(new Amount(3.33, "USD"), new Amount(10, "USD").divide(new BigDecimal("3")));
		// add returns a separate Amount: changing its currency leaves a in USD. addToThis, by
		// contrast, changes a itself to 15.35.
		a.add(b).setCurrencyCode("SGD");
		Assert.assertEquals("USD", a.getCurrencyCode());
		a.addToThis(b);
		Assert.assertEquals(15.35, a.getAmount(), 0);

		Assert.assertTrue(b.compareTo(a) < 0);
		Assert.assertEquals(0, b.compareTo(new Amount(5.1, "USD")));
		// 99 EUR ranks below 5.10 USD, so across currencies the order is not by amount alone.
		// Equal amounts in SGD and USD are likewise not equal.
		Assert.assertTrue(new Amount(99, "EUR").compareTo(b) < 0);
		Assert.assertFalse(new Amount(5.10, "SGD").equals(b));
		// Adding amounts of two different currencies throws ChainedException.
		try {
			a.add(new Amount(1, "EUR"));
			Assert.fail("different currencies");
		}
		catch (ChainedException expected) {
		}
	}
}

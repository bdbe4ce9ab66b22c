/*
 * Checks country and currency reads through SBCommonManager against rows written directly to the
 * database. A @BeforeClass step borrows a connection from the DataSource in JNDI, replaces two
 * COUNTRY rows and two CURRENCY rows, and closes the connection. The InitialContext it creates is
 * kept for the tests' own lookups. The tests read single codes, list all codes, expect
 * DataNotFoundException for unknown codes, and rename a country through the EBCountry entity.
 */
package com.welleto.base.businfra.contact;

import com.welleto.base.businfra.currency.ICurrency;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/** Countries and currencies through the deployed SBCommonManager, rows put in by SQL. */
public class SBCommonManagerTest {

	private static InitialContext ctx;

	@BeforeClass
	public static void rows() throws Exception {
		ctx = new InitialContext();
		Connection con = ((DataSource) ctx.lookup("java:openejb/Resource/oraclePool")).getConnection();
		try {
			// Column order, as the assertions read it back: code, name, region, currency code,
			// SWIFT code; a CURRENCY row holds code, decimal places, country code and description.
			insert(con, "COUNTRY", new Object[] { "SG", "Singapore", "Asia", "SGD", "SGSGXXXX" });
			insert(con, "COUNTRY", new Object[] { "MY", "Malaya", "Asia", "MYR", "MYMYXXXX" });
			insert(con, "CURRENCY", new Object[] { "SGD", new Integer(2), "SG", "Singapore Dollar" });
			insert(con, "CURRENCY", new Object[] { "JPY", new Integer(0), "JP", "Yen" });
		}
		finally {
			// Closing in finally returns the connection even when an insert throws.
			con.close();
		}
	}

	/** Deletes the row with the same key first, so the test may run again on the same database. */
	static void insert(Connection con, String table, Object[] values) throws Exception {
		// The first value is always the key. Any table other than COUNTRY is treated as keyed by
		// CURRENCY_ISO_CODE.
		String key = table.equals("COUNTRY") ? "COUNTRY_ISO_CODE" : "CURRENCY_ISO_CODE";
		PreparedStatement del = con.prepareStatement("DELETE FROM " + table + " WHERE " + key + " = ?");
		del.setObject(1, values[0]);
		del.executeUpdate();
		del.close();
		// The placeholder count follows the array length: five values give five placeholders, any
		// other length gives four.
		PreparedStatement ps = con.prepareStatement("INSERT INTO " + table + " VALUES (?, ?, ?, ?"
				+ (values.length == 5 ? ", ?)" : ")"));
		for (int i = 0; i < values.length; i++) {
			// JDBC parameters start at 1, hence i + 1.
			ps.setObject(i + 1, values[i]);
		}
		ps.executeUpdate();
		ps.close();
	}

	private SBCommonManager manager() throws Exception {
		return ((SBCommonManagerHome) ctx.lookup("SBCommonManagerHome")).create();
	}

	@Test
	public void countriesAndCurrencies() throws Exception {
		SBCommonManager manager = manager();
		ICountry sg = manager.getCountry("SG");
		Assert.assertEquals("Singapore|Asia|SGD|SGSGXXXX", sg.getCountryName() + "|" + sg.getRegionName() + "|"
				+ sg.getCurrencyCode() + "|" + sg.getSwiftCode());
		ICurrency sgd = manager.getCurrency("SGD");
		Assert.assertEquals("SGD|2|SG|Singapore Dollar", sgd.getCurrencyCode() + "|" + sgd.getDecimalPlace() + "|"
				+ sgd.getCountryCode() + "|" + sgd.getCurrencyDescription());

		// Codes from both lists go into one string, each preceded by a space, and the assertion
		// prints that string if it fails.
		String codes = "";
		for (Iterator it = manager.getAllCountries().iterator(); it.hasNext();) {
			codes += " " + ((ICountry) it.next()).getCountryCode();
		}
		for (Iterator it = manager.getAllCurrencies().iterator(); it.hasNext();) {
			codes += " " + ((ICurrency) it.next()).getCurrencyCode();
		}
		// Other rows may exist, so only presence is checked, not count or order.
		Assert.assertTrue(codes, codes.indexOf(" SG") >= 0 && codes.indexOf(" MY") >= 0
				&& codes.indexOf(" SGD") >= 0 && codes.indexOf(" JPY") >= 0);
	}

	@Test
	public void unknownCodesAndCountryUpdate() throws Exception {
		SBCommonManager manager = manager();
		try {
			manager.getCountry("XX");
			Assert.fail("unknown country");
		}
		catch (DataNotFoundException expected) {
		}
		try {
			manager.getCurrency("XXX");
			Assert.fail("unknown currency");
		}
		catch (DataNotFoundException expected) {
		}

		// setCountry with the same code: the primary key is not set again, the other fields are
		EBCountry country = ((EBCountryHome) ctx.lookup("EBCountryHome")).findByPrimaryKey("MY");
		OBCountry changed = (OBCountry) country.getCountry();
		changed.setCountryName("Malaysia");
		country.setCountry(changed);
		// The new name is read back through the session bean rather than through the entity.
		Assert.assertEquals("Malaysia", manager.getCountry("MY").getCountryName());
	}
}

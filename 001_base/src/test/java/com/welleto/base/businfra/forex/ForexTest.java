/*
 * Tests currency conversion over rates read from FOREXRATES. The first test starts the pool with
 * DBStartup and replaces the table's rows over a borrowed connection. It then loads the rows with
 * ExchangeRateDAO and checks a direct converter and a cross converter through USD against worked
 * figures. The second test checks the figures that the deployed SBForexManager returns.
 */
package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;
import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.dbsupport.DBStartup;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;

import org.junit.Assert;
import org.junit.Test;

/** Rate converters over FOREXRATES (ExchangeRateDAO), and the deployed forex manager. */
public class ForexTest {

	private static final CurrencyCode USD = CurrencyCode.USD, SGD = CurrencyCode.SGD, JPY = CurrencyCode.JPY;

	private static void assertAmount(String expected, BigDecimal actual) {
		// Rounding half-up to four places before comparing text makes 125 and 125.00 both print as
		// 125.0000.
		Assert.assertEquals(expected, actual.setScale(4, BigDecimal.ROUND_HALF_UP).toString());
	}

	@Test
	public void convertersOverTheRatesTable() throws Exception {
		new DBStartup().startup(PropertyUtil.getInstance("/ofa.properties"));
		Connection con = DBController.borrowConnection("oraclePool");
		PreparedStatement ps = con.prepareStatement("INSERT INTO FOREXRATES VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		// id, instance, buy, sell, buy rate, sell rate, buy units, sell units; rows 3 and 4 are not read
		Object[][] rows = { { "1", "Default", "USD", "SGD", "1.25", "1.6", "1", "1" },
				{ "2", "Default", "USD", "JPY", "1.5", "2", "1", "100" },
				{ "3", "Other", "USD", "HKD", "7.8", "7.7", "1", "1" },
				{ "4", "Default", "USD", "EUR", "0", "0.9", "1", "1" } };
		// The table is emptied so that only the four rows below exist.
		con.createStatement().executeUpdate("DELETE FROM FOREXRATES");
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < 8; j++) {
				ps.setObject(j + 1, rows[i][j]);
			}
			ps.executeUpdate();
		}
		// The connection goes back to the pool before the DAO runs, which borrows its own.
		DBController.returnConnection("oraclePool", con);

		ExchangeRate[] rates = new ExchangeRateDAO().getExchangeRates();
		// Only rows 1 and 2 become rates.
		Assert.assertEquals(2, rates.length);
		IRateConverter direct = new DefaultRateConverter(rates);
		// USD to SGD multiplies by the buy rate: 100 × 1.25 = 125.
		assertAmount("125.0000", direct.convert(new BigDecimal("100"), USD, SGD));
		// SGD to USD divides by the sell rate: 100 / 1.6 = 62.5.
		assertAmount("62.5000", direct.convert(new BigDecimal("100"), SGD, USD));
		// Units scale the rate: 1.5 × 100 JPY units / 1 USD unit = 150, and the sell side gives 1
		// / (2 × 100) = 0.005.
		Assert.assertEquals(150, direct.getBuyRate(USD, JPY), 1e-9);
		Assert.assertEquals(0.005, direct.getSellRate(JPY, USD), 1e-9);
		// No row pairs SGD with JPY, so the direct converter returns null.
		Assert.assertNull(direct.convert(new BigDecimal("100"), SGD, JPY));

		IRateConverter cross = new DefaultCrossRateConverter(USD, rates);
		// The path goes through USD: 100 SGD / 1.6 = 62.5 USD, and 62.5 × 150 = 9375 JPY.
		assertAmount("9375.0000", cross.convert(new BigDecimal("100"), SGD, JPY));
		assertAmount("125.0000", cross.convert(new BigDecimal("100"), USD, SGD));
		// EUR has no loaded rate, so one leg is missing and the result is null.
		Assert.assertNull(cross.convert(new BigDecimal("100"), SGD, CurrencyCode.EUR));
	}

	@Test
	public void deployedForexManager() throws Exception {
		SBForexManager manager = ((SBForexManagerHome) new InitialContext().lookup("SBForexManager")).create();
		assertAmount("92.1500", manager.convert(new BigDecimal("100"), SGD, CurrencyCode.AUD));
		assertAmount("4.2485", manager.convert(new BigDecimal("4"), CurrencyCode.AUD, SGD));
		Assert.assertEquals(147.87, manager.getBuyRate(SGD, JPY), 1e-9);
		// A currency with no rate gives 0.0 here rather than an exception.
		Assert.assertEquals(0.0, manager.getBuyRate(SGD, new CurrencyCode("XXX")), 0);
	}
}

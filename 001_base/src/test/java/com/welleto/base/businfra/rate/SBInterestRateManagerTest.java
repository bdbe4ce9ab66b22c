/*
 * Creates two rates through the entity home and reads them back through the session manager. One
 * rate is read by id, checking its name, market rate and as-of time. Then all rates are listed,
 * and finally an unknown id must fail with RemoteException.
 */
package com.welleto.base.businfra.rate;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.naming.InitialContext;

import org.junit.Assert;
import org.junit.Test;

/** Rates created through EBInterestRateHome, read through the deployed SBInterestRateManager. */
public class SBInterestRateManagerTest {

	@Test
	public void readsOneAndAllRates() throws Exception {
		InitialContext ctx = new InitialContext();
		EBInterestRateHome home = (EBInterestRateHome) ctx.lookup("EBInterestRateHome");
		// A fixed instant, so the rate read back can be compared to the millisecond.
		Date asOf = new GregorianCalendar(2024, 0, 31, 9, 30).getTime();
		String[][] rates = { { "SIBOR3M", "SIBOR 3 months", "3.5" }, { "PRIME", "Prime rate", "5.25" } };
		for (int i = 0; i < rates.length; i++) {
			OBInterestRate ob = new OBInterestRate();
			ob.setRateId(rates[i][0]);
			ob.setRateName(rates[i][1]);
			ob.setMarketRate(Double.parseDouble(rates[i][2]));
			ob.setRateAsofDate(asOf);
			home.createFromBean(ob);
		}

		SBInterestRateManager manager = ((SBInterestRateManagerHome) ctx.lookup("SBInterestRateManagerHome")).create();
		OBInterestRate prime = manager.getInterestRate("PRIME");
		Assert.assertEquals("Prime rate", prime.getRateName());
		// A delta of 0 requires exact equality, which holds because the stored value was parsed
		// from the same text.
		Assert.assertEquals(5.25, prime.getMarketRate(), 0);
		Assert.assertEquals(asOf.getTime(), prime.getRateAsofDate().getTime());

		Collection all = manager.getAllRates();
		// Each id is prefixed with a space, so no match can sit at index 0 and > 0 means found;
		// other rates in the store do not disturb the check.
		String ids = "";
		for (Iterator it = all.iterator(); it.hasNext();) {
			ids += " " + ((OBInterestRate) it.next()).getRateId();
		}
		Assert.assertTrue(ids, ids.indexOf("SIBOR3M") > 0 && ids.indexOf("PRIME") > 0);

		try {
			manager.getInterestRate("NONE");
			Assert.fail("unknown rate");
		}
		catch (RemoteException expected) {
		}
	}
}

/*
 * Creates a period unit entity from an OBPeriodUnit, reads it back by wrapping it in an OBPeriod,
 * and updates it. The update is accepted while the object carries the stored version time, 7.
 * After the version time is lowered to 6, the same update throws VersionMismatchException.
 */
package com.welleto.base.businfra.frequency;

import com.welleto.base.businfra.common.exception.VersionMismatchException;

import javax.naming.InitialContext;

import org.junit.Assert;
import org.junit.Test;

/** A period unit created from an OBPeriodUnit, read back, and updated at its version only. */
public class EBPeriodUnitTest {

	@Test
	public void createReadBackAndUpdate() throws Exception {
		OBPeriodUnit month = new OBPeriodUnit();
		month.setUnitID(3);
		month.setUnitName("MONTH");
		month.setVersionTime(7);
		month.setStatus("A");
		EBPeriodUnitHome home = (EBPeriodUnitHome) new InitialContext().lookup("EBPeriodUnitHome");
		home.create(month);

		// The primary key is the unit ID boxed as a Long.
		EBPeriodUnit unit = home.findByPrimaryKey(new Long(3));
		OBPeriod period = new OBPeriod();
		period.setPeriodCount(6);
		period.setPeriodUnit(unit.getOBPeriodUnit());
		OBPeriodUnit read = (OBPeriodUnit) period.getPeriodUnit();
		Assert.assertEquals("3 MONTH 7 A", read.getUnitID() + " " + read.getUnitName() + " " + read.getVersionTime()
				+ " " + read.getStatus());

		read.setUnitName("MONTHS");
		// read still carries version 7, as stored, and the update is accepted.
		unit.setOBPeriodUnit(read);
		Assert.assertEquals("MONTHS", unit.getOBPeriodUnit().getUnitName());
		read.setVersionTime(6);
		try {
			unit.setOBPeriodUnit(read);
			Assert.fail("stale version");
		}
		catch (VersionMismatchException expected) {
		}
	}
}

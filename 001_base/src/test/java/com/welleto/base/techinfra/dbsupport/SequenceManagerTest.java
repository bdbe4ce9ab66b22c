/*
 * Checks that sequence numbers come out consecutive and with a date prefix, both from a plain
 * SequenceManager and from the online and batch managers that SequenceManagerFactory hands out.
 * All three draw on the one USRPROP sequence, so the tests compare neighbouring numbers and never
 * absolute values.
 */
package com.welleto.base.techinfra.dbsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * Sequence numbers: SequenceManager with the sequencer and formatter classes the test
 * ofa.properties names, drawing from the H2 sequence USRPROP of the schema script.
 */
public class SequenceManagerTest {

	@Test
	public void handsOutConsecutiveFormattedNumbers() throws Exception {
		SequenceManager mgr = new SequenceManager();
		// With the flag true the plain manager puts the date first: eight digits of yyyyMMdd
		// followed by six counter digits, 14 characters in all.
		String first = mgr.getSeqNum("USRPROP", true);
		String second = mgr.getSeqNum("USRPROP", true);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(today, first.substring(0, 8));
		assertEquals(14, first.length());
		// The counter part is compared as a number, so leading zeros don't matter, and the second
		// call must be exactly one higher.
		assertEquals(Long.parseLong(first.substring(8)) + 1, Long.parseLong(second.substring(8)));
	}

	@Test
	public void onlineAndBatchManagersAndAMissingSequence() throws Exception {
		String online = SequenceManagerFactory.getSequenceManager(false).getSeqNum("USRPROP", true);
		// The factory's managers format with a six-digit yyMMdd prefix, unlike the eight-digit one
		// of the plain manager above.
		String batch = SequenceManagerFactory.getSequenceManager(true).getSeqNum("USRPROP", true);
		String raw = new SequenceManager().getSeqNum("USRPROP");
		String today = new SimpleDateFormat("yyMMdd").format(new Date());
		assertEquals(today, online.substring(0, 6));
		assertEquals(today, batch.substring(0, 6));
		assertTrue(online, online.length() >= 10);
		assertEquals(Long.parseLong(online.substring(6)) + 1, Long.parseLong(batch.substring(6)));
		// The three calls follow one another, so each is one higher; the call without the flag
		// gives the bare number with no prefix.
		assertEquals(Long.parseLong(batch.substring(6)) + 1, Long.parseLong(raw));

		// Without formatting, a missing sequence gives null, while the factory's formatting
		// manager throws SQLException instead.
		assertNull(new SequenceManager().getSeqNum("NO_SUCH_SEQUENCE"));
		try {
			SequenceManagerFactory.getSequenceManager(false).getSeqNum("NO_SUCH_SEQUENCE", true);
			fail("a missing sequence gave a number");
		}
		catch (SQLException expected) {
		}
	}
}

/*
 * Checks utility classes against exact output strings: date conversion and formatting, number and
 * currency formatting, sorting OBName arrays by named properties, and XML from JDOTranslator. It
 * also covers parsing edge cases, tokenising with empty fields, and TimerUtil's reading of the
 * local time of day.
 */
package com.welleto.base.techinfra.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Utilities: known outputs of DateUtil (time zone UTC from the test ofa.properties),
 * NumberFormatter, SortUtil and JDOTranslator.
 */
public class UtilTest {

	@Test
	public void utilitiesGiveKnownOutputs() throws Exception {
		Date date = DateUtil.convertDate("15/MAR/2020");
		assertEquals("15/03/2020", DateUtil.formatDate(Locale.ENGLISH, date, "dd/MM/yyyy"));
		// Twenty hours after the epoch is 20:00 on 1 January 1970 in UTC.
		Date eightPm = new Date(20 * 3600 * 1000L);
		assertEquals("19700101 200000", DateUtil.formatTimeCCYYMMDD(eightPm) + " " + DateUtil.formatTimeHHMMSS(eightPm));

		assertEquals("RM1,234,567.80", NumberFormatter.format("RM", 1234567.8, "###,###,##0.00"));
		// no ofa.properties in the working directory: the built-in pattern
		assertEquals("$1,234.50", NumberFormatter.format("$", 1234.5, null));
		assertEquals("$1,234.50", NumberFormatMgr.format("$", 1234.5, null));
		assertEquals("$1,234.50", NumberFormatter.convert2Currency("1234.5"));
		// -91 padded to four digits keeps the sign in front of the zeros.
		assertEquals("-0091", NumberFormatter.formatNumeric(-91, 4));

		OBName[] names = { new OBName("2", "Lee"), new OBName("3", "Anna"), new OBName("1", "Lee") };
		// Sorting by Name, then ID, puts Anna (3) first, then the two Lees by ID, 1 before 2.
		SortUtil.sortObject(names, new String[] { "Name", "ID" });
		assertEquals("3 1 2", names[0].getID() + " " + names[1].getID() + " " + names[2].getID());
		List list = Arrays.asList(names);
		// Arrays.asList is backed by names, so sorting the list reorders the array too.
		Collections.sort(list, new SortUtil(list, new String[] { "ID" }));
		assertEquals("1 2 3", names[0].getID() + " " + names[1].getID() + " " + names[2].getID());
		names[1].setName(null);
		// After the ID sort, names[1] is ID 2; with its name null it sorts first, ahead of Anna
		// (3) and Lee (1).
		SortUtil.sortObject(names, new String[] { "Name" });
		assertEquals("2 3 1", names[0].getID() + " " + names[1].getID() + " " + names[2].getID());

		assertEquals("<person>\n<ID>3</ID>\n<name>Anna</name>\n</person>\n",
				new JDOTranslator().writeObject("person", new OBName("3", "Anna")));
	}

	@Test(timeout = 10000)
	public void edgesOfParsingAndFormatting() throws Exception {
		// A two-digit year with a numeric month does not parse and yields null.
		assertNull(DateUtil.convertDate("15/03/20"));
		// An empty search string leaves the text unchanged.
		assertEquals("a,b", StringUtil.replaceString("a,b", "", ";"));
		// A value containing "&" is written inside CDATA.
		assertEquals("<person>\n<ID>4</ID>\n<name><![CDATA[\nA & B]]>\n</name>\n</person>\n",
				new JDOTranslator().writeObject("person", new OBName("4", "A & B")));
		// chk2Decimal cuts 7.567 to 7.56 rather than rounding it up, and pads 7.5 to 7.50.
		// formatNumeric pads "7" to two digits.
		assertEquals("7.56 7.50 07", NumberFormatter.chk2Decimal("7.567") + " " + NumberFormatter.chk2Decimal("7.5") + " "
				+ NumberFormatter.formatNumeric("7"));
		// Empty fields count as tokens: "a,,b," gives four, and nextToken returns null for each
		// empty one.
		StringTokenizerUtil tokens = new StringTokenizerUtil("a,,b,", ",");
		assertEquals(4, tokens.countTokens());
		assertEquals("a", tokens.nextToken());
		assertNull(tokens.nextToken());
		assertEquals("b", tokens.nextToken());
		assertNull(tokens.nextToken());
	}

	@Test
	public void timerCountsTheHoursOfTheWholeDay() {
		TimeZone zone = TimeZone.getDefault();
		// a zone where it is now 13 o'clock
		int offset = (13 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
		TimeZone.setDefault(TimeZone.getTimeZone(offset > 12 ? "GMT-" + (24 - offset) : "GMT+" + offset));
		try {
			// With local time at 13 o'clock, the timer must be at least thirteen hours in
			// milliseconds.
			assertTrue(new TimerUtil("t15").getTimer() >= 13 * 3600 * 1000L);
		}
		finally {
			// The original default zone is restored even on failure, so other tests keep their
			// time zone.
			TimeZone.setDefault(zone);
		}
	}
}

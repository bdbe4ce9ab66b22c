/*
 * Checks the logging paths the startup builds: a debug call reaching log4j's console logger, a row
 * written to LOGTABLE through channel 2, and the switch to the new logger path with a named or
 * default provider. The start method points DBConnector at the test welleto.properties before
 * OFAStartupTestSetup runs, so the database channel is built with those settings. Output is caught
 * by WriterAppenders added to log4j loggers, and rows are read back with DB.execSQLQuery. The
 * second test resets static fields of DefaultLogger and AbstractLogger by reflection and sets the
 * legacy path back in its finally block.
 */
package com.welleto.base.techinfra.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welleto.base.techinfra.dbsupport.DB;
import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.logger.database.DBConnector;
import com.welleto.base.techinfra.logger.impl.AbstractLogger;
import com.welleto.base.techinfra.logger.impl.Log4JProvider;
import com.welleto.base.techinfra.logger.impl.NullLogProvider;
import com.welleto.base.techinfra.logger.log4j.ConsoleLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.test.OFAStartupTestSetup;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Logging: DefaultLogger and LogManager's channels as the test ofa.properties sets them up
 * (channel 1 on the console through log4j, channel 2 into LOGTABLE), and the new logger path.
 */
public class DefaultLoggerTest {

	/**
	 * The property file must be set before setUp, because the channels are built during startup.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// DatabaseLogger's connection settings: welleto.properties of the test class path
		DBConnector.DEFAULT_PROPERTYFILE = new File(DefaultLoggerTest.class.getResource("/welleto.properties").toURI())
				.getPath();
		new OFAStartupTestSetup().setUp();
	}

	@Test
	public void debugLineReachesLog4jAndRowReachesLogtable() throws Exception {
		// The appender is added before logging so the line is caught; it is never removed, so
		// later output of this logger also lands in the writer.
		StringWriter console = listen(ConsoleLogger.LOGGER_NAME);
		DefaultLogger.debug(this, "t3 console line");
		// SimpleLayout puts "DEBUG - " first, and the logged text carries the caller's class name
		// and the "<D>" marker before the message.
		assertTrue(console.toString(), console.toString().indexOf("DEBUG - ") >= 0
				&& console.toString().indexOf(getClass().getName() + " - <D> t3 console line") >= 0);

		LogManager.getLogger(2).debug(this, "t3 database row");
		// Matches the whole text the logger composes, class name and marker included, so exactly
		// one row must match.
		Vector rows = rows("LOGMESSAGE = '" + getClass().getName() + " - <D> t3 database row'");
		assertEquals(1, rows.size());
		// LOGLEVEL holds the level's int value; the cast to Number accepts whichever numeric type
		// the query returns.
		assertEquals(Level.DEBUG.intValue(), ((Number) ((Hashtable) rows.get(0)).get("LOGLEVEL")).intValue());
	}

	@Test
	public void databaseLoggerFillsEveryColumnAndNewLoggerTakesTheNamedProvider() throws Exception {
		// Logged without a caller object, the row holds the bare text and is matched on it alone.
		LogManager.getLogger(2).log(Level.WARN, "t3 direct row");
		Vector rows = rows("LOGMESSAGE = 't3 direct row'");
		assertEquals(1, rows.size());
		assertEquals(Level.WARN.intValue(), ((Number) ((Hashtable) rows.get(0)).get("LOGLEVEL")).intValue());
		assertNotNull(((Hashtable) rows.get(0)).get("LOGDATE"));

		PropertyManager.setProperty("welleto.logger.use_new_logger", "true");
		try {
			PropertyManager.setProperty("welleto.log.provider", NullLogProvider.class.getName());
			// Building a DefaultLogger reads the properties again, which is how the new path and
			// the named provider take effect.
			new DefaultLogger();
			assertTrue(AbstractLogger.getLogProvider() instanceof NullLogProvider);

			// no provider named: log4j, configured from the shipped welleto-log4j.xml; the first
			// message of a JVM whose DefaultLogger is not built yet is printed too
			PropertyManager.getProperty().remove("welleto.log.provider");
			StringWriter out = listen(getClass().getName());
			setStatic(DefaultLogger.class, "instance", null);
			setStatic(DefaultLogger.class, "_logger", null);
			// With the singleton and the cached flag cleared, the next debug call builds
			// DefaultLogger afresh, as in a JVM where it was not built yet.
			setStatic(AbstractLogger.class, "USE_NEW_LOGGER", Boolean.FALSE);
			DefaultLogger.debug(this, "t3 new path line");
			// Only level and text, without class name or marker: the new path writes through the
			// log4j logger named after the test class.
			assertEquals("DEBUG - t3 new path line", out.toString().trim());
			assertTrue(AbstractLogger.getLogProvider() instanceof Log4JProvider);
			// The shipped configuration leaves the root at INFO, which the finally block sets back
			// to DEBUG.
			assertEquals(org.apache.log4j.Level.INFO, org.apache.log4j.Logger.getRootLogger().getLevel());
		}
		finally {
			PropertyManager.setProperty("welleto.logger.use_new_logger", "false");
			// Rebuilt with the flag false so the tests that follow log through the legacy
			// channels.
			new DefaultLogger();
			// the legacy channels filter by their own priority again
			org.apache.log4j.Logger.getRootLogger().setLevel(org.apache.log4j.Level.DEBUG);
		}
	}

	/**
	 * setAccessible lets private fields be written, and null stands for the object because the
	 * fields are static.
	 */
	private static void setStatic(Class type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	private static StringWriter listen(String log4jLogger) {
		StringWriter out = new StringWriter();
		org.apache.log4j.Logger.getLogger(log4jLogger).addAppender(new WriterAppender(new SimpleLayout(), out));
		return out;
	}

	private static Vector rows(String where) throws Exception {
		// The condition is pasted into the SQL as it is.
		return DB.execSQLQuery(DBController.DEFAULT_POOL, "SELECT LOGLEVEL, LOGDATE FROM LOGTABLE WHERE " + where);
	}
}

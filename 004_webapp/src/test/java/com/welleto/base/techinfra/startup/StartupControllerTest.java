/*
 * Starts the program through StartupController with its own startup.properties. It then checks
 * that each service it brings up works: the settings, a pooled database connection, the Quartz
 * scheduler and the logger.
 */
package com.welleto.base.techinfra.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.quartz.impl.StdSchedulerFactory;

/**
 * The program's start: StartupController over the program's own startup.properties.
 */
public class StartupControllerTest {

	@Test
	public void startsEveryServiceOfTheProgram() throws Exception {
		assertEquals(0, StartupController.init(PropertyUtil.getInstance("/startup.properties")));

		assertEquals("DB2", PropertyManager.getValue("databaseUsed"));

		Connection con = DBController.borrowConnection(DBController.DEFAULT_POOL);
		ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM LOGTABLE");
		assertTrue(rs.next());
		con.close();

		// A new StdSchedulerFactory is expected to hand back the scheduler that init already
		// started.
		assertTrue(new StdSchedulerFactory().getScheduler().isStarted());

		StringWriter log = new StringWriter();
		// The appender is added to the logger named IntegroConsoleLogger, so the test passes only
		// if DefaultLogger writes info messages through that logger.
		org.apache.log4j.Logger.getLogger("IntegroConsoleLogger").addAppender(
				new WriterAppender(new SimpleLayout(), log));
		DefaultLogger.info(this, "started");
		assertTrue(log.toString(), log.toString().indexOf("started") >= 0);
	}
}

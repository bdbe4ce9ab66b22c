/*
 * Checks EJB lookup through BeanController inside the embedded container. Class setup starts the
 * application and inserts rate T6 with plain SQL. One test calls a business method on the session
 * bean returned by getEJB. The other narrows an entity home, finds T6 through it, and confirms
 * that unknown JNDI names give null from both lookup methods rather than an exception.
 */
package com.welleto.base.techinfra.beanloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welleto.base.businfra.rate.EBInterestRateHome;
import com.welleto.base.businfra.rate.SBInterestRateManager;
import com.welleto.base.businfra.rate.SBInterestRateManagerHome;
import com.welleto.base.techinfra.dbsupport.DB;
import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.test.OFAStartupTestSetup;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * EJB lookup: BeanController in the embedded container (persistable.lookin.jndi.properties=true,
 * jndi.properties of the test class path), on a rate put into the H2 database.
 */
public class BeanControllerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Must run before the insert, because it brings up the pool and the database.
		new OFAStartupTestSetup().setUp();
		// The row is written with plain SQL, and both tests then read it through the beans without
		// any bean having created it.
		DB.execSQLUpdate(DBController.DEFAULT_POOL,
				"INSERT INTO INTERESTRATE (RATEID, RATENAME, MARKETRATE) VALUES ('T6', 'T6 prime', 4.25)");
	}

	@Test
	public void getEJBReturnsAWorkingBean() throws Exception {
		SBInterestRateManager rates = (SBInterestRateManager) BeanController.getEJB("SBInterestRateManagerHome",
				SBInterestRateManagerHome.class.getName());
		assertEquals("T6 prime", rates.getInterestRate("T6").getRateName());
	}

	@Test
	public void getEJBHomeNarrowsTheHomeAndUnknownNamesGiveNull() throws Exception {
		Object home = BeanController.getEJBHome("EBInterestRateHome", EBInterestRateHome.class.getName());
		assertTrue(home instanceof EBInterestRateHome);
		// A delta of 0: the value must come back exactly as it was inserted.
		assertEquals(4.25, ((EBInterestRateHome) home).findByPrimaryKey("T6").getOBInterestRate().getMarketRate(), 0);
		// An unknown name yields null from both methods instead of an exception.
		assertNull(BeanController.getEJB("NoSuchBeanHome", SBInterestRateManagerHome.class.getName()));
		assertNull(BeanController.getEJBHome("NoSuchBeanHome", EBInterestRateHome.class.getName()));
	}
}

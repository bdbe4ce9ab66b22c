package com.welleto.base.techinfra.test;

import com.welleto.base.techinfra.dbsupport.DBController;

import java.sql.Connection;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * A module's test member as OFATestMain finds it: an OFATestMember with its own suite().
 */
public class SampleMember extends OFATestMember {

	public SampleMember(Test test) {
		super(test);
	}

	public static Test suite() {
		// Wraps Check in the member so it runs under the member's setup chain.
		return new SampleMember(new TestSuite(Check.class));
	}

	/**
	 * No setup of its own; the database pool must come from the main chain.
	 */
	public IOFATestSetup[] getTestSetupChain() {
		return new IOFATestSetup[0];
	}

	/**
	 * Needs the database pool that the main setup chain starts.
	 */
	public static class Check extends TestCase {

		public void testPoolIsStarted() throws Exception {
			// Fails unless DEFAULT_POOL was started before the member runs.
			Connection con = DBController.borrowConnection(DBController.DEFAULT_POOL);
			assertNotNull(con);
			DBController.returnConnection(DBController.DEFAULT_POOL, con);
		}
	}
}

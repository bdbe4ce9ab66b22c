package com.welleto.base.techinfra.test;

import com.welleto.base.techinfra.startup.StartupController;
import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * Test setup that starts the framework from the startup property file, as StartupServlet does,
 * before the tests run.
 */
public class OFAStartupTestSetup implements IOFATestSetup {

	/**
	 * The classpath resource the startup reads.
	 */
	public static final String STARTUP_PROPERTY = "/startup.properties";

	public void setUp() throws Exception {
		int status = StartupController.init(PropertyUtil.getInstance(STARTUP_PROPERTY));
		// StartupController reports failure as a negative status, not an exception, so one is
		// raised here to stop the tests.
		if (status < 0) {
			throw new Exception("Startup from " + STARTUP_PROPERTY + " failed: " + status);
		}
	}

	/**
	 * Nothing is shut down, so the framework stays started after the tests.
	 */
	public void tearDown() throws Exception {
	}
}

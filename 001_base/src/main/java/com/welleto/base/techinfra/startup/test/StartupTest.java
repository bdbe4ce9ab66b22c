/*
 * Runs the startup sequence once from the command line: main calls setUp, then testStartup loads
 * /startup.properties into StartupController.init and prints any thrown error.
 */
package com.welleto.base.techinfra.startup.test;

import com.welleto.base.techinfra.startup.StartupController;
import com.welleto.base.techinfra.util.PropertyUtil;

public class StartupTest  {

	public StartupTest(String name) {
	}

	public void setUp() throws Exception {
	}

	public void testStartup() {
		PropertyUtil prop = PropertyUtil.getInstance("/startup.properties");
		try {
			StartupController.init(prop);
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void main(String[] args) throws Exception {
		StartupTest test = new StartupTest("Test Startup"); 
		test.setUp();
		test.testStartup();
	}

}

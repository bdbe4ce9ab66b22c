/*
 * Manual driver that runs the startup test, prints configuration values, waits, and prints them
 * again so that a scheduled property reload can be observed between the two passes.
 */
package com.welleto.base.techinfra.propertyfile.test;

import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.startup.test.StartupTest;

import java.io.File;

public class PropertyTest {
	public static void main(String arg[]) throws Exception {
		PropertyTest pm = new PropertyTest();
		pm.setUp();
		testProperty(arg);
		System.out.println("Sleeeping....");
		// Pauses 30000 ms, thirty seconds, before the second listing.
		Thread.sleep(30000);
		testProperty(arg);
	}

	public void setUp() throws Exception {
		StartupTest test = new StartupTest("Test Startup");
		test.setUp();
		test.testStartup();
	}

	public static void testProperty(String[] arg) {
		System.out.println("Usage: java -DPropertyFile=<list of prop file sep by " + File.pathSeparator
				+ "  [list of space separated keys]");
		System.out.println("-----------------Results-----------------");
		// With no arguments the whole property set is listed; otherwise each argument is looked up
		// as a key.
		if (arg.length == 0) {
			PropertyManager.list(System.out);
		}
		else {
			System.out.println("Length of Arg" + arg.length);
			for (int i = 0; i < arg.length; i++) {
				System.out.println("Value of Arg : " + arg[i] + " is");
				System.out.println(PropertyManager.getValue(arg[i]));
			}
		}
	}
}

/*
 * Runs the configured shutdown sequence. shutdown() walks the numbered keys shutdown.app1,
 * shutdown.app2 and so on until one is missing. For each listed name that has a .name entry,
 * shutdown(name) instantiates the class named by .shutdownable and calls its
 * IShutdownable.shutdown(). A failed step does not stop the loop, and the last negative code is
 * the value the whole sequence returns.
 */
package com.welleto.base.techinfra.shutdown;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Hashtable;

/**
 * This controller provides the standard way of system shutdown
 * 
 */
public class ShutdownController {
	public final static String PREFIX = "shutdown.";

	public static boolean DEBUG = false;

	private static Hashtable m_props;

	// <app1>
	// <app1>.name
	// <app1>.shutdownable
	//
	// <app2>
	// <app2>.name
	// <app2>.shutdownable
	// ....

	public static int shutdown() {
		m_props = new Hashtable();
		DEBUG = PropertyManager.getBoolean(PREFIX + "debug", false);

		if (DEBUG) {
			System.out.println("[ShutdownController] OFA Shutdown Sequence Initiated...");
		}

		String name = null;
		int count = 1;
		int status = 0;

		// Numbering must be consecutive: with app1 and app3 defined but no app2, the loop stops
		// after app1, so app3 never runs.
		while ((name = PropertyManager.getValue(PREFIX + "app" + count, null)) != null) {
			count++;
			String value = PropertyManager.getValue(PREFIX + name + ".name", null);
			if (value == null) {
				if (DEBUG) {
					System.out.println("[ShutdownController] Definition for " + name
							+ " not found, skipping...");
				}
				continue;
			}

			// Only negative results overwrite status, so results -1 then 0 leave -1, and results
			// -1 then -2 leave -2.
			int i = shutdown(name);
			if (i < 0) {
				status = i;
				if (DEBUG) {
					System.out.println("[ShutdownController] "
							+ PropertyManager.getValue(PREFIX + name + ".name", null)
							+ " failed to shutdown : " + i);
				}
				continue;
			}

			if (DEBUG) {
				System.out.println("[ShutdownController] "
						+ PropertyManager.getValue(PREFIX + name + ".name", null)
						+ " shutdowned successfully");
			}

		}
		return status;
	}

	private static int shutdown(String name) {
		if (DEBUG) {
			System.out.println("Trying to shutdown " + name);
		}

		try {
			String value = PropertyManager.getValue(PREFIX + name + ".name", null);
			String shutdownable = PropertyManager.getValue(PREFIX + name
					+ ".shutdownable", null);

			IShutdownable shutdown = null;

			// The class needs a public no-argument constructor; any load, cast or call error is
			// caught below as -1, including Class.forName(null) when .shutdownable is missing.
			shutdown = (IShutdownable) Class.forName(shutdownable).newInstance();

			return shutdown.shutdown();

		}
		catch (Throwable t) {
			if (DEBUG) {
				t.printStackTrace();
			}
			return -1;
		}
	}
}

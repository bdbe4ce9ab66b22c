package com.welleto.base.techinfra.startup;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * This controller provides the standard way of system startup
 *
 */
public class StartupController {
	public final static String PREFIX = "startup.";

	public static boolean DEBUG = false;

	private static Hashtable m_props;

	// <app1>
	// <app1>.name
	// <app1>.is_singleton
	// <app1>.startupable
	// <app1>.prop
	//
	// <app2>
	// <app2>.name
	// <app2>.is_singleton
	// <app2>.startupable
	// <app2>.prop
	// ....

	public static int init(PropertyUtil prop) {
		if (prop == null) {
			System.out.println("Empty property file, startup is unable to proceed");
			// A distinct code of -999 separates a missing property set from the -1 that a single
			// failing entry returns.
			return -999;
		}

		m_props = new Hashtable();
		DEBUG = prop.getBoolean(PREFIX + "DEBUG", false);

		String name = null;
		int count = 1;
		int status = 0;

		// Numbering starts at app1 and ends at the first missing number, so entries after a gap
		// are never started.
		while ((name = prop.get(PREFIX + "app" + count, null)) != null) {
			count++;
			String value = prop.get(PREFIX + name + ".name", null);
			if (value == null) {
				if (DEBUG) {
					System.out.println("[StartupController] Definition for " + name
							+ " not found, skipping...");
				}
				continue;
			}

			int i = init(prop, name);
			if (i < 0) {
				// The loop keeps going after a failure and only the last failing code is returned.
				status = i;
				if (DEBUG) {
					System.out.println("[StartupController] "
							+ prop.get(PREFIX + name + ".name", null)
							+ " failed to startup : " + i);
				}
				continue;
			}

			if (DEBUG) {
				System.out.println("[StartupController] "
						+ prop.get(PREFIX + name + ".name", null)
						+ " started successfully");
			}

		}
		return status;
	}

	// entry <startupable> is class implements IStartupable interface
	// <application>.prop is the property file used by the startupable class
	// <application>.name is used to facilitate error display messages.
	// <application>.is_singleton, false if not specified; when true the
	// instance is obtained through the class's static getInstance() method.

	private static int init(PropertyUtil prop, String name) {
		if (DEBUG) {
			System.out.println("Trying to initialize " + name);
		}

		try {
			String value = prop.get(PREFIX + name + ".name", null);
			String startupable = prop.get(PREFIX + name + ".startupable", null);
			String prop_file = prop.get(PREFIX + name + ".prop", null);
			boolean is_singleton = prop.getBoolean(PREFIX + name + ".is_singleton",
					false);

			PropertyUtil app_prop = null;
			Object obj = null;

			// Property files are cached by path in m_props, so entries that share a .prop file get
			// the same PropertyUtil object.
			if ((prop_file != null) && ((obj = m_props.get(prop_file)) != null)) {
				app_prop = (PropertyUtil) obj;
			}
			else if (prop_file != null) {
				app_prop = PropertyUtil.getInstance(prop_file);
				// m_props is created anew on each init call, so this cache lasts only for one
				// startup run.
				m_props.put(prop_file, app_prop);
			}
			else {
				if (DEBUG) {
					System.out
							.println("No property file specified in configuration, proceed with startup with no property file");
				}
			}

			IStartupable startup = null;

			// A singleton class needs a static no-argument getInstance(); other classes need a
			// public no-argument constructor.
			if (is_singleton) {
				Method method = Class.forName(startupable).getDeclaredMethod("getInstance", null);
				startup = (IStartupable) method.invoke(null);
			}
			else {
				startup = (IStartupable) Class.forName(startupable).newInstance();
			}
			// app_prop is null when no .prop is set, so the startupable has to accept null.
			return startup.startup(app_prop);
		}
		catch (Throwable t) {
			if (DEBUG) {
				t.printStackTrace();
			}
			// Every failure, including a missing class or method, comes back as -1 and is only
			// shown when DEBUG is on.
			return -1;
		}
	}

}

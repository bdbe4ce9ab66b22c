/*
 * Serves configuration values held in one Properties object, which starts as the JVM system
 * properties and absorbs whatever each registered IPropertyLoader returns. Class initialization
 * builds the shared instance and runs startup, which adds a FilePropertyLoader, loads it, and
 * registers the instance with ReloadManager; ReloadManager then calls schedule and reload to
 * refresh values. Static getters read the shared object, and getValue falls back to a search
 * through shorter dotted keys whose values hold key=value pairs.
 */
package com.welleto.base.techinfra.propertyfile;

import com.welleto.base.techinfra.reloadable.IReloadable;
import com.welleto.base.techinfra.reloadable.ReloadException;
import com.welleto.base.techinfra.reloadable.ReloadManager;
import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class PropertyManager implements IReloadable, IStartupable {

	private static PropertyManager instance;

	public static Properties getProperty() {
		return instance.props;
	}

	public static PropertyManager getInstance() {
		if (instance == null) {
			return new PropertyManager();
		}
		else {
			return instance;
		}
	}

	private LinkedList propertyLoaderList;

	/**
	 * This is the object returned by System.getProperties(), so values merged by loaders or set
	 * through setProperty are also visible through System.getProperty.
	 */
	private Properties props = System.getProperties();

	private static final Object propsMonitor = new Object();

	static {
		instance = getInstance();
	}

	static {
		instance = getInstance();
		instance.startup(new PropertyUtil(""));
	}

	/**
	 * Initialize class and register to Reload Manager.
	 * 
	 */

	public int startup(PropertyUtil prop) {

		try {
			FilePropertyLoader loader = new FilePropertyLoader();
			loader.setDefaultFileName(null);
			// registerLoader already loads the file once, and the reload call then loads every
			// registered loader again.
			instance.registerLoader(loader);
			reload();
			ReloadManager.register(instance);
		}catch (ReloadException re) {
		}
		return 0;
	}

	public void clearCache() {
	}

	public void reload() {
		if (propertyLoaderList == null) {
			System.err.println("Property loader list is empty...");
			return;
		}
		// Loaders run in registration order and putAll overwrites existing keys, so a later
		// loader's value wins; a loader returning null adds nothing.
		Iterator i = propertyLoaderList.listIterator();
		while (i.hasNext()) {
			IPropertyLoader ipl = (IPropertyLoader) i.next();
			Properties prop = ipl.load();
			if (prop != null)
				instance.props.putAll(prop);
		}
	}

	private synchronized void unRegisterLoader(IPropertyLoader ipl) {
		if (propertyLoaderList != null) {
			propertyLoaderList.remove(ipl);
		}
	}

	/**
	 * Adds the loader and merges its properties at once, so its values are usable before the first
	 * scheduled reload.
	 */
	private synchronized void registerLoader(IPropertyLoader ipl) {
		if (propertyLoaderList == null) {
			propertyLoaderList = new LinkedList();
		}
		propertyLoaderList.add(ipl);
		Properties prop = ipl.load();
		if (prop != null)
			props.putAll(prop);
	}

	/**
	 * A direct hit is returned trimmed; otherwise the key is resolved through getSubKey, whose
	 * result is not trimmed, and null comes back when nothing matches.
	 */
	public static String getValue(String key) {
		String value = instance.props.getProperty(key);
		if (value == null) {
			return getSubKey(key, null);
		}
		else {
			return value.trim();
		}
	}

	public static void setProperty(String key, String value) {
		synchronized (propsMonitor) {
			instance.props.setProperty(key, value);
		}
	}

	/**
	 * Dump properties.
	 * 
	 * @param fileName of type String
	 */
	public static void dumpToFile(String fileName) {
		synchronized (propsMonitor) {
			if (instance.props != null) {
				File propertyFile = new File(fileName);

				try {
					FileOutputStream fos = new FileOutputStream(propertyFile, false);
					PrintStream ps = new PrintStream(fos);
					Iterator itr = instance.props.entrySet().iterator();

					while (itr.hasNext()) {
						Map.Entry entry = (Map.Entry) itr.next();
						ps.println(entry.getKey() + "=" + entry.getValue());
					}

					fos.close();
				}
				catch (FileNotFoundException e1) {
					throw new IllegalStateException("cannot find the file [" + propertyFile + "] in the file system.");
				}
				catch (IOException e2) {
					java.lang.IllegalStateException ise = new java.lang.IllegalStateException(
							"failed to close the stream; nested exception is " + e2);
					ise.initCause(e2);
					throw ise;
				}
			}
		}
	}

	/**
	 * Walks the dotted key from its right end, moving one segment at a time from parentKey into
	 * subKey until a shorter key has a value. Example: for db.pool.max with no db.pool entry but
	 * db set to pool=max=5;min=1,url=x, it recurses to parent db with sub-key pool.max, and
	 * findSubKey returns 5.
	 */
	protected static String getSubKey(String parentKey, String subKey) {
		log("Getting: parentKey = " + parentKey + " , subkey = " + subKey);
		int dotPos = parentKey.lastIndexOf(".");
		if (dotPos == -1) {
			log("Cannot find key : " + parentKey);
			return null;
		}
		else {
			String newParentKey = parentKey.substring(0, dotPos);
			String newSubKey;
			if (subKey == null) {
				newSubKey = parentKey.substring(dotPos + 1);
			}
			else {
				newSubKey = parentKey.substring(dotPos + 1) + "." + subKey;
			}
			String parentValue = instance.props.getProperty(newParentKey);
			if (parentValue == null) {
				log("Cannot find parent Key : " + newParentKey + "!");
				return getSubKey(newParentKey, newSubKey);
			}
			else {
				log("Found property for parent Key : " + newParentKey);
				return findSubKey(parentValue, newSubKey, ",");
			}

		}
	}

	/**
	 * Finds subKey among key=value pairs split by seperator. A dotted subKey first takes the value
	 * of its first segment using commas, then searches that value with semicolons. Example: in
	 * a=1,b=2 the key b skips a, matches at index 4 and returns 2.
	 */
	private static String findSubKey(String valueStr, String subKey, String seperator) {
		int lastCommaPos = 0;
		boolean done = false;

		log("Searching for \n" + "subkey : " + subKey + "\n" + "string : " + valueStr);

		int dotPos = subKey.indexOf(".");

		if (dotPos != -1) {
			String parentSubKey = subKey.substring(0, dotPos);
			String parentSubKeyStr = findSubKey(valueStr, parentSubKey, ",");

			if (parentSubKeyStr == null) {
				// subKey not found
				return null;
			}
			else {
				String newSubKey = subKey.substring(dotPos + 1);
				return findSubKey(parentSubKeyStr, newSubKey, ";");
			}
		}

		int equalPos = -1;
		while (!done) {
			equalPos = valueStr.indexOf("=", lastCommaPos);
			if (equalPos == -1) {
				// subKey not found
				return null;
			}
			else {
				String posiKey = valueStr.substring(lastCommaPos, equalPos);
				log("Possible Key = " + posiKey);
				lastCommaPos = valueStr.indexOf(seperator, equalPos);
				if (posiKey.equals(subKey)) {
					break;
				}
				else {
					if (lastCommaPos == -1) {
						return null;
					}
					else {
						lastCommaPos = lastCommaPos + 1;
					}
				}
			}
		}

		if (lastCommaPos == -1) { // end of string
			lastCommaPos = valueStr.length();
		}

		String retStr = valueStr.substring(equalPos + 1, lastCommaPos);
		log("Found : " + retStr);
		return retStr;
	}

	private static void log(String str) {

	}

	/**
	 * Unlike getValue(String), this does no trimming and no sub-key lookup; defaultValue comes
	 * back only when the key is absent.
	 */
	public static String getValue(String key, String defaultValue) {
		return instance.props.getProperty(key, defaultValue);
	}

	/**
	 * A missing key gives null from getValue, and the parse then throws.
	 */
	public static int getInt(String key) {
		return Integer.parseInt(getValue(key));
	}

	/**
	 * The default is turned into text and parsed back, so a present but non-numeric value throws
	 * instead of falling back.
	 */
	public static int getInt(String key, int defaultValue) {
		return Integer.parseInt(getValue(key, String.valueOf(defaultValue)));
	}

	public static long getLong(String key) {
		return Long.parseLong(getValue(key));
	}

	public static long getLong(String key, long defaultValue) {
		return Long.parseLong(getValue(key, String.valueOf(defaultValue)));
	}

	public static double getDouble(String key) {
		return Double.parseDouble(getValue(key));
	}

	public static double getDouble(String key, double defaultValue) {
		return Double.parseDouble(getValue(key, String.valueOf(defaultValue)));
	}

	public static boolean getBoolean(String key) {
		return Boolean.valueOf(getValue(key)).booleanValue();
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return Boolean.valueOf(getValue(key, String.valueOf(defaultValue))).booleanValue();
	}

	public static void list(PrintStream out) {
		instance.props.list(out);
	}

	public static void list(PrintWriter out) {
		instance.props.list(out);
	}

	public static Enumeration getAllNameList() {
		return instance.props.propertyNames();
	}

	/**
	 * Keeps names that start with startStr; propertyNames also includes keys from any default
	 * Properties, and an empty prefix keeps all names.
	 */
	public static Enumeration getNameList(String startStr) {
		Vector v = new Vector();
		Enumeration e;
		String name;
		e = getAllNameList();
		if (null != e) {
			while (e.hasMoreElements()) {
				name = (String) e.nextElement();
				if (name.startsWith(startStr)) {
					v.add(name);
				}
			}
		}

		return v.elements();
	}

	public static boolean containsKey(String key) {
		return instance.props.containsKey(key);
	}

	/**
	 * Gives ReloadManager the next reload time: now plus the interval property, or 10000000 ms
	 * when it is unset.
	 */
	public long schedule(long currentTime) {
		long ret = currentTime + getLong("welleto.internal.reloader.PropertyMgrInterval", 10000000);
		return ret;
	}
}

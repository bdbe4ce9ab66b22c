package com.welleto.base.techinfra.logger.util;

import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Extending the java.util.Properties with singleton utility to facilitate easy
 * access of property file.
 */

public class PropertyFile {

	private Properties p;

	private String f;

	private static PropertyFile __INSTANCE;

	/**
	 * Access this package for getInstance
	 * @return the instance of this class
	 * @throws Exception on error loading the genesis.prperties file.
	 */
	public static PropertyFile getInstance() throws Exception {
		// The check and the assignment are not synchronized, so threads calling this at the same
		// moment can each build their own instance.
		if (__INSTANCE == null) {
			__INSTANCE = new PropertyFile();
		}
		return __INSTANCE;
	}

	/**
	 * Access this package for reload the genesis properties.
	 * @throws Exception on error loading the genesis.prperties file.
	 */
	public static void reload() throws Exception {
		if (__INSTANCE != null) {
			// Only replaces an instance that already exists; before the first getInstance call,
			// reload does nothing. Callers that kept the old object still hold the old values.
			__INSTANCE = new PropertyFile();
		}
	}

	/**
	 * Constructs a PropertyFile using the file ./genesis.properties
	 *
	 * @throws Exception on error loading the genesis.prperties file.
	 */
	public PropertyFile() throws Exception {
		String fileSep = null;
		try {
			// System.getProperty can throw a SecurityException, and the backslash fallback covers
			// that case.
			fileSep = System.getProperty("file.separator");
		}
		catch (Exception ex) {
			fileSep = "\\";
		}
		// The path is relative, for example "./genesis.properties", so it depends on the process
		// working directory.
		f = new StringBuffer().append(".").append(fileSep).append("genesis.properties")
				.toString();

		reloadA();
	}

	/**
	 * Constructs a PropertyFile with specified file.
	 *
	 * @param filename - Property filename
	 * @throws Exception on error loading the property file.
	 */
	public PropertyFile(String filename) throws Exception {
		f = filename;
		reloadA();
	}

	/**
	 * Gets the value for the given key.
	 *
	 * @param key - Key to get the value
	 * @return java.lang.String - Value of the key.
	 */
	public String get(String key) {
		if (p != null) {
			String value = p.getProperty(key);
			if (value == null) {
				// A missing key is looked up as a nested value; for example a.b.c with no entry
				// tries a.b holding "c=..." and then a holding "b.c".
				return getSubKey(key, null);
			}
			else {
				return value;
			}
		}
		return null;
	}

	/**
	 * Gets the value belonging to subKey inside the value belonging to parentKey.
	 * Useful for parsing complicated key for property file.
	 * The last part of parentKey is moved to the front of subKey until a
	 * property named by the remaining parentKey is found; its value is then
	 * searched for subKey as comma separated key=value pairs.
	 * @param parentKey the parent key to traverse
	 * @param subKey the sub key in which need to get value
	 * @return the sub key value
	 */
	protected String getSubKey(String parentKey, String subKey) {
		String retStr = null;
		int dotPos = parentKey.lastIndexOf(".");
		// A key with no dot left has no parent, so the search stops with null.
		if (dotPos == -1) {
			return null;
		}
		String newParentKey = parentKey.substring(0, dotPos);
		String newSubKey;
		if (subKey == null) {
			newSubKey = parentKey.substring(dotPos + 1);
		}
		else {
			// Moves the last part of the parent key to the front of the sub key: for parentKey
			// x.y.z and subKey w, newSubKey becomes z.w.
			newSubKey = new StringBuffer().append(parentKey.substring(dotPos + 1))
					.append(".")
					.append(subKey).toString();
		}

		String parentValue = p.getProperty(newParentKey);
		if (parentValue == null) {
			// Walks up the key one part at a time until a property exists or no dot is left.
			return getSubKey(newParentKey, newSubKey);
		}
		else {
			retStr = findSubKey(parentValue, newSubKey, ",");
		}

		return retStr;
	}

	/**
	 * Get a key=value in the given valueStr that matches subKey.
	 * The value returned is terminated by the seperator.
	 * If the subKey contains a . than it will be splitted into 2 and search again
	 * with the sub.sub key value returned by the sub.key, using ; as seperator.
	 * @param valueStr a comma separated key value
	 * @param subKey the sub key to search for
	 * @param seperator seperator of key value
	 * @return the key value by the key parameter
	 */
	protected String findSubKey(String valueStr, String subKey, String seperator) {
		String retStr = null;
		int lastCommaPos = 0;
		boolean done = false;
		int dotPos = subKey.indexOf(".");
		if (dotPos != -1) {
			String parentSubKey = subKey.substring(0, dotPos);
			// The first part is looked up in the comma-separated list, and the rest in that result
			// using ";"; for example "a=k1=v1;k2=v2,b=..." with a.k2 returns "v2".
			String parentSubKeyStr = findSubKey(valueStr, parentSubKey, ",");
			if (parentSubKeyStr == null) {
				return null;
			}
			String newSubKey = subKey.substring(dotPos + 1);
			return findSubKey(parentSubKeyStr, newSubKey, ";");
		}
		else {
			while (!done) {
				// Searches from the start of the current entry, so the key is the text between the
				// last separator and "=" and keeps any spaces around it.
				int equalPos = valueStr.indexOf("=", lastCommaPos);
				if (equalPos == -1) {
					return null;
				}
				String posiKey = valueStr.substring(lastCommaPos, equalPos);

				// The value ends at the next separator after "=", so values can't contain the
				// separator.
				lastCommaPos = valueStr.indexOf(seperator, equalPos);

				if (!posiKey.equals(subKey)) {
					if (lastCommaPos == -1) {
						return null;
					}
					// Steps past the separator to the start of the next entry.
					lastCommaPos++;
				} else {
					if (lastCommaPos == -1) {
						// The last entry has no trailing separator, so its value runs to the end
						// of the string.
						lastCommaPos = valueStr.length();
					}
					retStr = valueStr.substring(equalPos + 1, lastCommaPos);
					return retStr;
				}
			}
		}

		return retStr;
	}

	/**
	 * Gets the value for the given key.
	 *
	 * @param key - Key to get the value
	 * @param defaultValue - Default value to be returned if key does not exists.
	 * @return java.lang.String - Value of the key.
	 */
	public String get(String key, String defaultValue) {
		if (p != null) {
			// This form never resolves nested keys, unlike get(key).
			return p.getProperty(key, defaultValue);
		}
		return null;
	}

	/**
	 * Gets the integer value for the key.
	 *
	 * @param key - Key to get the value
	 * @return int - Int value of the key.
	 */
	public int getInt(String key) {
		// Throws NumberFormatException when the key is missing, since parseInt is given null.
		return Integer.parseInt( get(key) );
	}

	/**
	 * Gets the integer value for the key. If the key does not exists, defaultValue
	 * specified will be returned.
	 *
	 * @param key - Key to get the value
	 * @param defaultValue - Default value to be returned if key does not exists.
	 * @return int - Int value of the key.
	 */
	public int getInt(String key, int defaultValue) {
		// Still throws if the stored value isn't a valid integer, because the default only covers
		// a missing key.
		return Integer.parseInt( get(key, String.valueOf( defaultValue ) ) );
	}

	/**
	 * Gets the boolean value for the key. The wrapper of Boolean.valueOf.
	 *
	 * @param key - Key to get the value
	 * @return boolean - Boolean value of the key.
	 */
	public boolean getBoolean(String key) {
		// A missing key or any text other than "true", in any case, gives false.
		return Boolean.valueOf( get(key) ).booleanValue();
	}

	/**
	 * Gets the boolean value for the key. If the key does not exists, defaultValue
	 * specified will be returned.
	 *
	 * @param key - Key to get the value
	 * @param defaultValue - Default value to be returned if key does not exists.
	 * @return boolean - Boolean value of the key.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		return Boolean.valueOf( get(key, String.valueOf( defaultValue ) ) ).booleanValue();
	}
	
	/**
	 * Used to reload the property.
	 * @throws Exception
	 */
	protected void reloadA() throws Exception {
		// A new Properties object is assigned before loading, so if the file fails to open, get
		// returns null instead of the old values.
		p = new Properties();
		FileInputStream fis = new FileInputStream(f);
		p.load(fis);
		// The stream is not closed if load throws.
		fis.close();
	}

	/**
	 * List the property in the file to the PrintStream.
	 * @param out printStream to list the property to.
	 */
	public void list(PrintStream out) {
		if (p != null) {
			p.list(out);
		}
	}

	/**
	 * List the property in the file to the PrintWriter.
	 * @param out printWriter to list the property to.
	 */
	public void list(PrintWriter out) {
		if (p != null) {
			p.list(out);
		}
	}

	/**
	 * Gets all the property names in the file.
	 * @return Enumeration of all the property names
	 */
	public Enumeration getAllNameList() {
		if (p != null) {
			return p.propertyNames();
		}
		return null;
	}

	/**
	 * List the property in the file that starts with the parameter passed in.
	 * @param startStr starting character of the property.
	 * @return Enumeration of all the property names.
	 */
	public Enumeration getNameList(String startStr) {
		Vector v = new Vector();
		Enumeration e = getAllNameList();
		if (e != null) {
			while(e.hasMoreElements()) {
				String name = (String)e.nextElement();
				// A null startStr throws NullPointerException on the first name.
				if (name.startsWith(startStr)) {
					v.add(name);
				}
			}
		}
		// Always returns a non-null Enumeration, which is empty when no properties are loaded.
		return v.elements();
	}

	/**
	 * Gets the Properties of this file.
	 * @return the property of this file.
	 */
	public Properties getProperties() {
		return p;
	}
}

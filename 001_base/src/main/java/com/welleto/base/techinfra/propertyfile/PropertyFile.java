package com.welleto.base.techinfra.propertyfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This file loads a property file using java.util Proprties objects are cached
 * and used for multiple instantiations with same key.
 */
public class PropertyFile {
	private Properties property;
	/**
	 * Cache of loaded files keyed by file name, shared by all callers; two names for the same file
	 * produce two entries.
	 */
	private static Hashtable _propertyCache = new Hashtable();
	private final static String DEFAULT_PROPERTY_FILE = "ofa.properties";
	/**
	 * Must be declared before defaultInstance: static fields initialize in textual order, and
	 * getInstance below reads this name.
	 */
	private static String defaultPropertyFileName = getDefaultFileName();

	/**
	 * Loaded during class initialization, so a missing default file throws from there and makes
	 * the whole class unusable.
	 */
	private static PropertyFile defaultInstance = getInstance();

	/**
	 * Gets the instance for the default property file
	 * 
	 * @return The Instance value
	 */
	public static PropertyFile getInstance() {
		return getInstance(defaultPropertyFileName);
	}

	/**
	 * Gets the cached instance for the given property file
	 * 
	 * @param key the property file name
	 * @return The Instance value
	 */
	public static PropertyFile getInstance(String key) {
		if (key == null) {
			throw new RuntimeException("Key for getting properyt property cannot be null ");
		}
		// Hashtable methods are synchronized one by one, but get then put is not atomic, so two
		// threads may each load the same file once.
		PropertyFile pf = (PropertyFile) _propertyCache.get(key);
		if (pf == null) {
			pf = new PropertyFile(key);
			_propertyCache.put(key, pf);
		}
		return pf;
	}

	/**
	 * Gets the DefaultFileName attribute of the PropertyFile class
	 * 
	 * @return The DefaultFileName value
	 */
	private static String getDefaultFileName() {
		String fileSep = File.separator;
		// The PropertyFile system property is used as a single path here, not split on the path
		// separator as in FilePropertyLoader.
		String fileName = System.getProperty("PropertyFile");
		if (fileName == null) {
			fileName = System.getProperty("user.dir") + File.separator + DEFAULT_PROPERTY_FILE;
		}
		return fileName;
	}

	/**
	 * Constructor for the PropertyFile object
	 * 
	 * @param fileName the property file to load
	 */
	private PropertyFile(String fileName) {
		try {
			FileInputStream fis = new FileInputStream(fileName);
			property = new Properties();
			property.load(fis);
			fis.close();
		}
		catch (IOException ioe) {
			throw new RuntimeException(fileName + " is not found or unreadable ");
		} // end catch
	}

	/**
	 * Gets the value from the default instance
	 * 
	 * @param key the property key
	 * @return The value value
	 */
	public static String get(String key) {
		return defaultInstance.getValue(key);
	}

	/**
	 * Gets the value attribute of the PropertyFile object
	 * 
	 * @param key the property key
	 * @return The value value
	 */
	public String getValue(String key) {
		String value = property.getProperty(key);
		if (value == null) {
			// Falls back to searching inside the values of parent keys when the key itself is
			// missing.
			return getSubKey(key, null);
		}
		return value;
	}

	/**
	 * Looks up the key inside the value of one of its parent keys.
	 * 
	 * @param parentKey the key being resolved
	 * @param subKey the part already split off the key
	 * @return the found value, or null
	 */
	protected String getSubKey(String parentKey, String subKey) {
		log("Getting: parentKey = " + parentKey + " , subkey = " + subKey);
		// Walks up one dot at a time. For "a.b.c", it tries "a.b" with sub key "c", then "a" with
		// sub key "b.c".
		int dotPos = parentKey.lastIndexOf(".");
		if (dotPos == -1) {
			log("Cannot find key : " + parentKey);
			return null;
		}
		String newParentKey = parentKey.substring(0, dotPos);
		String newSubKey;
		if (subKey == null) {
			newSubKey = parentKey.substring(dotPos + 1);
		}
		else {
			newSubKey = parentKey.substring(dotPos + 1) + "." + subKey;
		}
		// The nearest existing ancestor wins; its value is searched and no higher ancestor is
		// tried.
		String parentValue = property.getProperty(newParentKey);
		if (parentValue == null) {
			log("Cannot find parent Key : " + newParentKey + "!");
			return getSubKey(newParentKey, newSubKey);
		}
		else {
			log("Found property for parent Key : " + newParentKey);
			return findSubKey(parentValue, newSubKey, ",");
		}
	}

	/**
	 * Finds the value of a key=value entry inside a separated value string.
	 * 
	 * @param valueStr the string to search
	 * @param subKey the key to find
	 * @param seperator the separator between entries
	 * @return the found value, or null
	 */
	protected String findSubKey(String valueStr, String subKey, String seperator) {
		int lastCommaPos = 0;
		boolean done = false;
		log("Searching for \nsubkey : " + subKey + "\nstring : " + valueStr);
		// First, check if subKey is at one level deeper
		int dotPos = subKey.indexOf(".");
		if (dotPos != -1) {
			String parentSubKey = subKey.substring(0, dotPos);
			String parentSubKeyStr = findSubKey(valueStr, parentSubKey, ",");
			if (parentSubKeyStr == null) {
				return null;
			}
			String newSubKey = subKey.substring(dotPos + 1); // Skip the
			// dot
			return findSubKey(parentSubKeyStr, newSubKey, ";");
		}
		while (!done) {
			int equalPos = valueStr.indexOf("=", lastCommaPos);
			if (equalPos == -1) {
				return null;
			} // Not found
			// Keys are compared exactly, with no trimming, so "k = v" has the key "k " with a
			// trailing space.
			String posiKey = valueStr.substring(lastCommaPos, equalPos);
			log("Possible Key = " + posiKey);
			// A value runs to the next separator; in "a=1,b=2" looking up b gives "2".
			lastCommaPos = valueStr.indexOf(seperator, equalPos);
			if (!posiKey.equals(subKey)) {
				if (lastCommaPos == -1) {
					return null;
				}
				lastCommaPos++;
			} // Try again
			else {
				if (lastCommaPos == -1) {
					lastCommaPos = valueStr.length();
				}
				String retStr = valueStr.substring(equalPos + 1, lastCommaPos);
				log("Found : " + retStr);
				return retStr; // Bail out
			}
		}
		return null;
	}

	/**
	 * Logging hook; does nothing.
	 * 
	 * @param str the message
	 */
	private void log(String str) {
	}

	/**
	 * Gets the value from the default instance
	 * 
	 * @param key the property key
	 * @param defaultValue value returned if the key is missing
	 * @return The value value
	 */
	public static String get(String key, String defaultValue) {
		PropertyFile defaultInstance = PropertyFile.defaultInstance;
		return defaultInstance.getValue(key, defaultValue);
	}

	/**
	 * Gets the value attribute of the PropertyFile object
	 * 
	 * @param key the property key
	 * @param defaultValue value returned if the key is missing
	 * @return The value value
	 */
	public String getValue(String key, String defaultValue) {
		// This overload skips the parent-key lookup, so sub-key values are found only by the
		// one-argument form.
		return property.getProperty(key, defaultValue);
	}

	/**
	 * Gets the int attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @return The int value
	 */
	public static int getInt(String key) {
		// Throws NumberFormatException when the key is missing, because parseInt receives null.
		return Integer.parseInt(get(key));
	}

	/**
	 * Gets the int attribute of the PropertyFile object
	 * 
	 * @param key the property key
	 * @return The val value
	 */
	public int getIntValue(String key) {
		return Integer.parseInt(getValue(key));
	}

	/**
	 * Gets the int attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @param defaultValue value used if the key is missing
	 * @return The int value
	 */
	public static int getInt(String key, int defaultValue) {
		// The default applies only when the key is absent; a present but non-numeric value still
		// throws.
		return Integer.parseInt(get(key, String.valueOf(defaultValue)));
	}

	/**
	 * Gets the long attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @return The long value
	 */
	public static long getLong(String key) {
		return Long.parseLong(get(key));
	}

	/**
	 * Gets the long attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @param defaultValue value used if the key is missing
	 * @return The long value
	 */
	public static long getLong(String key, long defaultValue) {
		return Long.parseLong(get(key, String.valueOf(defaultValue)));
	}

	/**
	 * Gets the double attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @return The double value
	 */
	public static double getDouble(String key) {
		return Double.parseDouble(get(key));
	}

	/**
	 * Gets the double attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @param defaultValue value used if the key is missing
	 * @return The double value
	 */
	public static double getDouble(String key, double defaultValue) {
		return Double.parseDouble(get(key, String.valueOf(defaultValue)));
	}

	/**
	 * Gets the boolean attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @return The boolean value
	 */
	public static boolean getBoolean(String key) {
		// A missing key or any text other than "true", ignoring case, gives false.
		return (Boolean.valueOf(get(key))).booleanValue();
	}

	/**
	 * Gets the boolean attribute of the PropertyFile class
	 * 
	 * @param key the property key
	 * @param defaultValue value used if the key is missing
	 * @return The boolean value
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		return (Boolean.valueOf(get(key, String.valueOf(defaultValue)))).booleanValue();
	}

	/**
	 * Lists the default properties to the given stream.
	 * 
	 * @param out the output stream
	 */
	public static void list(PrintStream out) {
		defaultInstance.property.list(out);
	}

	/**
	 * Lists the default properties to the given writer.
	 * 
	 * @param out the output writer
	 */
	public static void list(PrintWriter out) {
		defaultInstance.property.list(out);
	}

	/**
	 * Gets the AllNameList attribute of the PropertyFile class
	 * 
	 * @return The AllNameList value
	 */
	public static Enumeration getAllNameList() {
		return defaultInstance.property.propertyNames();
	}

	/**
	 * Gets the property names starting with the given prefix
	 * 
	 * @param startStr the prefix
	 * @return The NameList value
	 */
	public static Enumeration getNameList(String startStr) {
		Vector v = new Vector();
		Enumeration e = getAllNameList();
		if (e != null) {
			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				// The match is case-sensitive; an empty prefix returns every name.
				if (name.startsWith(startStr)) {
					v.add(name);
				}
			} // end while
		} // end if
		return v.elements();
	}
} // end class

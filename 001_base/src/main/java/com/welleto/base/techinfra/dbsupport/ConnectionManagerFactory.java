/*
 * Creates IConnectionManager instances by reflection from a class name read through
 * PropertyManager. A null caller selects the key dbconfig.manager.online.class, and any other
 * caller selects dbconfig.manager.batch.class. The named class is loaded once and cached by name.
 * The three create methods differ in the constructor they call: no-argument, (Object) given the
 * caller, or (Object, Boolean) given the caller and the require flag. Failures at any step are
 * rethrown as DBConnectionException.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class ConnectionManagerFactory {
	public final static String BATCH = "batch";

	public final static String ONLINE = "online";

	/**
	 * Maps a class name to its loaded Class so Class.forName runs once per name. If two threads
	 * miss the cache together, both load the class, and the second put replaces the entry.
	 */
	private static Hashtable connectionTable = new Hashtable();

	private final static String CONNECTION_MGR_CLASS_KEY = "dbconfig.manager.";

	public static IConnectionManager createConnectionManager() throws DBConnectionException {
		try {
			String className = getClassInProperty(null);
			Class clz = getIConnectionManager(className);
			return (IConnectionManager) clz.newInstance();

		}
		catch (Exception ex) {
			throw new DBConnectionException(ex.getMessage());
		}
	}

	/**
	 * Passing null here still reads the online key, then hands null to the (Object) constructor.
	 */
	public static IConnectionManager createConnectionManager(Object caller) throws DBConnectionException {

		String className = getClassInProperty(caller);
		try {
			Class clz = getIConnectionManager(className);
			// Get the constructor by its argument types
			Constructor con = clz.getDeclaredConstructor(new Class[] { objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass });

			// Invoke it
			IConnectionManager icon = (IConnectionManager) con.newInstance(new Object[] { caller });
			return icon;

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DBConnectionException("FAILED TO CREATE A INSTANCE OF CLASS : " + className);
		}
	}

	/**
	 * The DBConnectionException thrown for a missing key is caught by the catch below and
	 * rewrapped with the same message.
	 */
	private static String getClassInProperty(Object caller) throws DBConnectionException {

		try {
			String className;
			if (caller == null) {
				className = PropertyManager.getValue(CONNECTION_MGR_CLASS_KEY + ONLINE + ".class");
			}
			else {
				className = PropertyManager.getValue(CONNECTION_MGR_CLASS_KEY + BATCH + ".class");

			}
			if (className == null) {
				if (caller == null) {
					throw new DBConnectionException("FAILED TO FIND AN ENTRY IN PROPERTY FILE WITH KEY: "
							+ CONNECTION_MGR_CLASS_KEY + ONLINE + ".class");
				}
				else {
					throw new DBConnectionException("FAILED TO FIND AN ENTRY IN PROPERTY FILE WITH KEY: "
							+ CONNECTION_MGR_CLASS_KEY + BATCH + ".class");

				}
			}
			return className;
		}
		catch (Exception ex) {
			throw new DBConnectionException(ex.getMessage());
		}
	}

	private static Class getIConnectionManager(String className) throws DBConnectionException {
		Class clz = (Class) connectionTable.get(className);

		if (null == clz) {
			try {
				clz = Class.forName(className);
				connectionTable.put(className, clz);
			}
			catch (ClassNotFoundException ce) {
				throw new DBConnectionException("Class not found: " + ce.toString());
			}
			catch (Exception ex) {
				throw new DBConnectionException(ex.getMessage());
			}
		}
		return clz;

	}

	/**
	 * The target class must declare its second parameter as java.lang.Boolean, because
	 * getDeclaredConstructor matches exact parameter types and would not find a primitive boolean
	 * parameter.
	 */
	public static IConnectionManager createConnectionManager(Object caller, boolean require)
			throws DBConnectionException {
		String className = getClassInProperty(caller);
		try {
			Class clz = getIConnectionManager(className);

			// Get the constructor by its argument types
			Constructor con = clz.getDeclaredConstructor(new Class[] {
					objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass,
					booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass

			});

			// Invoke it
			IConnectionManager icon = (IConnectionManager) con.newInstance(new Object[] { caller, new Boolean(require) });
			return icon;
		}
		catch (Exception ex) {
			throw new DBConnectionException(ex.getMessage());
		}
	}

	/**
	 * objectClass and booleanClass are filled on first use and reused after that.
	 */
	static Class objectClass;

	static Class booleanClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so the catch
	 * (Exception) blocks in the create methods do not intercept it.
	 */
	static Class classForName(String className) {
		try {
			return (Class.forName(className));
		}
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}

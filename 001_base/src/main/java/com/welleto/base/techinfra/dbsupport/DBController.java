/*
 * Keeps a static table of named connection pools built from properties and hands connections out
 * of them. init reads entries dbconfig.db1, dbconfig.db2 and so on, and initPool turns each one
 * into a WebLogic or JDBC pool according to its type. borrowConnection and returnConnection look
 * pools up by name and fall back to oraclePool when the name is null. init must run before either
 * of them, because the pool table is only created there.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

public class DBController {
	public static final String PROPPREFIX = "dbconfig.";

	public static final int ERR_NO_ERROR = 0;

	public static final String TYPE_WEBLOGIC = "WebLogic";

	public static final String TYPE_JDBC = "JDBC";

	public static final String TYPE_JRUN = "JRun";

	public static final String TYPE_WEBSPHERE = "WebSphere";

	public static final String DEFAULT_POOL = "oraclePool";

	/**
	 * Set from dbconfig.verbose during init; when true, pool discovery is traced to standard
	 * output.
	 */
	public static boolean VERBOSE = false;

	private static boolean m_Initialized = false;

	private static Hashtable m_DBPools = null;

	public static final boolean init(PropertyUtil prop) {
		if (prop == null) {
			return false;
		}

		int result = ERR_NO_ERROR;

		// VERBOSE is read before the loop so that the per-pool tracing in initPool already uses
		// it.
		VERBOSE = prop.getBoolean(PROPPREFIX + "verbose", false);

		m_DBPools = new Hashtable();

		boolean hasMorePools = true;
		int count = 1;
		while (hasMorePools) {
			// Numbering must be contiguous. If db1 and db3 are defined but db2 is not, only db1 is
			// read.
			if (prop.getBoolean(PROPPREFIX + "db" + count + ".defined", false)) {
				if (VERBOSE) {
					System.out.println("DB " + count + " defined");
				}
				String name = prop.get(PROPPREFIX + "db" + count + ".name"
						, null);
				String prefix = PROPPREFIX + "db" + count + ".";

				DBPool pool = initPool(name, prefix, prop);
				// A pool that is disabled, fails to initialize or has no name is left out, so
				// later lookups for it fail with "Undefined DB Pool".
				if ((pool != null) && (name != null)) {
					m_DBPools.put(name, pool);
				}

				++count;
			}
			else {
				if (VERBOSE) {
					System.out.println("DB " + count + " undefined");
				}
				--count;
				hasMorePools = false;
			}
		}

		// Returns true for any non-null prop, even when no pool was registered.
		m_Initialized = true;

		return m_Initialized;
	}

	private static DBPool initPool(String name, String prefix, PropertyUtil prop) {
		DBPool pool = null;
		String dbtype = prop.get(prefix + "type", null);
		// A missing enabled property counts as enabled.
		boolean enabled = prop.getBoolean(prefix + "enabled", true);

		if (enabled == false) {
			return null;
		}

		if (TYPE_WEBLOGIC.equals(dbtype)) {
			if (VERBOSE) {
				System.out.println("WebLogic DB Identified");
			}
			pool = new WLSDBPool(name, prefix, prop);
		}
		else if (TYPE_JDBC.equals(dbtype)) {
			if (VERBOSE) {
				System.out.println("JDBC DB Identified");
			}
			pool = new JDBCDBPool(name, prefix, prop);
		}
		else if (TYPE_WEBSPHERE.equals(dbtype)) {
			if (VERBOSE) {
				System.out.println("WebSphere DB Identified");
			}
			if (VERBOSE) {
				System.out.println("WebSphere Currently Not Supported!");
			}
		}
		else if (TYPE_JRUN.equals(dbtype)) {
			if (VERBOSE) {
				System.out.println("JRun DB Identified");
			}
			if (VERBOSE) {
				System.out.println("JRun Currently Not Supported!");
			}
		}
		else {
			if (VERBOSE) {
				System.out.println("No DB Identified");
			}
		}

		if (VERBOSE) {
			if ((pool != null) && pool.isInitialized()) {
				System.out.println("Pool " + name + " initialized");
			}
			else {
				System.out.println("Pool " + name + " not initialized");
			}
		}

		// Only pools that marked themselves initialized are handed back for registration.
		if ((pool != null) && pool.isInitialized()) {
			return pool;
		}
		else {
			return null;
		}
	}

	public static Connection borrowConnection(String poolName) throws DBException {

		if (poolName == null) {
			poolName = DEFAULT_POOL;
		}
		try {
			DBPool pool = (DBPool) m_DBPools.get(poolName);
			if (pool == null) {
				// Raised as an SQLException so that the catch below wraps it in a DBException,
				// like the pool's own SQL failures.
				throw new SQLException("Undefined DB Pool: " + poolName);
			}
			return pool.borrowConnection();
		}
		catch (SQLException e) {

			throw new DBException(e);
		}
	}

	public static void returnConnection(String poolName, Connection con) {
		if (poolName == null) {
			poolName = DEFAULT_POOL;
		}
		final DBPool pool = (DBPool) m_DBPools.get(poolName);
		// An unknown pool name is ignored, and the connection is then neither handed back nor
		// closed.
		if (pool != null) {
			pool.returnConnection(con);
		}
	}

}

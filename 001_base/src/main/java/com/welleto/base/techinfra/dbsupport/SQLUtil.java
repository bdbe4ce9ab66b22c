package com.welleto.base.techinfra.dbsupport;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The SQLUtil class provides a concrete implementation of the abstract class
 * SQLUtilAbstract.
 */
public class SQLUtil extends SQLUtilAbstract {

	/**
	 * Pool passed to DBController on every borrow and return; it stays null when the no-arg or
	 * boolean-only constructor is used.
	 */
	String poolName = null;

	public SQLUtil() throws java.sql.SQLException {
	};

	public SQLUtil(String poolname) throws java.sql.SQLException {
		super();
		this.poolName = poolname;
		System.err.println("SQLUtil constructor called with poolname "
				+ this.poolName);
	};

	/**
	 * Creates a new SQLUtil object with the given auto commit flag.
	 * 
	 */
	public SQLUtil(boolean autoCommitVar) throws java.sql.SQLException {
		super(autoCommitVar);

	};

	public SQLUtil(String poolname, boolean autoCommitVar)
			throws java.sql.SQLException {
		super(autoCommitVar);
		this.poolName = poolname;
	};

	/**
	 * Returns a DBConnection from the pool for JDBC connection.
	 * 
	 */
	public Connection getConnection() throws java.sql.SQLException {
		// Returns null rather than throwing when the pool has no connection or DBController raises
		// DBException, so callers must check for null.
		Connection conn = null;
		System.err.println("get connection called with poolname " + poolName);
		try {
			conn = DBController.borrowConnection(poolName);

			if (conn != null) {
				System.out.println("Est Connection successful!");
			} else {
				System.out.println("Unable to get connection!");
			}

		} catch (DBException e) {
			e.printStackTrace();
		}
		return conn;
	}

	/**
	 * Frees a DBConnection from the pool for JDBC connection.
	 * 
	 */
	public void freeConnection(Connection conn) throws java.sql.SQLException {
		// Must name the same pool the connection was borrowed from, so poolName should not change
		// between getConnection and freeConnection.
		DBController.returnConnection(poolName, conn);
	}

	/**
	 * Finalizes the SQLUtil object for garbage collection.
	 * 
	 */
	public void finalize() throws java.lang.Throwable {
		// Closing is left to the garbage collector, so a caller that never calls close keeps
		// resources until collection, if it happens at all.
		this.close();
	}
}

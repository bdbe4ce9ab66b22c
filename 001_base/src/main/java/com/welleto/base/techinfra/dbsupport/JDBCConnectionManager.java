/*
 * Opens JDBC connections from a driver class and URL read once, when the class loads, with the
 * user and password supplied by subclasses. createConnection checks both settings and loads the
 * driver. It then fetches the user and that user's password and hands them to DriverManager. Any
 * missing piece raises DBConnectionException.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * This class establishes connections with the a JDBC database
 * 
 */

public abstract class JDBCConnectionManager implements IConnectionManager {

	private static final String DRIVER_NAME_KEY = "dbconfig.batch.driver.name";

	private static String DRIVER_NAME = null;

	private static final String DATABASE_URL_KEY = "dbconfig.batch.database.url";

	private static String DATABASE_URL = null;

	static {
		// Both values are read in a static block, so later property changes are not seen, and a
		// null result surfaces only when a connection is requested.
		DRIVER_NAME = PropertyManager.getValue(DRIVER_NAME_KEY);
		DATABASE_URL = PropertyManager.getValue(DATABASE_URL_KEY);
	}

	/**
	 * creates a database connection with the connection details(Driver name and
	 * Database connection URL) fetched from Property file
	 * 
	 * @return Connection
	 * @throws DBConnectionException
	 * @throws SQLException
	 */
	public Connection createConnection() throws DBConnectionException, SQLException {
		if (DRIVER_NAME == null) {
			throw new DBConnectionException("Failed find a entry in property File with key : " + DRIVER_NAME_KEY);
		}

		if (DATABASE_URL == null) {
			throw new DBConnectionException("Failed find a entry in property File with key : " + DATABASE_URL_KEY);
		}

		try {
			Class.forName(DRIVER_NAME);
		}
		catch (ClassNotFoundException e)

		{
			throw new DBConnectionException("Failed to find a class with name: " + DRIVER_NAME);
		}

		// getPassword is called before the user is checked, so it may receive a null user name.
		String userId = getUserId();
		String password = getPassword(userId);
		if (userId == null) {
			throw new DBConnectionException("Failed to receive User Name");
		}
		if (password == null) {
			throw new DBConnectionException("Failed to receive password for userName: " + userId);
		}
		Connection connection = null;
		connection = DriverManager.getConnection(DATABASE_URL, userId, password);

		return connection;
	}

	abstract protected String getUserId();

	abstract protected String getPassword(final String aUserName);
}

/*
 * Reads the JDBC driver, URL, user and password from a properties file and opens a java.sql
 * connection with them. The no-argument constructor loads the default file and fills four fields,
 * which getConnection reads through its getters. The main method runs a one-shot check that opens
 * and closes a connection. Configuration and connection errors are printed rather than thrown, so
 * callers see null values or a null connection instead of an exception.
 */
package com.welleto.base.techinfra.logger.database;

import com.welleto.base.techinfra.logger.util.PropertyFile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Connector class to get DB connection according to parameters specified in
 * welleto.properties
 */

public class DBConnector {

	public static String DEFAULT_PROPERTYFILE = "welleto.properties";

	public static String JDBC_DRIVER_KEY = "jdbc.driver";

	public static String JDBC_URL_KEY = "jdbc.url";

	public static String JDBC_USER_KEY = "jdbc.user";

	public static String JDBC_PASSWORD_KEY = "jdbc.password";

	private String driverName = null;

	private String driverURL = null;

	private String userName = null;

	private String userPassword = null;

	public static boolean DEBUG = true;

	public DBConnector() {
		loadConfiguration(DEFAULT_PROPERTYFILE);
	}

	/**
	 * A failure to read the file is only printed and leaves all four settings null. A later
	 * getConnection then fails while loading the driver and returns null.
	 */
	protected void loadConfiguration(String filename) {

		try {
			PropertyFile propertyFile = new PropertyFile(filename);
			Properties prop = propertyFile.getProperties();

			loadConfiguration(prop);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A key missing from prop leaves the matching field null and overwrites any value loaded
	 * earlier.
	 */
	protected void loadConfiguration(Properties prop) {

		driverName = (String) prop.get(JDBC_DRIVER_KEY);
		driverURL = (String) prop.get(JDBC_URL_KEY);
		userName = (String) prop.get(JDBC_USER_KEY);
		userPassword = (String) prop.get(JDBC_PASSWORD_KEY);

		if (DEBUG) {
			System.out.println("driverName = " + driverName);
			System.out.println("driverURL  = " + driverURL);
			System.out.println("userName   = " + userName);
			// the password itself is never printed
			System.out.println("userPassword = " + (userPassword == null ? null : "****"));
		}

	}

	public String getDriverName() {
		return driverName;
	}

	public String getDriverURL() {
		return driverURL;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	/**
	 * Registers the driver class by name, then asks DriverManager for a connection. If either step
	 * fails, it prints the reason and returns null, so callers must check for null.
	 */
	public Connection getConnection() {
		Connection conn = null;
		try {
			Class.forName(getDriverName());
		}
		catch (Exception e) {
			System.out.println("Failed to load driver : " + getDriverName());
			return null;
		}

		try {
			conn = DriverManager.getConnection(getDriverURL(), getUserName(), getUserPassword());
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return conn;
	}

	private static void selfTest() {
		System.out.println("Self testing starting ...");
		DBConnector connector = new DBConnector();
		System.out.println("Getting connection ...");
		Connection con = connector.getConnection();
		System.out.println("Connection obtained.");

		try {
			con.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Connection closed.");
		System.out.println("Self testing ended.");

	}

	public static void main(String[] args) {
		selfTest();
	}

}

package com.welleto.base.techinfra.propertyfile;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * This is to load property file from a datbase I am assuming the property is
 * being stored this way Property Name - field1 Property Value - field2 it works
 * with a sql query success
 */
public class DBPropertyLoader implements IPropertyLoader {
	private Connection conn;
	private String query;

	/**
	 * Constructor for the DBPropertyLoader object
	 *
	 * @param conn connection to run the query on
	 * @param query query returning property names and values
	 */
	public DBPropertyLoader(Connection conn, String query) {
		this.query = query;
		this.conn = conn;
	}

	/**
	 * Loads the properties from the query result.
	 *
	 * @return the loaded properties
	 */
	public Properties load() {
		Properties returnProp = new Properties();
		try {
			Statement stat = conn.createStatement();
			ResultSet rset = stat.executeQuery(query.toString());
			while (rset.next()) {
				// Column 1 is the property name and column 2 its value; a null in either column
				// makes setProperty throw.
				returnProp.setProperty(rset.getString(1), rset.getString(2));
			}
			rset.close();
			stat.close();
		}
		catch (SQLException sqle) {
			// Only the message is kept, so the SQL state and cause are lost to callers.
			throw new RuntimeException(sqle.getMessage());
		}
		return returnProp;
	}
} // end class

package com.welleto.base.techinfra.dbsupport;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Provides methods to execute and return different types of execute-able
 * statements.
 * 
 * 
 */
public class DB {

	/** an integer constant returned when no error occurs */
	public static final int NO_ERROR = 0;

	/** an integer constant returned when the database update fails */
	public static final int DB_ERROR = -1;

	public static final String NULL_STRING = "(null)";

	/**
	 * Name of this class
	 */
	public static final String CLASS_NAME = "DB";

	/**
	 * Marker written in place of null elements when serializing
	 */

	public static final String DB_NULL_STRING = "\u0001";

	/**
	 * To delimit strings
	 */

	public static final String STRING_DELIMITER = "\u001a";

	/** Key to the hashtable for value */
	public static final String VALUE = "VALUE";

	/** Key to the hashtable for type */
	public static final String TYPE = "TYPE";

	/**
	 * Executes the submitted sql query and returns the result in a vector
	 * 
	 * @param poolName is of type String
	 * @param query is of type String
	 * @return Vector
	 * @throws DBException on error
	 */
	public static Vector execSQLQuery(String poolName, String query) throws DBException {

		Connection con = null;
		Statement stmt = null;
		Vector resultVector = new Vector();
		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB resources available");
		}

		try {
			stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(query);
			ResultSetMetaData meta = rs.getMetaData();

			while (rs.next()) {
				Hashtable currentRow = new Hashtable();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					rs.getObject(i);

					if (!rs.wasNull()) {
						currentRow.put(meta.getColumnLabel(i), rs.getObject(i));
					}

				}

				resultVector.addElement(currentRow);
			}

		}
		catch (SQLException e) {
			e.printStackTrace();
			throw new DBException(e);
		}
		finally {

			try {
				if (stmt != null) {
					stmt.close();
				}
				DBController.returnConnection(poolName, con);
				stmt = null;
				con = null;
			}
			catch (SQLException e) {
				throw new DBException(e);
			}
		}

		return resultVector;

	}

	/**
	 * Executes the submitted sql query along with its parameters and returns
	 * the result in a vector
	 * 
	 * @param poolName is of type String
	 * @param query is of type String
	 * @param inputParams is of type Vector
	 * @return Vector
	 * @throws DBException on error
	 */

	public static Vector execSQLQuery(String poolName, String query, Vector inputParams) throws DBException {

		Connection con = null;
		PreparedStatement prepStmt = null;

		Vector resultVector = new Vector();

		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB Resources Available");
		}

		try {
			prepStmt = con.prepareStatement(query);

			for (int i = 1; i <= inputParams.size(); i++) {
				Hashtable current = (Hashtable) inputParams.elementAt(i - 1);

				switch (((Integer) current.get(TYPE)).intValue()) {
					case Types.INTEGER:
						if (current.get(VALUE) != null) {
							Object obj = current.get(VALUE);
							if (obj.getClass().getName().equals("java.lang.Long")) {
								prepStmt.setLong(i, ((Long) current.get(VALUE)).longValue());
							}
							else {
								prepStmt.setInt(i, ((Integer) current.get(VALUE)).intValue());
							}
						}

						else {
							prepStmt.setNull(i, Types.INTEGER);
						}
						break;
					case Types.FLOAT:

						if (current.get(VALUE) != null) {
							prepStmt.setFloat(i, ((Float) current.get(VALUE)).floatValue());
						}
						else {
							prepStmt.setNull(i, Types.FLOAT);
						}
						break;
					case Types.DOUBLE:

						if (current.get(VALUE) != null) {
							prepStmt.setDouble(i, ((Double) current.get(VALUE)).doubleValue());
						}
						else {
							prepStmt.setNull(i, Types.DOUBLE);
						}
						break;
					case Types.VARCHAR:
						if (current.get(VALUE) != null) {
							prepStmt.setString(i, (String) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.VARCHAR);
						}
						break;
					case Types.DATE:
						if (current.get(VALUE) != null) {
							prepStmt.setDate(i, (Date) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.DATE);
						}
						break;
					case Types.TIME:
						if (current.get(VALUE) != null) {
							prepStmt.setTime(i, (Time) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.TIME);
						}
						break;
					case Types.TIMESTAMP:
						if (current.get(VALUE) != null) {
							prepStmt.setTimestamp(i, (Timestamp) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.TIMESTAMP);
						}
						break;
					default:
						throw new DBException("Unsupported parameter type in DB");
				}

			}

			ResultSet rs = prepStmt.executeQuery();

			ResultSetMetaData meta = rs.getMetaData();

			while (rs.next()) {
				Hashtable currentRow = new Hashtable();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					rs.getObject(i);

					if (!rs.wasNull()) {
						currentRow.put(meta.getColumnLabel(i), rs.getObject(i));
					}

				}

				resultVector.addElement(currentRow);
			}

		}
		catch (SQLException e) {
			throw new DBException(e);
		}
		finally {
			try {
				if (prepStmt != null) {
					prepStmt.close();
				}
				DBController.returnConnection(poolName, con);
				prepStmt = null;
				con = null;
			}
			catch (SQLException e) {
				throw new DBException(e);
			}
		}
		return resultVector;
	}

	/**
	 * Executes the submitted sql query along with its parameters and returns
	 * the number of rows updated by the query.
	 * 
	 * @param poolName is of type String
	 * @param query is of type String
	 * @param inputParams is of type Vector
	 * @return an integer - the number of rows inserted or updated
	 * @throws DBException on error
	 */

	public static int execSQLUpdate(String poolName, String query, Vector inputParams) throws DBException {

		Connection con = null;
		PreparedStatement prepStmt = null;
		int updatedRows = 0;
		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB Resources Available");
		}

		try {
			prepStmt = con.prepareStatement(query);
			for (int i = 1; i <= inputParams.size(); i++) {
				Hashtable current = (Hashtable) inputParams.elementAt(i - 1);

				switch (((Integer) current.get(TYPE)).intValue()) {
					case Types.INTEGER:
						if (current.get(VALUE) != null) {
							Object obj = current.get(VALUE);
							if (obj.getClass().getName().equals("java.lang.Long")) {
								prepStmt.setLong(i, ((Long) current.get(VALUE)).longValue());
							}
							else {
								prepStmt.setInt(i, ((Integer) current.get(VALUE)).intValue());
							}
						}
						else {
							prepStmt.setNull(i, Types.INTEGER);
						}
						break;
					case Types.FLOAT:
						if (current.get(VALUE) != null) {
							prepStmt.setFloat(i, ((Float) current.get(VALUE)).floatValue());
						}
						else {
							prepStmt.setNull(i, Types.FLOAT);
						}
						break;
					case Types.DOUBLE:
						if (current.get(VALUE) != null) {
							prepStmt.setDouble(i, ((Double) current.get(VALUE)).doubleValue());
						}
						else {
							prepStmt.setNull(i, Types.DOUBLE);
						}
						break;
					case Types.VARCHAR:
						if (current.get(VALUE) != null) {
							prepStmt.setString(i, (String) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.VARCHAR);
						}
						break;
					case Types.DATE:
						if (current.get(VALUE) != null) {
							prepStmt.setDate(i, (Date) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.DATE);
						}
						break;
					case Types.TIME:
						if (current.get(VALUE) != null) {
							prepStmt.setTime(i, (Time) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.TIME);
						}
						break;
					case Types.TIMESTAMP:
						if (current.get(VALUE) != null) {
							prepStmt.setTimestamp(i, (Timestamp) current.get(VALUE));
						}
						else {
							prepStmt.setNull(i, Types.TIMESTAMP);
						}
						break;
					default:
						throw new DBException("Unsupported type in DB");
				}

			}

			updatedRows = prepStmt.executeUpdate();
		}

		catch (SQLException e) {
			throw new DBException(e);
		}
		finally {
			try {
				if (prepStmt != null) {
					prepStmt.close();
				}
				DBController.returnConnection(poolName, con);
				prepStmt = null;
				con = null;
			}
			catch (SQLException e) {
				throw new DBException(e);
			}
		}
		return updatedRows;

	}

	/**
	 * Executes a series of parameterized SQL updates on one connection and
	 * returns the number of rows updated by the last one
	 * 
	 */

	public static int execSQLUpdate(String poolName, String query[], Vector inputParams[]) throws DBException {
		Connection con = null;
		int returnValue = DB.DB_ERROR;

		if (query.length != inputParams.length) {
			throw new DBException("Length of input query and params are not the same");
		}

		PreparedStatement prepStmt[] = new PreparedStatement[query.length];

		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB Resources Available");
		}

		try {
			for (int loop = 0; loop < query.length; loop++) {
				try {
					prepStmt[loop] = con.prepareStatement(query[loop]);

					for (int i = 1; i <= inputParams[loop].size(); i++) {
						Hashtable current = (Hashtable) inputParams[loop].elementAt(i - 1);

						switch (((Integer) current.get(TYPE)).intValue()) {
							case Types.INTEGER:
								if (current.get(VALUE) != null) {
									Object obj = current.get(VALUE);
									if (obj.getClass().getName().equals("java.lang.Long")) {
										prepStmt[loop].setLong(i, ((Long) current.get(VALUE)).longValue());
									}
									else {
										prepStmt[loop].setInt(i, ((Integer) current.get(VALUE)).intValue());
									}
								}
								else {
									prepStmt[loop].setNull(i, Types.INTEGER);
								}
								break;
							case Types.FLOAT:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setFloat(i, ((Float) current.get(VALUE)).floatValue());
								}
								else {
									prepStmt[loop].setNull(i, Types.FLOAT);
								}
								break;
							case Types.DOUBLE:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setDouble(i, ((Double) current.get(VALUE)).doubleValue());
								}
								else {
									prepStmt[loop].setNull(i, Types.DOUBLE);
								}
								break;
							case Types.VARCHAR:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setString(i, (String) (current.get(VALUE)));
								}
								else {
									prepStmt[loop].setNull(i, Types.VARCHAR);
								}
								break;
							case Types.DATE:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setDate(i, (java.sql.Date) current.get(VALUE));
								}
								else {
									prepStmt[loop].setNull(i, Types.DATE);
								}
								break;
							case Types.TIME:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setTime(i, (java.sql.Time) current.get(VALUE));
								}
								else {
									prepStmt[loop].setNull(i, Types.TIME);
								}
								break;
							case Types.TIMESTAMP:
								if (current.get(VALUE) != null) {
									prepStmt[loop].setTimestamp(i, (java.sql.Timestamp) current.get(VALUE));

								}
								else {
									prepStmt[loop].setNull(i, Types.TIMESTAMP);
								}
								break;
							default:
								throw new DBException("Unsupported type in DB");
						}

					}
					returnValue = prepStmt[loop].executeUpdate();
				}

				catch (SQLException e) {
					throw new DBException(e);
				}
				finally {
					try {
						if (prepStmt[loop] != null) {
							prepStmt[loop].close();
						}
					}
					catch (SQLException e) {
						throw new DBException(e);
					}
					finally {
						prepStmt[loop] = null;
					}
				}

			}
		}
		finally {
			closeConnection(poolName, con);
		}
		return returnValue;
	}

	private static void closeConnection(String poolName, Connection con) throws DBException {
		DBController.returnConnection(poolName, con);
	}

	/**
	 * Executes the submitted sql update and returns the number of rows updated
	 * 
	 * @param poolName is of type String
	 * @param query is of type String
	 * @throws DBException if there is an error
	 * @return integer - number of rows updated
	 */

	public static int execSQLUpdate(String poolName, String query) throws DBException {

		Connection con = null;
		Statement stmt = null;
		int updatedRows = 0;

		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB Resources Available");
		}

		try {
			stmt = con.createStatement();
			updatedRows = stmt.executeUpdate(query);
		}

		catch (SQLException e) {
			throw new DBException(e);
		}
		finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				DBController.returnConnection(poolName, con);
			}
			catch (SQLException e) {
				throw new DBException(e);
			}
		}

		return updatedRows;

	}

	/**
	 * Executes the submitted sql statements in one transaction, rolling back on
	 * error
	 * 
	 * @param poolName is of type String
	 * @param query is of type String[]
	 * @throws DBException if there is an error
	 * @return int - total number of rows updated
	 */

	public static int execSQLUpdate(String poolName, String query[]) throws DBException {

		Connection con = null;
		Statement stmt = null;
		int updatedRows = 0;

		con = DBController.borrowConnection(poolName);

		if (con == null) {
			throw new DBException("No More DB resources available");
		}

		try {
			con.setAutoCommit(false);

			for (int i = 0; i < query.length; i++) {
				if (stmt != null) {
					stmt.close();
				}
				stmt = con.createStatement();

				updatedRows += stmt.executeUpdate(query[i]);
			}
			con.commit();
		}

		catch (SQLException e) {
			try {
				con.rollback();
			}
			catch (SQLException excep) {
			}
			throw new DBException(e);
		}
		finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				DBController.returnConnection(poolName, con);
			}
			catch (SQLException e) {
				throw new DBException(e);
			}
		}

		return updatedRows;

	}

	// methods to be called while fetching individual elements from a result set

	/**
	 * Returns an integer column from a result set pointed to a columnName If
	 * column is NULL, the integer value returned is the smallest integer
	 * obtainable
	 * 
	 * @param rs is of type ResultSet
	 * @param columnName is of type String
	 * @throws SQLException if there is an error
	 * @return int
	 */

	public static int getInt(ResultSet rs, String columnName) throws SQLException {
		int value;
		columnName = columnName.toUpperCase();
		try {
			value = rs.getInt(columnName);
			if (rs.wasNull()) {
				value = Integer.MIN_VALUE;
			}

		}
		catch (SQLException e) {
			throw e;
		}
		return value;
	}

	/**
	 * Returns a boolean column from a result set. A String "Y" (any case) or a
	 * Boolean true gives true; null gives false.
	 * 
	 * @param rs is of type ResultSet
	 * @param columnName is of type String
	 * @throws SQLException if there is an error
	 * @return boolean
	 */

	public static boolean getBoolean(ResultSet rs, String columnName) throws SQLException {
		boolean value = false;

		columnName = columnName.toUpperCase();
		try {
			Object obj = rs.getObject(columnName);
			if (obj == null) {
				return false;
			}
			if (obj instanceof String) {
				if (((String) obj).equalsIgnoreCase("Y")) {
					value = true;
				}
				else {
					value = false;
				}
			}
			else if (obj instanceof Boolean) {
				value = ((Boolean) obj).booleanValue();
			}
		}
		catch (SQLException e) {
			throw e;
		}
		return value;
	}

	/**
	 * Returns a double column from a result set. If column is NULL,
	 * Double.MIN_VALUE is returned.
	 * 
	 * @param rs is of type ResultSet
	 * @param columnName is of type String
	 * @throws SQLException if there is an error
	 * @return double
	 */

	public static double getDouble(ResultSet rs, String columnName) throws SQLException {
		double value;
		columnName = columnName.toUpperCase();
		try {
			value = rs.getDouble(columnName);
			if (rs.wasNull()) {
				value = Double.MIN_VALUE;
			}

		}
		catch (SQLException e) {
			throw e;
		}
		return value;
	}

	/**
	 * Returns a String column from a result set pointed to a column name
	 * 
	 * @param rs is of type ResultSet
	 * @param columnName is of type String
	 * @return String
	 * @throws SQLException if there is an error
	 */

	public static String getString(ResultSet rs, String columnName) throws SQLException {

		String value;
		columnName = columnName.toUpperCase();
		try {
			value = rs.getString(columnName);
		}
		catch (SQLException e) {
			throw e;
		}
		if (value == null) {
			value = null;
		}
		else if (value.equals(NULL_STRING)) {
			value = null;
		}
		return value;
	}

	/**
	 * Returns a String from a hashtable
	 * 
	 * @param t is a hashtable where the data is fetched
	 * @param columnName is of type String
	 * @return String
	 */

	public static String getString(Hashtable t, String columnName) {
		Object obj;
		String retValue;

		columnName = columnName.toUpperCase();
		obj = t.get(columnName);

		if (obj == null) {
			return null;
		}

		else if (obj.getClass().getName().equals("java.lang.String")) {
			if (((String) obj).equals(NULL_STRING)) {
				retValue = null;
			}
			else {
				retValue = (String) obj;
			}
		}
		else if (obj.getClass().getName().equals("java.math.BigDecimal")) {
			retValue = ((BigDecimal) obj).toString();
		}
		else if (obj.getClass().getName().equals("java.lang.Integer")) {
			retValue = ((Integer) obj).toString();
		}

		else {
			retValue = null;
		}
		return retValue;
	}

	/**
	 * Return a Big Decimal column pointed to a column name If column is NULL,
	 * null is returned
	 * 
	 * @param rs is of type ResultSet
	 * @param columnName is of type String
	 * @return BigDecimal
	 * @throws SQLException if there is an error
	 */

	public static BigDecimal getBigDecimal(ResultSet rs, String columnName) throws SQLException {

		BigDecimal value;
		columnName = columnName.toUpperCase();
		try {

			value = (BigDecimal) rs.getObject(columnName);

		}
		catch (SQLException e) {
			throw e;
		}
		return value;

	}

	/**
	 * Return a timestamp from a Resultset pointed to a column name. The
	 * underlying this timestamp is a java.util.Date value.
	 * 
	 * @param rs ResultSet
	 * @param columnName String
	 * @return The timestamp if presents, otherwise null
	 * @throws SQLException if there is an error
	 */

	public static Calendar getTimeStamp(ResultSet rs, String columnName) throws SQLException {
		Calendar cal = null;
		columnName = columnName.toUpperCase();
		try {
			java.util.Date value = rs.getTimestamp(columnName);
			if (value != null) {
				cal = Calendar.getInstance();
				cal.setTime(value);
			}
		}
		catch (SQLException e) {
			throw e;
		}

		return cal;
	}

	/**
	 * Returns a int value from a hashtable.
	 * 
	 * @param t is hashtabel to get the value
	 * @param columnName is of type String
	 * @return the int value if presents, otherwise Integer.MIN_VALUE
	 */

	public static int getInt(Hashtable t, String columnName) {
		Object obj;
		columnName = columnName.toUpperCase();
		obj = t.get(columnName);
		if (obj == null) {
			return Integer.MIN_VALUE;
		}
		else if (obj.getClass().getName().equals("java.lang.String")) {
			return Integer.MIN_VALUE;
		}
		else if (obj.getClass().getName().equals("java.math.BigDecimal")) {
			return ((BigDecimal) obj).intValue();
		}

		else if (obj.getClass().getName().equals("java.lang.Integer")) {
			return ((Integer) obj).intValue();
		}
		else {
			return Integer.MIN_VALUE;
		}
	}

	/**
	 * Returns a boolean value from a hashtable.
	 * 
	 * @param t is hashtabel to get the value
	 * @param columnName is of type String
	 * @return the boolean value if presents, otherwise false
	 */

	public static boolean getBoolean(Hashtable t, String columnName) {
		Object obj;
		columnName = columnName.toUpperCase();
		obj = t.get(columnName);
		if (obj == null) {
			return false;
		}
		else if (obj.getClass().getName().equals("java.lang.Boolean")) {
			return ((Boolean) obj).booleanValue();
		}
		else {
			return false;
		}

	}

	/**
	 * Returns a double value from a hashtable.
	 * 
	 * @param t is hashtabel to get the value
	 * @param columnName is of type String
	 * @return the double value if presents, otherwise Double.MIN_VALUE
	 */

	public static double getDouble(Hashtable t, String columnName) {
		Object obj;
		columnName = columnName.toUpperCase();
		obj = t.get(columnName);
		if (obj == null) {
			return Double.MIN_VALUE;
		}
		else if (obj.getClass().getName().equals("java.lang.String")) {
			return Double.MIN_VALUE;
		}

		else if (obj.getClass().getName().equals("java.math.BigDecimal")) {

			return ((BigDecimal) obj).doubleValue();
		}

		else if (obj.getClass().getName().equals("java.lang.Integer")) {
			return ((Integer) obj).doubleValue();
		}

		else {
			return Double.MIN_VALUE;
		}
	}

	/**
	 * Returns a BigDecimal value from a hashtable.
	 * 
	 * @param t is hashtabel to get the value
	 * @param columnName is of type String
	 * @return the BigDecimal value if presents, otherwise null
	 */

	public static BigDecimal getBigDecimal(Hashtable t, String columnName) {
		Object obj;
		columnName = columnName.toUpperCase();
		obj = t.get(columnName);
		if (obj == null) {
			return null;
		}
		else if (obj.getClass().getName().equals("java.lang.String")) {
			return null;
		}

		else if (obj.getClass().getName().equals("java.math.BigDecimal")) {
			return (BigDecimal) obj;
		}
		else {
			return null;
		}
	}

	/**
	 * Returns a timstamp from a hashtable. The underlying java class for the
	 * timestamp is java.util.Calendar.
	 * 
	 * @param t is hashtabel to get the value
	 * @param columnName is of type String
	 * @return the timestamp value if presents, otherwise null
	 */

	public static Calendar getTimeStamp(Hashtable t, String columnName) {
		Object obj;
		columnName = columnName.toUpperCase();
		obj = t.get(columnName);
		if (obj == null) {
			return null;
		}
		else if (obj.getClass().getName().equals("java.lang.String")) {
			return null;
		}
		else if (obj.getClass().getName().equals("java.sql.Timestamp")) {
			java.util.Date date = (java.util.Date) obj;
			Calendar gc = Calendar.getInstance();
			gc.setTime(date);
			return gc;
		}
		else {
			return null;
		}
	}

	/**
	 * Serializes a integer array into a string with the first element being the
	 * number of elements in the integer array. Each element is zero-padded to
	 * 10 characters.
	 * 
	 * @param intArray is an integer array
	 * @return a String - a string with the first element being the number of
	 *         elements in the integer array
	 */

	public static String arrayToString(int[] intArray) {

		if ((intArray == null) || (intArray.length == 0)) {
			return "0000000000";
		}

		StringBuffer returnArray = new StringBuffer();

		for (int count = -1; count < intArray.length; count++) {
			String tempString = null;

			if (count == -1) {
				tempString = (new Integer(intArray.length)).toString();
			}
			else {
				tempString = (new Integer(intArray[count])).toString();
			}

			int padSize = 10 - tempString.length();

			for (int i = 0; i < padSize; i++) {
				returnArray.append("0");
			}

			returnArray.append(tempString);
		}

		return returnArray.toString();
	}

	/**
	 * Converts an integer vector to a string of elements each zero-padded to
	 * 10 characters. The vector should exclusively contain integer objects.
	 * The first element of the string contains the number of elements.
	 * 
	 * @param intVector is of type Vector
	 * @return a String - return value is the serialized string
	 */

	public static String intVectorToString(Vector intVector) {

		if ((intVector == null) || (intVector.size() == 0)) {
			return "0000000000";
		}

		StringBuffer returnArray = new StringBuffer();
		int vectorSize = intVector.size();

		for (int count = -1; count < vectorSize; count++) {
			String tempString = null;

			if (count == -1) {
				tempString = (new Integer(vectorSize)).toString();
			}
			else {
				tempString = ((Integer) (intVector.elementAt(count))).toString();
			}

			int padSize = 10 - tempString.length();

			for (int i = 0; i < padSize; i++) {
				returnArray.append("0");
			}

			returnArray.append(tempString);
		}

		return returnArray.toString();
	}

	/**
	 * Converts a collection to a string with the elements seperated by a
	 * specified delimiter. Null elements are written as DB_NULL_STRING.
	 * 
	 * @param v is of type Collection
	 * @param aDelimiter is of type String
	 * @return a String - return value is the serialized string
	 */

	public static String convertToString(Collection v, String aDelimiter) {

		if ((v == null) || (v.size() == 0)) {
			return "";
		}

		StringBuffer returnArray = new StringBuffer();
		int index = 0;
		int vectorSize = v.size();

		for (Iterator iterator = v.iterator(); iterator.hasNext();) {
			String tempString = null;
			Object tempObject = iterator.next();

			if (tempObject == null) {
				tempObject = DB_NULL_STRING;
			}

			if (tempObject instanceof java.util.Date) {
				tempObject = new DateWrapper((java.util.Date) tempObject);
			}

			if (index != (vectorSize - 1)) {
				tempString = tempObject.toString() + aDelimiter;
			}
			else {
				tempString = tempObject.toString();
			}

			index++;
			returnArray.append(tempString);
		}
		return returnArray.toString();
	}

	/**
	 * Converts a collection to a string with the elements seperated by a
	 * delimiter. The delimiter depends on the data type of the first non-null
	 * element in the collection. Returns null if all elements are null.
	 * 
	 * @param v is of type Collection
	 * @return a String - return value is the serialized string
	 */

	public static String convertToString(Collection v) {

		String delimiter = ",";
		boolean isAllNull = true;

		if (v != null && v.size() > 0) {
			for (Iterator it = v.iterator(); it.hasNext();) {
				Object obj = it.next();
				if (obj == null) {
					continue;
				}
				if (obj instanceof String) {
					delimiter = STRING_DELIMITER;
				}
				isAllNull = false;
				break;
			}
		}

		if (isAllNull) {
			return (null);
		}
		else {
			return convertToString(v, delimiter);
		}
	}

	/**
	 * Method escapeStringForSQL is used to replace special characters in the
	 * text
	 * 
	 * @param value is of type String
	 * @return String
	 */

	public static String escapeStringForSQL(String value) {
		if (value == null) {
			return "";
		}

		StringBuffer retString = new StringBuffer(100);

		// double every single quote
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			retString.append(c);
			if (c == '\'') {
				retString.append('\'');
			}
		}

		return retString.toString();

	}

	/**
	 * Get the long value associated with the key "columnName" of the hashtable
	 * "ht".
	 * 
	 * @param ht the hashtable
	 * @param columnName the key into the hashtable
	 * @return the long value associated with the key "columnName" of the
	 *         hashtable "ht"
	 */
	public static long getLong(Hashtable ht, String columnName) {
		Object obj;

		columnName = columnName.toUpperCase();
		obj = ht.get(columnName);

		if (obj == null) {
			return Long.MIN_VALUE;
		}
		else if (obj.getClass().getName().equals("java.lang.String")) {
			try {
				return Long.parseLong((String) obj);
			}
			catch (NumberFormatException nfe) {
				return Long.MIN_VALUE;
			}
		}
		else if (obj.getClass().getName().equals("java.lang.Integer")) {
			return ((Integer) obj).longValue();
		}
		else if (obj.getClass().getName().equals("java.lang.Long")) {
			return ((Long) obj).longValue();
		}
		else if (obj.getClass().getName().equals("java.math.BigDecimal")) {
			return ((BigDecimal) obj).longValue();
		}
		else {
			return Long.MIN_VALUE;
		}

	}
}

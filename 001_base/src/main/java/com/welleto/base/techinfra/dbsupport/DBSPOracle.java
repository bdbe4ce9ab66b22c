package com.welleto.base.techinfra.dbsupport;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

public class DBSPOracle {

	public static final int NO_ERROR = 0;

	public static final int DB_ERROR = -1;

	public static final String NULL_STRING = "(null)";

	public static final String CLASS_NAME = "DB";

	public static final String DB_NULL_STRING = "\u0001";

	public static final String STRING_DELIMITER = "\u001a";

	public static final String VALUE = "VALUE";

	public static final String TYPE = "TYPE";

	// Oracle REF CURSOR type code
	private static final int ORACLE_CURSOR = -10;

	public DBSPOracle() {
	}

	public static SPResult execStoredProcWithReturnData(String poolName, String SPString, Vector inputParams
			)
			throws DBException {
		return execStoredProc(poolName, SPString, inputParams, true);
	}

	public static SPResult execStoredProcWithoutReturnData(String poolName, String SPString, Vector inputParams
			)
			throws DBException {
		return execStoredProc(poolName, SPString, inputParams, false);
	}

	// isCursorExpected flags whether the procedure returns a REF CURSOR to be read into rows.
	private static SPResult execStoredProc(String poolName, String SPString, Vector inputParams,
			boolean isCursorExpected)
			throws DBException {
		Connection con = null;
		CallableStatement stmt = null;
		ResultSet rs = null;
		ResultSetMetaData meta = null;
		int errStatus = NO_ERROR;
		String errDesc = null;
		String execString = null;
		Vector results = new Vector();

		if (inputParams == null) {
			inputParams = new Vector();
		}

		con = DBController.borrowConnection(poolName);

		if (con != null) {
			try {
				try {
					execString = "{ call " + SPString + "(?,?,?";
					for (int i = 0; i < inputParams.size(); i++) {
						execString = execString + ",?";
					}
					execString = execString + ") }";
					stmt = con.prepareCall(execString);

					stmt.registerOutParameter(1, ORACLE_CURSOR);
					stmt.registerOutParameter(2, Types.INTEGER);
					stmt.registerOutParameter(3, Types.VARCHAR);

					for (int i = 1; i <= inputParams.size(); i++) {
						Hashtable current = (Hashtable) inputParams.elementAt(i - 1);

						switch (((Integer) current.get(TYPE)).intValue()) {
							case Types.INTEGER:

								if (current.get(VALUE) != null) {
									Object obj = (Object) current.get(VALUE);
									if (obj.getClass().getName().equals("java.lang.Long")) {
										stmt.setLong(i + 3, ((Long) current.get(VALUE)).longValue());
									}
									else {
										stmt.setInt(i + 3, ((Integer) current.get(VALUE)).intValue());
									}

								}
								else {
									stmt.setNull(i + 3, Types.INTEGER);
								}

								break;
							case Types.FLOAT:
								if (current.get(VALUE) != null) {
									stmt.setFloat(i + 3, ((Float) current.get(VALUE)).floatValue());
								}
								else {
									stmt.setNull(i + 3, Types.FLOAT);
								}
								break;
							case Types.DOUBLE:
								if (current.get(VALUE) != null) {
									stmt.setDouble(i + 3, ((Double) current.get(VALUE)).doubleValue());
								}
								else {
									stmt.setNull(i + 3, Types.DOUBLE);
								}
								break;
							case Types.VARCHAR: // done separately to handle blank case
								if (current.get(VALUE) != null) {
									if (((String) current.get(VALUE)).trim().equals("")) {
										stmt.setNull(i + 3, Types.VARCHAR);
									}
									else {
										stmt.setString(i + 3, (String) current.get(VALUE));
									}
								}
								else {
									stmt.setNull(i + 3, Types.VARCHAR);
								}
								break;
							case Types.DATE:
								if (current.get(VALUE) != null) {
									stmt.setDate(i + 3, (Date) current.get(VALUE));
								}
								else {
									stmt.setNull(i + 3, Types.DATE);
								}
								break;
							case Types.TIMESTAMP:
								if (current.get(VALUE) != null) {
									stmt.setTimestamp(i + 3, (java.sql.Timestamp) current.get(VALUE));
								}
								else {
									stmt.setNull(i + 3, Types.TIMESTAMP);
								}
								break;
							case Types.TIME:
								if (current.get(VALUE) != null) {
									stmt.setTime(i + 3, (java.sql.Time) current.get(VALUE));
								}
								else {
									stmt.setNull(i + 3, Types.TIME);
								}
								break;
							case Types.ARRAY:
								if (current.get(VALUE) != null) {
									stmt.setArray(i + 3, (java.sql.Array) current.get(VALUE));
								}
								else {
									stmt.setNull(i + 3, Types.ARRAY);
								}
								break;
							default:
								throw new DBException("Type not supported");
						}

					}

					stmt.execute();

					errStatus = stmt.getInt(2);
					errDesc = stmt.getString(3);

					if (errStatus != NO_ERROR) {
						throw new DBException("DB.execStoredProc fail",
								new SQLException(errDesc, "generated by DB", errStatus), errStatus, errDesc);
					}

					if ((errStatus == NO_ERROR) && isCursorExpected) {
						rs = (ResultSet) stmt.getObject(1);
					}

					if ((errStatus == NO_ERROR) && isCursorExpected) {
						meta = rs.getMetaData();

						while (rs.next()) {
							Hashtable currentRow = new Hashtable();
							for (int i = 1; i <= meta.getColumnCount(); i++) {
								rs.getObject(i);
								if (rs.wasNull() == false) {
									currentRow.put(meta.getColumnLabel(i), rs.getObject(i));
								}
							}

							results.addElement(currentRow);
						}
					}
				}
				catch (SQLException e) {
					errStatus = e.getErrorCode();
					errDesc = e.getMessage();
					throw new DBException("DB.execStoredProc failed", e, errStatus, errDesc);
				}
				catch (Exception e) {
					throw new DBException("DB.execStoredProc failed", e);
				}
			}

			finally {
				try {
					if (stmt != null) {
						stmt.close();
					}
					DBController.returnConnection(poolName, con); // return the connection set
				}
				catch (SQLException e) {
					errStatus = e.getErrorCode();
					errDesc = e.getMessage();
					throw new DBException("DB.execStoredProc failed", e, errStatus, errDesc);
				}
				catch (Exception e) {
					throw new DBException("DB.execStoredProc failed", e);
				}
			}

			return new SPResult(errStatus, errDesc, results);
		}
		else {
			throw new DBException("DB.execStoredProc failed, no connection object");
		}
	}

	/**
	 * Executes a stored procedure on the given connection and returns its cursor result.
	 */
	public static SPResultSetResult execStoredProc(String SPString, Vector inputParams, Connection con)
			throws DBException {
		CallableStatement stmt = null;
		ResultSet rs = null;
		int errStatus = NO_ERROR;
		String errDesc = null;
		String execString = null;
		SPResultSetResult spResult = null;

		if (inputParams == null) {
			inputParams = new Vector();
		}

		if (con != null) {
			try {
				execString = "{ call " + SPString + "(?,?,?";
				for (int i = 0; i < inputParams.size(); i++) {
					execString = execString + ",?";
				}
				execString = execString + ") }";
				stmt = con.prepareCall(execString);

				stmt.registerOutParameter(1, ORACLE_CURSOR);
				stmt.registerOutParameter(2, Types.INTEGER);
				stmt.registerOutParameter(3, Types.VARCHAR);

				for (int i = 1; i <= inputParams.size(); i++) {
					Hashtable current = (Hashtable) inputParams.elementAt(i - 1);

					switch (((Integer) current.get(TYPE)).intValue()) {
						case Types.INTEGER:
							if (current.get(VALUE) != null) {
								Object obj = (Object) current.get(VALUE);
								if (obj.getClass().getName().equals("java.lang.Long")) {
									stmt.setLong(i + 3, ((Long) current.get(VALUE)).longValue());
								}
								else {
									stmt.setInt(i + 3, ((Integer) current.get(VALUE)).intValue());
								}
							}
							else {
								stmt.setNull(i + 3, Types.INTEGER);
							}

							break;
						case Types.FLOAT:
							if (current.get(VALUE) != null) {
								stmt.setFloat(i + 3, ((Float) current.get(VALUE)).floatValue());
							}
							else {
								stmt.setNull(i + 3, Types.FLOAT);
							}
							break;
						case Types.DOUBLE:
							if (current.get(VALUE) != null) {
								stmt.setDouble(i + 3, ((Double) current.get(VALUE)).doubleValue());
							}
							else {
								stmt.setNull(i + 3, Types.DOUBLE);
							}
							break;
						case Types.VARCHAR:
							if (current.get(VALUE) != null) {
								if (((String) current.get(VALUE)).trim().equals("")) {
									stmt.setNull(i + 3, Types.VARCHAR);
								}
								else {
									stmt.setString(i + 3, (String) current.get(VALUE));
								}
							}
							else {
								stmt.setNull(i + 3, Types.VARCHAR);
							}
							break;
						case Types.DATE:
							if (current.get(VALUE) != null) {
								stmt.setDate(i + 3, (Date) current.get(VALUE));
							}
							else {
								stmt.setNull(i + 3, Types.DATE);
							}
							break;
						case Types.TIMESTAMP:
							if (current.get(VALUE) != null) {
								stmt.setTimestamp(i + 3, (java.sql.Timestamp) current.get(VALUE));
							}
							else {
								stmt.setNull(i + 3, Types.TIMESTAMP);
							}
							break;
						case Types.TIME:
							if (current.get(VALUE) != null) {
								stmt.setTime(i + 3, (java.sql.Time) current.get(VALUE));
							}
							else {
								stmt.setNull(i + 3, Types.TIME);
							}
							break;
						case Types.ARRAY:
							if (current.get(VALUE) != null) {
								stmt.setArray(i + 3, (java.sql.Array) current.get(VALUE));
							}
							else {
								stmt.setNull(i + 3, Types.ARRAY);
							}
							break;
						default:
							String message = "Unsupported type in DB";
							DBException e1 = new DBException(message);
							throw e1;
					}

				}
				stmt.execute();

				errStatus = stmt.getInt(2);
				errDesc = stmt.getString(3);
				if (errStatus == NO_ERROR) {
					rs = (ResultSet) stmt.getObject(1);
				}
				spResult = new SPResultSetResult(errStatus, errDesc, rs);
				return spResult;
			}
			catch (SQLException e) {
				errStatus = e.getErrorCode();
				errDesc = e.getMessage();
				System.out.println("***SQL exception** " + e.toString());
				throw new DBException("execStoredProc(String, Vector, Connection) failed", e, errStatus, errDesc);
			}
			catch (Exception e) {
				System.out.println("***other exception*** " + e.toString());
				throw new DBException("execStoredProc(String, Vector, Connection) failed", e);
			}
		}
		else {
			throw new DBException("No connection object available, or connection is null");
		}
	}

	/**
	 * <p>
	 * Returns the next available primary key for the specified poolName and table name
	 * </p>
	 * @param poolName The name of the database pool.
	 * @param tableName The name of the table to get the primary key from.
	 * @return int The primary key.
	 * @throws DBException on db error.
	 */
	public static int getPrimaryKey(String poolName, String tableName) throws DBException {
		int pKey = 0;
		String sqlQuery = "SELECT " + tableName + "_id_seq.NEXTVAL FROM DUAL";

		Vector v = DB.execSQLQuery(poolName, sqlQuery);
		Hashtable h = (Hashtable) v.elementAt(0);
		pKey = ((BigDecimal) h.get("NEXTVAL")).intValue();

		return pKey;
	}

}

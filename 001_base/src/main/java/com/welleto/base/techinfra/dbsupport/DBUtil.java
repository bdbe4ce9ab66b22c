/*
 * Wraps a connection taken from the manager that ConnectionManagerFactory creates. The auto-commit
 * flag and statement type are kept in the inherited fields and applied when the connection is
 * opened. commit and rollback act directly on that connection.
 */
package com.welleto.base.techinfra.dbsupport;

import java.sql.Connection;
import java.sql.SQLException;

public class DBUtil extends AbstractDBUtil {

	public DBUtil(String caller, int stmtType, boolean autoCommitFlag) throws SQLException
			, DBConnectionException {
		// autoCommit has to be assigned before getConnection, which reads it to configure the new
		// connection.
		autoCommit = autoCommitFlag;
		statementType = stmtType;
		connection = getConnection();
	}

	public DBUtil(String caller) throws SQLException, DBConnectionException {
		this(caller, 0, false);
	}

	public DBUtil(String caller, int stmtType) throws SQLException, DBConnectionException {
		this(caller, stmtType, false);
	}

	/**
	 * The defaults are auto-commit off and statement type 0, so changes must be committed
	 * explicitly.
	 */
	public DBUtil() throws SQLException, DBConnectionException {
		autoCommit = false;
		statementType = 0;
		connection = getConnection();
	}

	private Connection getConnection() throws SQLException, DBConnectionException {
		IConnectionManager connectionManager = ConnectionManagerFactory.createConnectionManager();
		Connection con = connectionManager.createConnection();
		con.setAutoCommit(autoCommit);
		return con;
	}

	public void commit() throws DBConnectionException, SQLException {
		// Both commit and rollback do nothing when there is no connection.
		if (connection != null) {
			connection.commit();
		}
	}

	public void rollback() throws DBConnectionException, SQLException {
		if (connection != null) {
			connection.rollback();
		}
	}

}

/*
 * Obtains a connection for a caller from the manager that ConnectionManagerFactory gives for that
 * caller, with auto-commit off. commit and rollback do not touch the connection directly. They ask
 * the factory again, cast the result to RMConnectionManager, and call commitConnection or
 * rollbackConnection, which close the connection. close releases only the statement.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This class abstracts and implements the nuances involves in dealing with the
 * generic JDBC layer for remote method calls.
 * 
 */

public class RMDBUtil extends AbstractDBUtil {
	private Object caller;

	private int statementType = 0;

	public RMDBUtil(Object aCaller) throws SQLException, DBConnectionException {
		// autoCommit must be set before getConnection, which applies it to the connection.
		autoCommit = false;
		caller = aCaller;
		connection = getConnection();
		DefaultLogger.debug(this, "Connection created: " + connection);
	}

    public RMDBUtil(Object aCaller, boolean required) throws SQLException, DBConnectionException {
        autoCommit = false;
        caller = aCaller;
        // This form passes required to both the factory and createConnection; the one-argument
        // form passes required = true only to createConnection.
        connection = getConnection(required);
        DefaultLogger.debug(this, "Connection created: " + connection);
    }

	private Connection getConnection() throws SQLException, DBConnectionException {
		DefaultLogger.debug(this, "CALLER: " + caller);
		IConnectionManager connectionManager = ConnectionManagerFactory.createConnectionManager(caller);
		Connection con = connectionManager.createConnection(caller, true);
		con.setAutoCommit(autoCommit);
		return con;
	}

    private Connection getConnection(boolean required) throws SQLException, DBConnectionException {
        DefaultLogger.debug(this, "CALLER: " + caller);
        IConnectionManager connectionManager = ConnectionManagerFactory.createConnectionManager(caller, required);
        Connection con = connectionManager.createConnection(caller, required);
        con.setAutoCommit(autoCommit);
        return con;
    }

	public void commit() throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "IN COMMIT");
		// The cast throws ClassCastException if the factory returns any other manager type for
		// this caller.
		RMConnectionManager connectionManager = (RMConnectionManager) ConnectionManagerFactory.createConnectionManager(caller);
		connectionManager.commitConnection(caller);
	}

	public void rollback() throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "IN ROllBACK!!!");
		RMConnectionManager connectionManager = (RMConnectionManager) ConnectionManagerFactory.createConnectionManager(caller);
		connectionManager.rollbackConnection(caller);
	}

	public void close() throws SQLException {
		// The connection stays open; only commit or rollback close it.
		closeStatement();
	}

}

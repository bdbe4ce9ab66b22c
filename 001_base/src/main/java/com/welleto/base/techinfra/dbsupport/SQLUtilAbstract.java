package com.welleto.base.techinfra.dbsupport;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Runs SQL statements on a connection that the subclass lends and takes back. The connection is
 * taken at the first setSQL, not in the constructor, since SQLUtil names its pool only after
 * this constructor has run; close hands it back.
 */
public abstract class SQLUtilAbstract extends AbstractDBUtil {

	public SQLUtilAbstract() throws SQLException {
		this(true);
	}

	/**
	 * autoCommitVar is only stored here. It is applied when setSQL first takes the connection.
	 */
	public SQLUtilAbstract(boolean autoCommitVar) throws SQLException {
		autoCommit = autoCommitVar;
		statementType = PREPARED;
	}

	public abstract Connection getConnection() throws SQLException;

	public abstract void freeConnection(Connection conn) throws SQLException;

	/**
	 * Chooses the kind of statement setSQL prepares: true for a prepared statement, false for a
	 * callable one.
	 */
	public void setMode(boolean prepared) {
		statementType = prepared ? PREPARED : CALLABLE;
	}

	public void setSQL(String sqlStmt) throws SQLException {
		// Takes the connection on first use and sets its auto-commit once. Later calls reuse it
		// until close.
		if (connection == null) {
			connection = getConnection();
			if (connection == null) {
				throw new SQLException("No connection available");
			}
			connection.setAutoCommit(autoCommit);
		}
		super.setSQL(sqlStmt);
	}

	/**
	 * commit and rollback need the connection that only setSQL takes, so they come after the first
	 * setSQL.
	 */
	public void commit() throws SQLException {
		connection.commit();
	}

	public void rollback() throws SQLException {
		connection.rollback();
	}

	/**
	 * Closes the statement and hands the connection back; a second call does nothing.
	 */
	public void close() throws SQLException {
		closeStatement();
		statement = null;
		if (connection != null) {
			// The field is cleared before freeConnection, so even if that throws, a second close
			// does not hand the same connection back again.
			Connection conn = connection;
			connection = null;
			freeConnection(conn);
		}
	}
}

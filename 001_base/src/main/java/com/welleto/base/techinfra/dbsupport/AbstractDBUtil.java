/*
 * Wraps one JDBC Connection and at most one statement at a time, so callers can prepare SQL, bind
 * parameters, run it and close everything through one object. setSQL builds the statement from the
 * connection, choosing a prepared or a callable statement by statementType. The set methods bind
 * inputs only when statementType is 0, and the get methods read output parameters only when it is
 * 1, each guarded by checkStatement. The expected order is setSQL, then setters or
 * registerOutParameter, then an execute method, then getters, then close. Nothing in this class
 * assigns connection or statementType, and commit and rollback are abstract, so all of these come
 * from outside this class.
 */
package com.welleto.base.techinfra.dbsupport;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * @invariant statement can only be property created by SQL Statement Type
 */
public abstract class AbstractDBUtil {

	/**
	 * Value of statementType that makes setSQL call prepareStatement and lets the set methods run.
	 */
	public final static int PREPARED = 0;

	/**
	 * Value of statementType under which registerOutParameter and the get methods run; setSQL
	 * calls prepareCall for this and for any other non-zero value.
	 */
	public final static int CALLABLE = 1;

	public final static String BATCH = "batch";

	public final static String ONLINE = "online";

	/**
	 * Closed by both close methods; setSQL dereferences it without a null check, so it has to be
	 * assigned before the first setSQL.
	 */
	protected Connection connection = null;

	/**
	 * Replaced on each setSQL. The close methods close it but leave the reference in place, so the
	 * null checks in the execute methods and checkStatement still pass afterwards and calls reach
	 * the closed JDBC statement.
	 */
	protected PreparedStatement statement = null;

	/**
	 * Read when setSQL builds the statement and again on every parameter call. A value such as 2
	 * makes setSQL use prepareCall, yet every setter and getter then throws
	 * InvalidStatementTypeException because it matches neither 0 nor 1.
	 */
	protected int statementType;

	protected boolean autoCommit;

	/**
	 * commit and rollback are invoked by closeConnection just before the connection is closed,
	 * chosen by the flag passed to close(boolean).
	 */
	public abstract void commit() throws DBConnectionException, SQLException;

	public abstract void rollback() throws DBConnectionException, SQLException;

	/**
	 * Sets the SQL Statement
	 * 
	 * @param sqlStmt is the String SQL Statement to be used
	 * @throws SQLException on error on Statement creation
	 */
	public void setSQL(String sqlStmt) throws SQLException {
		// The previous statement is closed before it is replaced, so each instance holds at most
		// one open statement. A failing close is ignored and the field is cleared first, so if
		// prepareStatement or prepareCall then throws, statement stays null and later calls throw
		// NoSQLStatementException.
		if (statement != null) {
			try {
				statement.close();
			}
			catch (Exception ex) {
				// ignore exception as it may have been closed;
			}
			statement = null;
		}
		if (statementType == 0) {
			statement = connection.prepareStatement(sqlStmt);
		}
		else {
			statement = connection.prepareCall(sqlStmt);
		}

	}

	/**
	 * Executes a SQL Statement
	 * 
	 * @throws SQLException on SQL statement execution error
	 * @throws NoSQLStatementException
	 *             when SQL statement of given SQL Type (prepared or callable) is
	 *             not present
	 */
	public boolean execute() throws SQLException, NoSQLStatementException {
		// Unlike the parameter methods, the three execute methods check only that a statement
		// exists, not its type, so they serve both prepared and callable statements.
		if (statement == null) {
			throw new NoSQLStatementException();
		}

		// Returns what JDBC execute returns: true when the first result is a ResultSet, false for
		// an update count or no result.
		return statement.execute();
	}

	/**
	 * Executes a SQL query Statement. Different with Execute as it will ALWAYS
	 * return a ResultSet
	 * 
	 * @return ResultSet of the SQL statement execution
	 * @throws SQLException on SQL statement execution error
	 * @throws NoSQLStatementException
	 *             when SQL statement of given SQL Type (prepared or callable) is
	 *             not present
	 */
	public ResultSet executeQuery() throws SQLException, NoSQLStatementException {
		if (statement == null) {
			throw new NoSQLStatementException();
		}

		return statement.executeQuery();
	}

	/**
	 * Executes a SQL Statement
	 * 
	 * @return the number of rows affected by this SQL statement
	 * @throws SQLException on SQL statement execution error
	 * @throws NoSQLStatementException
	 *             when SQL statement of given SQL Type (prepared or callable) is
	 *             not present
	 */
	public int executeUpdate() throws SQLException, NoSQLStatementException {
		if (statement == null) {
			throw new NoSQLStatementException();
		}

		return statement.executeUpdate();
	}

	/**
	 * Closes the Connection.
	 * 
	 * @throws SQLException on Close connection error
	 */
	public void close() throws SQLException {
		// Closes the statement and then the connection without calling commit or rollback first.
		this.closeStatement();
		if (connection != null) {
			connection.close();
		}
	}

	/**
	 * Closes the Connection (Overloading Method).
	 * 
	 * @param commit is the boolean on should changes be committed
	 * @throws DBConnectionException on Error closing connection
	 * @throws SQLException on Error closing connection
	 */

	public void close(boolean commit) throws DBConnectionException, SQLException {
		// Unlike close(), this ends the transaction explicitly before closing: true commits, false
		// rolls back.
		if (statement != null) {
			this.closeStatement();
		}
		if (connection != null) {
			this.closeConnection(commit);
		}
	}

	/**
	 * Does not set statement to null. If statement.close throws here, close() never reaches
	 * connection.close.
	 */
	protected void closeStatement() throws SQLException {
		if (statement != null) {
			statement.close();
		}
	}

	/**
	 * Commits or rolls back, then closes the Connection. Used by
	 * close(boolean).
	 */
	protected void closeConnection(boolean commit) throws DBConnectionException, SQLException {
		// If commit or rollback throws, the exception leaves this method before connection.close
		// runs, so the connection stays open.
		if (connection != null) {
			if (commit) {
				this.commit();
			}
			else {
				this.rollback();
			}
			connection.close();
		}

	}

	/**
	 * setNull and each set method after it bind one input parameter on the current statement; JDBC
	 * indexes start at 1. checkStatement(0) throws NoSQLStatementException before setSQL has
	 * succeeded and InvalidStatementTypeException when statementType is not 0. A callable
	 * statement therefore cannot have its inputs bound through these methods.
	 */
	public void setNull(int index, int value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setNull(index, value);
	}

	public void setString(int index, String value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setString(index, value);
	}

	public void setArray(int index, Array value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setArray(index, value);
	}

	public void setBigDecimal(int index, BigDecimal value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setBigDecimal(index, value);
	}

	public void setBlob(int index, Blob value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setBlob(index, value);
	}

	public void setBoolean(int index, boolean value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setBoolean(index, value);
	}

	public void setByte(int index, byte value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setByte(index, value);
	}

	public void setBytes(int index, byte[] value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setBytes(index, value);
	}

	public void setClob(int index, Clob value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setClob(index, value);
	}

	public void setDate(int index, Date value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setDate(index, value);
	}

	public void setDate(int index, Date value, Calendar cal) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setDate(index, value, cal);
	}

	public void setDouble(int index, double value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setDouble(index, value);
	}

	public void setFloat(int index, float value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setFloat(index, value);
	}

	public void setInt(int index, int value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setInt(index, value);
	}

	public void setLong(int index, long value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setLong(index, value);
	}

	public void setObject(int index, java.lang.Object value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setObject(index, value);
	}

	public void setShort(int index, short value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setShort(index, value);
	}

	public void setTime(int index, Time value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setTime(index, value);
	}

	public void setTimestamp(int index, Timestamp value) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setTimestamp(index, value);
	}

	public void setTimestamp(int index, Timestamp value, Calendar cal) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(0);
		statement.setTimestamp(index, value, cal);
	}

	// CallableStatement

	public void registerOutParameter(int index, int type) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		// An out parameter must be registered before execute for a getter to read it. Like every
		// method below, this runs only when statementType is 1.
		checkStatement(1);
		((CallableStatement) statement).registerOutParameter(index, type);
	}

	/**
	 * Each getter reads an output parameter after execution. The cast to CallableStatement relies
	 * on setSQL having used prepareCall, which holds while statementType is still 1, as it was
	 * when setSQL ran.
	 */
	public Array getArray(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getArray(index);
	}

	public BigDecimal getBigDecimal(int index) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getBigDecimal(index);
	}

	public Blob getBlob(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getBlob(index);

	}

	public boolean getBoolean(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getBoolean(index);
	}

	public byte getByte(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getByte(index);
	}

	public byte[] getBytes(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getBytes(index);
	}

	public Clob getClob(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getClob(index);
	}

	public Date getDate(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getDate(index);
	}

	public double getDouble(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getDouble(index);
	}

	public float getFloat(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getFloat(index);
	}

	public int getInt(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getInt(index);
	}

	public long getLong(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getLong(index);
	}

	public java.lang.Object getObject(int index) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getObject(index);
	}

	public short getShort(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getShort(index);
	}

	public String getString(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getString(index);
	}

	public Time getTime(int index) throws SQLException, NoSQLStatementException, InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getTime(index);
	}

	public Timestamp getTimestamp(int index) throws SQLException, NoSQLStatementException,
			InvalidStatementTypeException {
		checkStatement(1);
		return ((CallableStatement) statement).getTimestamp(index);
	}

	/**
	 * A missing statement is checked before a type mismatch, so with no statement set the caller
	 * sees NoSQLStatementException whatever type is passed.
	 */
	private void checkStatement(int type) throws NoSQLStatementException, InvalidStatementTypeException {
		if (statement == null) {
			throw new NoSQLStatementException();
		}
		if (statementType != type) {
			throw new InvalidStatementTypeException();
		}
	}
}

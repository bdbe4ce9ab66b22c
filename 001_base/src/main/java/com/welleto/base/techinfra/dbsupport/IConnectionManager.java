package com.welleto.base.techinfra.dbsupport;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This is the interface which define the contract of ConnectionManager classes, 
 */


public interface IConnectionManager 
{
	
	/**
	 * The no-argument form has no caller, so an implementation cannot tie the connection to a
	 * calling class.
	 */
	abstract public Connection createConnection( ) throws DBConnectionException, SQLException;
	/**
	 * The caller-based forms let an implementation keep connections per calling class. The
	 * required flag chooses between a new connection and reusing an existing one.
	 */
	abstract public Connection createConnection( Object aCaller ) throws DBConnectionException, SQLException;
	/**
	 * @param required return new connection regardless/ reuse existing connection
	 */
	abstract public Connection createConnection( Object aCaller, boolean required) throws DBConnectionException, SQLException;
    /**
     * Create new connection regardless/ reuse existing connection
     * @param aCaller caller class instance
     * @param required connection reuse flag
     * @return connection
     * @throws DBConnectionException
     * @throws SQLException
     */
    abstract public Connection createConnection( Object aCaller, Boolean required) throws DBConnectionException, SQLException;
    /**
     * Start a transaction for the caller.
     * @param aCaller caller class instance
     * @param required connection reuse flag
     * @throws DBConnectionException
     * @throws SQLException
     */
    abstract public void begin( Object aCaller, boolean required ) throws DBConnectionException, SQLException;
	
}

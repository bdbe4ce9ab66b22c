/*
 * Holds the bookkeeping kept for one connection: a name, the JDBC connection, a rollback flag and
 * the timer task watching it.
 */
package com.welleto.base.techinfra.dbsupport;

import java.sql.Connection;

public class ConnectionInfo {
	private String name;

	private Connection connection;

	private boolean rollbackInd;

	private ConnectionTimerTask timerTask;

	/**
	 * Both constructors are package-private, so only code in this package creates instances.
	 * Neither sets timerTask, which stays null until setTimerTask is called.
	 */
	ConnectionInfo() {
	}

	ConnectionInfo(String aName, Connection aConnection, boolean aRollbackInd) {
		this.setName(aName);
		this.setConnection(aConnection);
		this.setRollbackInd(aRollbackInd);
	}

	// Getters
	public String getName() {
		return name;
	}

	public Connection getConnection() {
		return connection;
	}

	public boolean getRollbackInd() {
		return rollbackInd;
	}

	public ConnectionTimerTask getTimerTask() {
		return timerTask;
	}

	// Setters
	public void setTimerTask(ConnectionTimerTask aTimerTask) {
		timerTask = aTimerTask;
	}

	public void setName(String aName) {
		name = aName;
	}

	public void setConnection(Connection aConnection) {
		connection = aConnection;
	}

	public void setRollbackInd(boolean aRollbackInd) {
		rollbackInd = aRollbackInd;
	}
}

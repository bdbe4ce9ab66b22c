package com.welleto.base.techinfra.dbsupport;

import java.sql.SQLException;

/**
 * The application's connection manager for DBUtil and RMDBUtil (dbconfig.manager.online.class,
 * dbconfig.manager.batch.class): the framework's RMConnectionManager with the H2 user.
 */
public class H2ConnectionManager extends RMConnectionManager {

	public H2ConnectionManager() {
	}

	public H2ConnectionManager(Object caller) throws DBConnectionException, SQLException {
		super(caller);
	}

	public H2ConnectionManager(Object caller, Boolean required) throws DBConnectionException, SQLException {
		super(caller, required);
	}

	/**
	 * The user name the inherited manager connects with. The password lookup below ignores its
	 * argument.
	 */
	protected String getUserId() {
		return "sa";
	}

	protected String getPassword(String userName) {
		return "";
	}
}

package com.welleto.base.techinfra.dbsupport;

import java.sql.SQLException;

public class OracleOnlineSequencer extends AbstractOracleSequencer {

	/**
	 * Provide the DBUtil of this particular type.
	 * @return {@link DBUtil}
	 */
	protected AbstractDBUtil getDBUtil() throws DBConnectionException, SQLException {
		// Plain DBUtil with no caller. A new instance is created on every call.
		return new DBUtil();
	}
}

package com.welleto.base.techinfra.dbsupport;

import java.sql.SQLException;

public class OracleBatchSequencer extends AbstractOracleSequencer {

	/**
	 * Provide the DBUtil of this particular type.
	 * @return {@link RMDBUtil}
	 */
	protected AbstractDBUtil getDBUtil() throws DBConnectionException, SQLException {
		// RMDBUtil with this sequencer as the caller. A new instance is created on every call.
		return new RMDBUtil(this);
	}
}

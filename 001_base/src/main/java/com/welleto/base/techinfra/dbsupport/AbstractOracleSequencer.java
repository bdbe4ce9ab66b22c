package com.welleto.base.techinfra.dbsupport;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class AbstractOracleSequencer implements ISequencer {
	/**
	 * Default Constructor
	 */
	public AbstractOracleSequencer() {
		super();
	}

	/**
	 * getSeqNum
	 * 
	 * @return String
	 */
	public String getSeqNum(String sequenceName) throws Exception {
		// Stays null when the query returns no row, so callers can receive null without an
		// exception.
		String numString = null;
		AbstractDBUtil dbUtil = null;
		ResultSet rs = null;
		String sql = null;
		long num = 0;
		try {
			dbUtil = getDBUtil();
			// The sequence name is concatenated directly into the SQL, so it must be a bare
			// sequence identifier.
			sql = new StringBuffer().append("SELECT ").append(sequenceName).append(".nextval FROM DUAL").toString();
			dbUtil.setSQL(sql);
			rs = dbUtil.executeQuery();
			if (rs.next()) {
				num = rs.getLong(1);
				// The long is converted to decimal text, for example 42 becomes "42".
				numString = (new Long(num)).toString();
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
		catch (NoSQLStatementException e) {
			e.printStackTrace();
			throw e;
		}
		catch (DBConnectionException dbe) {
			dbe.printStackTrace();
			throw dbe;
		}
		finally {
			// The connection is handed back on every path: DBUtil closes it, RMDBUtil ends the
			// sequencer's own entry (a connection shared with an earlier caller stays open).
			try {
				if (dbUtil != null) {
					dbUtil.commit();
					dbUtil.close();
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return numString;
	}

	/**
	 * Method to return DBUtil class
	 * 
	 * @return AbstractDBUtil
	 * @throws DBConnectionException
	 * @throws SQLException
	 */
	protected abstract AbstractDBUtil getDBUtil() throws DBConnectionException, SQLException;
}

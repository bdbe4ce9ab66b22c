/*
 * Fetches the next value of a named sequence as a decimal string. Each public getSeqNum opens its
 * own DBUtil and passes it to _getSeqNum, which runs a VALUES nextval query, reads the first
 * column as a long and always closes the DBUtil before returning.
 */
package com.welleto.base.techinfra.dbsupport;

import java.sql.ResultSet;

public class DB2Sequencer implements ISequencer {

	public DB2Sequencer() {
	}

	public String getSeqNum(String seqName) throws Exception {
		DBUtil dbUtil = null;
		try {
			dbUtil = new DBUtil();
			return _getSeqNum(dbUtil, seqName);
		}
		catch (Exception ex) {
			throw ex;
		}
	}

	private String _getSeqNum(DBUtil dbUtil, String seqName) throws Exception {
		String numString = null;
		try {
			// The sequence name goes straight into the SQL text, so it must already be a valid
			// sequence identifier.
			String sql = "VALUES nextval FOR " + seqName;
			dbUtil.setSQL(sql);
			ResultSet rs = dbUtil.executeQuery();
			if (rs.next()) {
				long num = rs.getLong(1);
				numString = Long.toString(num);
			}
		}
		catch (Exception ex) {
			// Failures are printed and swallowed, so the caller gets null rather than an exception
			// when the query fails or returns no row.
			ex.printStackTrace();
		}
		finally {
			try {
				if (dbUtil != null) {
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
	 * Appends one zero per existing character, so "12" becomes "1200".
	 */
	private String prefixString(String num) {
		try {
			StringBuffer buf = new StringBuffer(num);
			int strLen = num.length();
			for (int i=0; i<strLen; i++) {
				buf.append("0");
			}
			num = buf.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return num;
	}

	public String getSeqNum(String poolName, String seqName) throws Exception {
		DBUtil dbUtil = null;
		try {
			// Both branches build the same DBUtil, so poolName does not change which connection is
			// used.
			if (poolName == null) {
				dbUtil = new DBUtil();
			} else {
				dbUtil = new DBUtil();
			}
			return _getSeqNum(dbUtil, seqName);
		}
		catch (Exception ex) {
			throw ex;
		}
	}
}

package com.welleto.base.techinfra.dbsupport;

import java.sql.ResultSet;

/**
 * Implementation of ISequencer for JDBC/Oracle supported databases. Gets a
 * sequence number against a sequence.
 * 
 */
public class OracleSequencer implements ISequencer

{
	public OracleSequencer() {
	}

	public String getSeqNum(String aSeqName) throws Exception {
		DBUtil util = null;
		util = new DBUtil();
		return _getSeqNum(util, aSeqName);
	}

	/**
	 * Reads the next value of the sequence and closes the given DBUtil.
	 * 
	 * @param aDBUtil
	 * @param aSeqName
	 * @return the next sequence value, or null if none could be read
	 * @throws Exception
	 */
	private String _getSeqNum(DBUtil aDBUtil, String aSeqName) throws Exception {
		String numString = null;
		try {
			// aSeqName goes into the SQL text as is, so it must be a valid sequence name.
			String query = "SELECT " + aSeqName + ".nextval FROM DUAL";
			aDBUtil.setSQL(query);
			ResultSet resultSet = aDBUtil.executeQuery();
			// If no row comes back, the result is null. Any exception is printed and also returns
			// null, so callers must treat null as failure.
			if (resultSet.next()) {
				long num = resultSet.getLong(1);
				numString = Long.toString(num);
			}

			return numString;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return numString;
		}
		finally {
			try {
				if (aDBUtil != null) {
					// The DBUtil is closed on every path, including when the query fails.
					aDBUtil.close();
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	private String prefixString(String aNum) {
		try {
			StringBuffer buf = new StringBuffer(aNum);
			int strLen = aNum.length();
			for (int ii = 0; ii < strLen; ii++) {
				buf.append("0");
			}
			aNum = buf.toString();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return aNum;
	}

	/**
	 * aPoolName is ignored, so this behaves the same as getSeqNum(String).
	 */
	public String getSeqNum(String aPoolName, String aSeqName) throws Exception {
		DBUtil util = null;
		util = new DBUtil();
		return _getSeqNum(util, aSeqName);
	}
}

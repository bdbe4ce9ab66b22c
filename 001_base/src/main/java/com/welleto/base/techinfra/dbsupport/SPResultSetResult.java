/*
 * Bundles an error status, its description and a ResultSet given to the constructor. The ResultSet
 * is held as passed, so it is readable only while its statement and connection stay open.
 */
package com.welleto.base.techinfra.dbsupport;

import java.sql.ResultSet;

public class SPResultSetResult {

	int myErrStatus;

	String myErrDesc;

	ResultSet myResultSet;

	@SuppressWarnings("unused")
	private SPResultSetResult() {
	}

	public SPResultSetResult(int aStatus, String aDesc, ResultSet aResultSet) {

		myErrStatus = aStatus;
		myErrDesc = aDesc;
		myResultSet = aResultSet;
	}

	public int getErrStatus() {
		return myErrStatus;
	}

	public String getErrDesc() {
		return myErrDesc;
	}

	public ResultSet getResultSet() {
		return myResultSet;
	}
}

/*
 * Exception type, a subtype of OFAException, that DBUtil declares for connection problems.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.exception.OFAException;

public class DBConnectionException extends OFAException {

	public DBConnectionException() {
	}

	public DBConnectionException(String msg) {
		super(msg);
	}

}

package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <p/> <code>NoSQLStatementException</code> is thrown when the SQL Statement has
 * not been set
 * 
 */

public class NoSQLStatementException extends OFAException {

	/**
	 * Default text for a statement that is run before any SQL has been set.
	 */
	public NoSQLStatementException() {
		super("SQL Statement has not been set");
	}

	public NoSQLStatementException(String errorMessage) {
		super(errorMessage);
	}

}

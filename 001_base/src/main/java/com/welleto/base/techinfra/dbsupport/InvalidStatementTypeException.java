package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * <p/> <code>InvalidStatementTypeException</code> is thrown when the statement
 * type is invalid
 * 
 */

public class InvalidStatementTypeException extends OFAException {

	/**
	 * Fixed default text for a thrower that gives no detail. The other constructor passes its
	 * message through unchanged.
	 */
	public InvalidStatementTypeException() {
		super("Statemet Type is invalid ");
	}

	public InvalidStatementTypeException(String errorMessage) {
		super(errorMessage);
	}

}

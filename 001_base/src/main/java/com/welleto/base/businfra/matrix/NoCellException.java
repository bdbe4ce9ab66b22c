package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix cell does not exist.
 */

public class NoCellException extends MatrixException {
	
	/**
	 * Extends MatrixException directly, with no cell-level parent exception.
	 */
	public NoCellException(String message) {
		super(message);
	}

}

package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix does not exist.
 */

public class NoMatrixExistsException extends MatrixException {
	
	/**
	 * Extends MatrixException directly, with no matrix-level parent exception.
	 */
	public NoMatrixExistsException(String message) {
		super(message);
	}

}

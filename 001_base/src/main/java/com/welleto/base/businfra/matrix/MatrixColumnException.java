package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix column is invalid to process.
 */

public class MatrixColumnException extends MatrixException {
	
	/**
	 * Catching MatrixColumnException also catches NoColumnException.
	 */
	public MatrixColumnException(String message) {
		super(message);
	}

}

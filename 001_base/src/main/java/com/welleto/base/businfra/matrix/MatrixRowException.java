package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix row is invalid to process.
 */

public class MatrixRowException extends MatrixException {
	
	/**
	 * Catching MatrixRowException also catches NoRowException.
	 */
	public MatrixRowException(String message) {
		super(message);
	}

}

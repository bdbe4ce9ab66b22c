package com.welleto.base.businfra.matrix;

/**
 * Thrown when the matrix is empty.
 */

public class MatrixEmptyException extends MatrixException {
	
	/**
	 * Used when an operation such as isSquareMatrix needs a non-empty matrix.
	 */
	public MatrixEmptyException(String message) {
		super(message);
	}

}

package com.welleto.base.businfra.matrix;

/**
 * Thrown when the matrix manager fails to process a request.
 */

public class MatrixManagerException extends MatrixException {
	
	/**
	 * Reports a failure inside the manager rather than missing data.
	 */
	public MatrixManagerException(String message) {
		super(message);
	}

}

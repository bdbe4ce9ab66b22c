package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix or one of its parts cannot be updated.
 */

public class MatrixUpdateException extends MatrixException {
	
	/**
	 * Shared by the add, insert and update calls of the manager.
	 */
	public MatrixUpdateException(String message) {
		super(message);
	}

}

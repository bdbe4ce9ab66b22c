package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix, row or column cannot be removed.
 */

public class MatrixRemoveException extends MatrixException {
	
	/**
	 * Shared by removeMatrix, removeRow and removeColumn.
	 */
	public MatrixRemoveException(String message) {
		super(message);
	}

}

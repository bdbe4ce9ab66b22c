package com.welleto.base.businfra.matrix;

/**
 * Thrown for errors in a matrix reference.
 */

public class ReferenceException extends MatrixException {
	
	/**
	 * Extends MatrixException directly for errors in a matrix reference.
	 */
	public ReferenceException(String message) {
		super(message);
	}

}

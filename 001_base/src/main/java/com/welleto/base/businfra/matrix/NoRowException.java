package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix row does not exist.
 */

public class NoRowException extends MatrixRowException {
	
	/**
	 * A subclass of MatrixRowException, so row handlers also receive it.
	 */
	public NoRowException(String message) {
		super(message);
	}

}

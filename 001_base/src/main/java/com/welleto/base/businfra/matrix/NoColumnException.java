package com.welleto.base.businfra.matrix;

/**
 * Thrown when a matrix column does not exist.
 */

public class NoColumnException extends MatrixColumnException {
	
	/**
	 * A subclass of MatrixColumnException, so column handlers also receive it.
	 */
	public NoColumnException(String message) {
		super(message);
	}

}

package com.welleto.base.businfra.matrix;

/**
 * This class is the base of all the matrix exceptions.
 */

public class MatrixException extends java.lang.Exception {
	
	/**
	 * Base class, so one catch of MatrixException covers every matrix error.
	 */
	public MatrixException(String message) {
		super(message);
	}

}

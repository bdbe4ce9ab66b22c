package com.welleto.base.businfra.matrix.impl;

/**
 * <p>
 * Factory for the matrix data access object
 * 
 */
public class MatrixDAOFactory {

	/***************************************************************************
	 * returns the appropriate matrix DAO
	 * 
	 * @return MatrixDAO is a matrix data access object
	 **************************************************************************/
	public static MatrixDAO getMatrixDAO() {
		return new MatrixDAO();
	}

}

/*
 * Declares the service calls that load, add, change and remove matrices and their rows, columns
 * and cells, each addressed by long ids. Every method declares RemoteException and
 * MatrixManagerException. The not-found exceptions (NoMatrixExistsException, NoRowException,
 * NoColumnException, NoCellException) all extend MatrixException, so one catch of MatrixException
 * covers every checked matrix error except RemoteException.
 */
package com.welleto.base.businfra.matrix;

/**
 * This interface represents the matrix manager for the matrix framework. 
 */

public interface IMatrixManager {

	public com.welleto.base.businfra.matrix.IMatrix getMatrix(long matrixID)
			throws java.rmi.RemoteException, NoMatrixExistsException, MatrixManagerException;

	public java.util.Collection getColumnsByReference(long referenceID, long matrixID,
			String referenceType) throws java.rmi.RemoteException, MatrixManagerException, NoColumnException;

	/**
	 * Returns a Collection rather than a single matrix, so one reference id and type pair may
	 * yield several matrices.
	 */
	public java.util.Collection getMatrixByReference(long referenceID,
			String referenceType) throws java.rmi.RemoteException, NoMatrixExistsException, MatrixManagerException;

	public long addMatrix(IMatrix matrix) throws java.rmi.RemoteException, MatrixManagerException, MatrixException, MatrixUpdateException;

	public void removeMatrix(long matrixID) throws java.rmi.RemoteException, MatrixManagerException, NoMatrixExistsException, MatrixRemoveException;

	public void removeRow(long matrixRowID) throws java.rmi.RemoteException, MatrixManagerException, NoRowException, MatrixRemoveException;

	public void removeColumn(long matrixColumnID) throws java.rmi.RemoteException, MatrixManagerException, NoColumnException, MatrixRemoveException;

	public long addRow(long matrixID, IMatrixRow row)
			throws java.rmi.RemoteException, MatrixManagerException,
			NoMatrixExistsException, MatrixUpdateException;

	public void updateMatrix(IMatrix matrix)
			throws java.rmi.RemoteException, NoMatrixExistsException, MatrixManagerException, MatrixUpdateException;

	/**
	 * The update methods take arrays, so several cells, rows or columns are sent in one call.
	 */
	public void updateCells(IMatrixCell[] cells)
			throws java.rmi.RemoteException, NoCellException, MatrixManagerException, MatrixUpdateException;

	public void updateRows(IMatrixRow[] rows)
			throws java.rmi.RemoteException, NoRowException, MatrixManagerException, MatrixUpdateException;

	public void updateColumns(IMatrixCol[] columns)
			throws java.rmi.RemoteException, NoColumnException, MatrixManagerException,MatrixUpdateException;

	public long addColumn(long matrixID, IMatrixCol column)
			throws java.rmi.RemoteException, MatrixManagerException,
			MatrixUpdateException, NoMatrixExistsException;

	/**
	 * A cell needs a matrix, a row and a column, and each has its own not-found exception, so add
	 * the row and the column before their cells.
	 */
	public long addCell(long matrixID, long rowID, long columnID,
			IMatrixCell cell) throws java.rmi.RemoteException, MatrixManagerException,
			MatrixUpdateException, NoMatrixExistsException, NoRowException, NoColumnException;

	/**
	 * Places column after afterColumn within the matrix; insertRowAfter below does the same for
	 * rows.
	 */
	public long insertColumnAfter(long matrixID, IMatrixCol column,
			IMatrixCol afterColumn) throws java.rmi.RemoteException, MatrixManagerException,
			NoMatrixExistsException, NoColumnException, MatrixUpdateException;

	public long insertRowAfter(long matrixID, IMatrixRow row,
			IMatrixRow afterRow) throws java.rmi.RemoteException, MatrixManagerException,
			NoMatrixExistsException, NoRowException, MatrixUpdateException;

}

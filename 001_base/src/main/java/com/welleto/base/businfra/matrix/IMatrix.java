package com.welleto.base.businfra.matrix;

/**
 * This interface represents a matrix.
 */

public interface IMatrix extends java.io.Serializable {

	/**
	 * Returns a value that indicates whether the matrix is enable or disable.
	 * @return boolean.
	 */
	public boolean isEnabled();

	/**
	 * Sets a value that indicates whether the matrix is enable or disable.
	 * @param value of type boolean.
	 */
	public void setEnabled(boolean value);

	/**
	 * Returns the name for the matrix.
	 * @return name The name for the matrix.
	 * @exception java.rmi.RemoteException Thrown if there is error to
	 *            communicate with the remote server.
	 */
	public java.lang.String getName() throws java.rmi.RemoteException;

	/**
	 * Set the name to the matrix.
	 * @param name of type java.lang.String.
	 */
	public void setName(java.lang.String name);

	/**
	 * Returns the matrix id.
	 * @return long.
	 */
	public long getMatrixID();

	/**
	 * Set the id for the matrix.
	 * @param value of type long.
	 */
	public void setMatrixID(long value);

	/**
	 * Returns a boolean value that indicates whether the matrix is a square
	 * matrix.
	 * @return bolean.
	 * @throws MatrixEmptyException if the matrix is empty.
	 */
	public boolean isSquareMatrix() throws MatrixEmptyException;

	/**
	 * Returns a list of rows for the matrix.
	 * @return List of Row.
	 */
	public java.util.Collection getRows() throws NoRowException;

	/**
	 * Returns a list of columns for the matrix.
	 * @return List of Column.
	 */
	public java.util.Collection getColumns() throws NoColumnException;

	/**
	 * Set a list of rows to the matrix.
	 * @param rows - List.
	 */
	public void setRows(java.util.Collection rows);

	/**
	 * Set a list of columns to the matrix.
	 * @param columns - List.
	 */
	public void setColumns(java.util.Collection columns);

	/**
	 * Returns a cell by using the row id and column id.
	 * @param rowID - long.
	 * @param columnID - long.
	 * @return MatrixCell.
	 */
	public com.welleto.base.businfra.matrix.IMatrixCell getCell(long rowID,
			long columnID);

	/**
	 * Returns the next column for the matrix.
	 * @param column - the IMatrixCol.
	 * @return IMatrixCol.
	 * @throws NoColumnException. if there is no more column.
	 * @throws MatrixColumnException. if the column is invalid to process.
	 */
	public IMatrixCol getNextColumn(IMatrixCol column) throws NoColumnException, MatrixColumnException;

	/**
	 * Returns the prev column for the matrix.
	 * @param column - the IMatrixCol.
	 * @return IMatrixCol.
	 * @throws NoColumnException. if there is no more column.
	 * @throws MatrixColumnException. if the column is invalid to process.
	 */
	public IMatrixCol getPrevColumn(IMatrixCol column) throws NoColumnException, MatrixColumnException;

	/**
	 * Returns the next row for the matrix.
	 * @param row - the IMatrixRow.
	 * @return IMatrixRow.
	 * @throws NoRowException. if there is no more row.
	 * @throws MatrixRowException. if the row is invalid to process.
	 */
	public IMatrixRow getNextRow(IMatrixRow row) throws NoRowException, MatrixRowException;

	/**
	 * Returns the prev row for the matrix.
	 * @param row - the IMatrixRow.
	 * @return IMatrixRow.
	 * @throws NoRowException. if there is no more row.
	 * @throws MatrixRowException. if the row is invalid to process.
	 */
	public IMatrixRow getPrevRow(IMatrixRow row) throws NoRowException, MatrixRowException;

	/**
	 * Returns the last row for the matrix.
	 * @return IMatrixRow.
	 * @throws NoRowException. if there is no more row.
	 * @throws MatrixRowException. if the row is invalid to process.
	 */
	public IMatrixRow getLastRow() throws NoRowException, MatrixRowException;

	/**
	 * Returns the last column for the matrix.
	 * @return IMatrixCol.
	 * @throws NoColumnException. if there is no more column.
	 * @throws MatrixColumnException. if the column is invalid to process.
	 */
	public IMatrixCol getLastColumn() throws NoColumnException, MatrixColumnException;

	/**
	 * Returns the no of rows for the matrix.
	 * @return int The no of rows for the matrix.
	 */
	public int getNoOfRows();

	/**
	 * Returns the no of columns for the matrix.
	 * @return int The no of columns for the matrix.
	 */
	public int getNoOfColumns();
	
	/**
	 * Get the reference to the matrix.
	 * @return reference id of type long.
	 */
	public long getReferenceID();
	
	/**
	 * Set the reference to the matrix.
	 * @param referenceID the reference id to be set.
	 */
	public void setReferenceID(long referenceID);
	
	/**
	 * Get the reference object of the matrix. The reference object is the 
	 * object that is referenced by the matrix eg: Limit contains matrix, thus
	 * Limit is the reference object for the matrix.
	 * @return Object.
	 */
	public Object getReferenceObject();
	
			
	/**
	 * Set the reference object of the matrix. The reference object is the 
	 * object that is referenced by the matrix eg: Limit contains matrix, thus
	 * Limit is the reference object for the matrix.
	 * @param referenceObject.
	 */
	public void setReferenceObject(Object referenceObject);
	
	/**
	 * Get the reference type for the matrix. The type of the reference object is
	 * the reference type of the matrix. eg: Limit is the reference type.
	 * @return String.
	 */
		
	public String getReferenceType();

	/**
	 * Set the reference type for the matrix. The object type of the reference 
	 * object is the reference type of the matrix. eg: Limit is the reference
	 * type.
	 * @param object of type java.lang.String.
	 */
	public void setReferenceType(String object);

}

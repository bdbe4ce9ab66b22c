package com.welleto.base.businfra.matrix;

/**
 * This interface represents a column of one of the matrix.
 */

public interface IMatrixCol extends java.io.Serializable {

	/**
	 * Get the column name.
	 * @return String.
	 */
	public String getColName();

	/**
	 * Set the column name.
	 * @param value of type java.lang.String.
	 */
	public void setColName(String value);

	/**
	 * Get the column id.
	 * @return long.
	 */
	public long getColID();

	/**
	 * Set the column id.
	 * @param value of type long.
	 */
	public void setColID(long value);

	/**
	 * Get the column order.
	 * @return double.
	 */
	public double getOrder();

	/**
	 * Set the column order.
	 * @param value of type double.
	 */
	public void setOrder(double value);

	/**
	 * Get the list of cells.
	 * @return List of Cells.
	 */
	public java.util.Collection getCells() throws NoCellException;
	
	/**
	 * Get the no of cells.
	 * @return int.
	 */
	public int getNoOfCells();


	/**
	 * Set the list of cells to the column.
	 * @param cells - List of Cells.
	 */
	public void setCells(java.util.Collection cells);

	/**
	 * Returns a value that indicates whether the column is enable or disable.
	 * @return boolean.
	 */
	public boolean isEnabled();

	/**
	 * Sets a value that indicates whether the column is enable or disable.
	 * @param value of type boolean.
	 */
	public void setEnabled(boolean value);
	
	/**
	 * Get the reference to the column.
	 * @return reference id of type long.
	 */
	public long getReferenceID();
	
	/**
	 * Set the reference to the column.
	 * @param referenceID the reference id to be set.
	 */
	public void setReferenceID(long referenceID);
	
	/**
	 * Get the reference object of the column. The reference object is the 
	 * object that is referenced by the column eg: Limit contains matrix, thus
	 * Limit is the reference object for the column.
	 * @return Object.
	 */
	public Object getReferenceObject();
	
			
	/**
	 * Set the reference object of the column. The reference object is the 
	 * object that is referenced by the column eg: Limit contains matrix, thus
	 * Limit is the reference object for the column.
	 * @param referenceObject.
	 */
	public void setReferenceObject(Object referenceObject);
	
	/**
	 * Get the reference type for the column. The type of the reference object is
	 * the reference type of the column. eg: Limit is the reference type.
	 * @return String.
	 */
		
	public String getReferenceType();

	/**
	 * Set the reference type for the column. The object type of the reference 
	 * object is the reference type of the column. eg: Limit is the reference
	 * type.
	 * @param object of type java.lang.String.
	 */
	public void setReferenceType(String object);	
}

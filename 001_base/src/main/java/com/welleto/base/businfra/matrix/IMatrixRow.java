package com.welleto.base.businfra.matrix;

/**
 * This interface represents a row of one of the matrix.
 */

public interface IMatrixRow extends java.io.Serializable {

	/**
	 * Get the row name.
	 * @return String.
	 */
	public String getRowName();

	/**
	 * Set the row name.
	 * @param value of type java.lang.String.
	 */
	public void setRowName(String value);

	/**
	 * Get the row id.
	 * @return long.
	 */
	public long getRowID();

	/**
	 * Set the row id.
	 * @param value of type long.
	 */
	public void setRowID(long value);

	/**
	 * Get the row order.
	 * @return double.
	 */
	public double getOrder();

	/**
	 * Set the row order.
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
	 * Set the list of cells to the row.
	 * @param cells - List of Cells.
	 */
	public void setCells(java.util.Collection cells);

	/**
	 * Returns a value that indicates whether the row is enable or disable.
	 * @return boolean.
	 */
	public boolean isEnabled();

	/**
	 * Sets a value that indicates whether the row is enable or disable.
	 * @param value of type boolean.
	 */
	public void setEnabled(boolean value);
	
	/**
	 * Get the reference to the row.
	 * @return reference id of type long.
	 */
	public long getReferenceID();
	
	/**
	 * Set the reference to the row.
	 * @param referenceID the reference id to be set.
	 */
	public void setReferenceID(long referenceID);
	
	/**
	 * Get the reference object of the row. The reference object is the 
	 * object that is referenced by the row eg: Limit contains matrix, thus
	 * Limit is the reference object for the row.
	 * @return Object.
	 */
	public Object getReferenceObject();
	
			
	/**
	 * Set the reference object of the row. The reference object is the 
	 * object that is referenced by the row eg: Limit contains matrix, thus
	 * Limit is the reference object for the row.
	 * @param referenceObject.
	 */
	public void setReferenceObject(Object referenceObject);
	
	/**
	 * Get the reference type for the row. The type of the reference object is
	 * the reference type of the row. eg: Limit is the reference type.
	 * @return String.
	 */
		
	public String getReferenceType();

	/**
	 * Set the reference type for the row. The object type of the reference 
	 * object is the reference type of the row. eg: Limit is the reference
	 * type.
	 * @param object of type java.lang.String.
	 */
	public void setReferenceType(String object);	
}

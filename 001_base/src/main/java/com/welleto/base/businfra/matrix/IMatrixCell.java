package com.welleto.base.businfra.matrix;

/**
 * This interface represents a cell of one of the matrix.
 */

public interface IMatrixCell extends java.io.Serializable {

	/**
	 * Get the cell id.
	 * @return cell id of type long.
	 */
	public long getCellID();

	/**
	 * Set the cell id.
	 * @param cellID of type long.
	 */
	public void setCellID(long cellID);
	
	/**
	 * Get the cell name.
	 * @return cell name.
	 */
	public String getCellName();

	/**
	 * Set the cell name.
	 * @param value The cell name.
	 */
	public void setCellName(String value);
	

	/**
	 * Get the column id.
	 * @return long
	 */
	public long getColumnID();

	/**
	 * Get the row id.
	 * @return long.
	 */
	public long getRowID();

	/**
	 * Set the column id.
	 * @param columnID of type long.
	 */
	public void setColumnID(long columnID);

	
	/**
	 * Set the row id.
	 * @param rowID of type long.
	 */
	public void setRowID(long rowID);

	/**
	 * Returns a value that indicates whether the cell is enable or disable.
	 * @return boolean.
	 */
	public boolean isEnabled();

	/**
	 * Sets a value that indicates whether the cell is enable or disable.
	 * @param value of type boolean.
	 */
	public void setEnabled(boolean value);
	
	/**
	 * Get the reference to the cell.
	 * @return reference id of type long.
	 */
	public long getReferenceID();
	
	/**
	 * Set the reference to the cell.
	 * @param referenceID the reference id to be set.
	 */
	public void setReferenceID(long referenceID);
	
	/**
	 * Get the reference object of the cell. The reference object is the 
	 * object that is referenced by the cell eg: Limit contains matrix, thus
	 * Limit is the reference object for the cell.
	 * @return Object.
	 */
	public Object getReferenceObject();
	
			
	/**
	 * Set the reference object of the cell. The reference object is the 
	 * object that is referenced by the cell eg: Limit contains matrix, thus
	 * Limit is the reference object for the cell.
	 * @param referenceObject.
	 */
	public void setReferenceObject(Object referenceObject);
	
	/**
	 * Get the reference type for the cell. The type of the reference object is
	 * the reference type of the cell. eg: Limit is the reference type.
	 * @return String.
	 */
		
	public String getReferenceType();

	/**
	 * Set the reference type for the cell. The object type of the reference 
	 * object is the reference type of the cell. eg: Limit is the reference
	 * type.
	 * @param object of type java.lang.String.
	 */
	public void setReferenceType(String object);
}

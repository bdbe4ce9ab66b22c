package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrixCell;

/**
 * Cell belongs to a matrix and contains the following attributes, - Name -
 * Column handle - Row handle - Reference ID - Reference Type - Reference Object
 *
 */
public class OBMatrixCell extends OBPersistEntity implements IMatrixCell {
	/**
	 * Identity of the cell; equals() compares only this value, so two unsaved cells that both
	 * still hold the default 0 compare equal.
	 */
	private long cellID;

	private String name;

	private long rowID;

	private long columnID;

	private long referenceID;

	private String referenceType;

	private Object referenceObject;

	private boolean enabled;

	public long getCellID() {
		return this.cellID;
	}

	public void setCellID(long id) {
		this.cellID = id;
	}

	public String getCellName() {
		return this.name;
	}

	public void setCellName(String name) {
		this.name = name;
	}

	public long getColumnID() {
		return this.columnID;
	}

	public long getRowID() {
		return this.rowID;
	}

	public void setColumnID(long columnID) {
		this.columnID = columnID;
	}

	public void setRowID(long rowID) {
		this.rowID = rowID;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean flag) {
		this.enabled = flag;
	}

	public long getReferenceID() {
		return this.referenceID;
	}

	public void setReferenceID(long referenceID) {
		this.referenceID = referenceID;
	}

	public Object getReferenceObject() {
		return this.referenceObject;
	}

	public void setReferenceObject(Object obj) {
		this.referenceObject = obj;
	}

	public String getReferenceType() {
		return this.referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	/**
	 * Overridden equals() method.
	 * @param obj the matrix cell to compare with
	 * @return boolean true if both cells have the same cell ID, else false
	 */
	public boolean equals(Object obj) {
		// The argument is cast without a type or null check, so null throws NullPointerException
		// and a non-IMatrixCell argument throws ClassCastException rather than returning false.
		return (this.getCellID() == ((IMatrixCell) obj).getCellID());
	}

	/**
	 * Overridden hashCode() method, consistent with equals().
	 * @return int the hash code of the cell ID
	 */
	public int hashCode() {
		return (int) (this.getCellID() ^ (this.getCellID() >>> 32));
	}

	/**
	 * Overrides the toString() method
	 * @return String containing the details of the cell.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The printed coordinates are (row ID, column ID), not positions within the matrix.
		sb.append("Cell ID: " + getCellID()).append("\nCell Hashcode: " + hashCode())
				.append("\nCell Name: " + getCellName())
				.append("\nCell Coordinates (x, y): (" + getRowID() + ", " + getColumnID() + ")")
				.append("\nReference ID: " + getReferenceID()).append("\nReference Type: " + getReferenceType());

		return sb.toString();
	}
}

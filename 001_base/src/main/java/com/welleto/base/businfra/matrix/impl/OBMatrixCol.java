/*
 * Holds the data for one matrix column: its ID, name, sort order, enabled flag, a link to an
 * outside object by reference ID and type, and the cells in that column. It extends
 * OBPersistEntity, so it also carries a version time. getCells and getNoOfCells both read the one
 * stored collection but treat a missing collection differently.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrixCol;
import com.welleto.base.businfra.matrix.NoCellException;

import java.util.Collection;

public class OBMatrixCol extends OBPersistEntity implements IMatrixCol {
	private long colID;

	private String colName;

	/**
	 * Stored as a double and only read back or printed; nothing in this class sorts by it.
	 */
	private double order;

	private long referenceID;

	private String referenceType;

	/**
	 * setCells keeps the caller's collection reference, so later changes to that collection show
	 * through getCells.
	 */
	private Collection columnCells;

	private boolean enabled;

	private Object referenceObject;

	public OBMatrixCol() {
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String name) {
		this.colName = name;
	}

	public long getColID() {
		return colID;
	}

	public void setColID(long id) {
		this.colID = id;
	}

	public double getOrder() {
		return order;
	}

	public void setOrder(double order) {
		this.order = order;
	}

	public Collection getCells() throws NoCellException {
		// Null and empty are handled alike and both throw NoCellException. For example, a column
		// given an empty list throws here, while getNoOfCells returns 0.
		if ((columnCells == null) || (columnCells.size() == 0)) {
			throw new NoCellException("No cells exist for the column");
		}
		return this.columnCells;
	}

	public int getNoOfCells() {
		// Unlike getCells, a null collection gives 0 instead of an exception, so this is the
		// non-throwing way to check for cells.
		if (columnCells == null) {
			return 0;
		}
		return columnCells.size();
	}

	public void setCells(Collection cells) {
		this.columnCells = cells;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean flag) {
		this.enabled = flag;
	}

	public long getReferenceID() {
		return referenceID;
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
		return referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	/**
	 * Overrides the toString() method
	 * @return String containing the details of the column header.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The cell collection and the enabled flag are not included in the text.
		sb.append("Column ID: " + getColID()).append("\nColumn Name: " + getColName())
				.append("\nOrder: " + getOrder()).append("\nReference ID: " + getReferenceID())
				.append("\nReference Type: " + getReferenceType());

		return sb.toString();
	}
}

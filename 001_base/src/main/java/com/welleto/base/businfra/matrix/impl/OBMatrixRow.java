/*
 * Holds the data for one matrix row: its ID, name, sort order, enabled flag, a link to an outside
 * object by reference ID and type, and the cells in that row. It extends OBPersistEntity, so it
 * also carries a version time. Like the column class, its cell collection is read two ways:
 * getCells throws when there are no cells, while getNoOfCells returns zero.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.businfra.matrix.IMatrixRow;
import com.welleto.base.businfra.matrix.NoCellException;

import java.util.Collection;

public class OBMatrixRow extends OBPersistEntity implements IMatrixRow {
	private long rowID;

	private String rowName;

	/**
	 * Stored as a double and only read back or printed; no ordering is applied here.
	 */
	private double order;

	private long referenceID;

	private String referenceType;

	/**
	 * Assigned by reference in setCells, so the caller and this row share one collection.
	 */
	private Collection rowCells;

	private Object referenceObject;

	private boolean enabled;

	public String getRowName() {
		return this.rowName;
	}

	public void setRowName(String name) {
		this.rowName = name;
	}

	public long getRowID() {
		return rowID;
	}

	public void setRowID(long id) {
		this.rowID = id;
	}

	public double getOrder() {
		return order;
	}

	public void setOrder(double order) {
		this.order = order;
	}

	public Collection getCells() throws NoCellException {
		// A null or empty collection throws NoCellException. For example, a row built with zero
		// cells fails here, while getNoOfCells reports 0.
		if ((rowCells == null) || (rowCells.size() == 0)) {
			throw new NoCellException("No cells exist for the row");
		}
		return this.rowCells;
	}

	public int getNoOfCells() {
		// A null collection counts as 0 cells, with no exception.
		if (rowCells == null) {
			return 0;
		}
		return rowCells.size();
	}

	public void setCells(Collection cells) {
		this.rowCells = cells;
	}

	public boolean isEnabled() {
		return this.enabled;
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
	 * @return String containing the details of the row header.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Cells and the enabled flag are left out of the output.
		sb.append("Row ID: " + getRowID()).append("\nRow Name: " + getRowName()).append("\nOrder: " + getOrder())
				.append("\nReference ID: " + getReferenceID()).append("\nReference Type: " + getReferenceType());

		return sb.toString();
	}
}

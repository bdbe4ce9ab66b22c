package com.welleto.base.businfra.matrix.impl;

/**
 * EJB class for a cell in a row in the matrix. Represents an entry in the
 * OFA_MATRIXCELL table.
 */
public class EBWSMatrixCellBean extends EBMatrixCellBean {
	public Long cell_id;

	public Long row_id;

	public Long col_id;

	public Long reference_id;

	public String reference_type;

	public String cell_name;

	/**
	 * Kept as a primitive, so it defaults to false when never set.
	 */
	public boolean is_enabled;

	/**
	 * Holds the version time; it is zero until it is first set.
	 */
	public long version_time;

	// Getters and Setters
	/**
	 * @return Long
	 */
	public Long getCellID() {
		return this.cell_id;
	}

	/**
	 * @param id
	 *            Long
	 */
	public void setCellID(Long id) {
		this.cell_id = id;
	}

	/**
	 * @return String
	 */
	public String getCellName() {
		return cell_name;
	}

	/**
	 * @param name
	 *            String
	 */
	public void setCellName(String name) {
		this.cell_name = name;
	}

	/**
	 * @return Long
	 */
	public Long getReferenceID() {
		return reference_id;
	}

	/**
	 * @param referenceID
	 *            Long
	 */
	public void setReferenceID(Long referenceID) {
		this.reference_id = referenceID;
	}

	/**
	 * @return String
	 */
	public String getReferenceType() {
		return reference_type;
	}

	/**
	 * @param referenceType
	 *            String
	 */
	public void setReferenceType(String referenceType) {
		this.reference_type = referenceType;
	}

	/**
	 * @return Long
	 */
	public Long getMatrixRowID() {
		// Reads and writes row_id, the row this cell belongs to.
		return this.row_id;
	}

	/**
	 * @param rowID
	 *            Long
	 */
	public void setMatrixRowID(Long rowID) {
		this.row_id = rowID;
	}

	/**
	 * @return Long
	 */
	public Long getMatrixColID() {
		// Reads and writes col_id, the column this cell belongs to.
		return this.col_id;
	}

	/**
	 * @param colID
	 *            Long
	 */
	public void setMatrixColID(Long colID) {
		this.col_id = colID;
	}

	/**
	 * @return long
	 */
	public long getVersionTime() {
		return version_time;
	}

	/**
	 * @param time
	 *            long
	 */
	public void setVersionTime(long time) {
		version_time = time;
	}

	/**
	 * @return boolean
	 */
	public boolean getIsEnabled() {
		return is_enabled;
	}

	/**
	 * @param isEnabled
	 *            boolean
	 */
	public void setIsEnabled(boolean isEnabled) {
		this.is_enabled = isEnabled;
	}

}

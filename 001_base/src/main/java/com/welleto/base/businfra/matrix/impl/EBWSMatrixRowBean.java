package com.welleto.base.businfra.matrix.impl;

/**
 * EJB class for a row in the matrix. Represents an entry in the OFA_MATRIXROW
 * table.
 */
public class EBWSMatrixRowBean extends EBMatrixRowBean {

	// Common
	public Long row_id;

	public Long matrix_id;

	public Long reference_id;

	public String reference_type;

	public String row_name;

	/**
	 * Stored as a double, so a row can be put between two others without renumbering the rest.
	 */
	public double row_order;

	public boolean is_enabled;

	/**
	 * Holds the version time that EBMatrixRowBean checks before each setMatrixRow.
	 */
	public long version_time;

	// GETTERS & SETTERS
	/**
	 * @return String
	 */
	public String getRowName() {
		return row_name;
	}

	/**
	 * @param name
	 *            String
	 */
	public void setRowName(String name) {
		this.row_name = name;
	}

	/**
	 * @return double
	 */
	public double getOrder() {
		return row_order;
	}

	/**
	 * @param order
	 *            double
	 */
	public void setOrder(double order) {
		this.row_order = order;
	}

	/**
	 * @return Long
	 */
	public Long getRowID() {
		return this.row_id;
	}

	/**
	 * @param id
	 *            Long
	 */
	public void setRowID(Long id) {
		this.row_id = id;
	}

	/**
	 * @return Long
	 */
	public Long getMatrixID() {
		return matrix_id;
	}

	/**
	 * @param matrixID
	 *            Long
	 */
	public void setMatrixID(Long matrixID) {
		this.matrix_id = matrixID;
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

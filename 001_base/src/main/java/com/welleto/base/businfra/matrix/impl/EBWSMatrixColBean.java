package com.welleto.base.businfra.matrix.impl;

/**
 * EJB class for a column in the matrix. Represents an entry in the
 * OFA_MATRIXCOL table.
 */
public class EBWSMatrixColBean extends EBMatrixColBean {
	public Long col_id;

	public String col_name;

	/**
	 * Stored as a double, so a column can be put between two others, for example order 1.5 between
	 * 1 and 2, without renumbering.
	 */
	public double col_order;

	public Long reference_id;

	public String reference_type;

	/**
	 * Holds the version time; it is zero until it is first set.
	 */
	public long version_time;

	public Long matrix_id;

	public boolean is_enabled;

	// Getters and Setters
	/**
	 * @return String
	 */
	public String getColName() {
		return col_name;
	}

	/**
	 * @param name
	 *            String
	 */
	public void setColName(String name) {
		this.col_name = name;
	}

	/**
	 * @return double
	 */
	public double getOrder() {
		return col_order;
	}

	/**
	 * @param order
	 *            double
	 */
	public void setOrder(double order) {
		this.col_order = order;
	}

	/**
	 * @return Long
	 */
	public Long getColID() {
		return this.col_id;
	}

	/**
	 * @param id
	 *            Long
	 */
	public void setColID(Long id) {
		this.col_id = id;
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

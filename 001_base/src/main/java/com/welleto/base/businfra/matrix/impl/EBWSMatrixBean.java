package com.welleto.base.businfra.matrix.impl;

/**
 * EJB class for a matrix. Represents an entry in the OFA_MATRIX table.
 */
public class EBWSMatrixBean extends EBMatrixBean {

	// COMMON
	public Long matrix_id;

	public Long reference_id;

	public String reference_type;

	public String matrix_name;

	/**
	 * Kept as a primitive, so it defaults to false when never set.
	 */
	public boolean is_enabled;

	/**
	 * Holds the value checked for optimistic locking; it is zero until it is first set.
	 */
	public long version_time;

	// GETTERS & SETTERS
	/**
	 * @return String
	 */
	public String getMatrixName() {
		return matrix_name;
	}

	/**
	 * @param name
	 *            String
	 */
	public void setMatrixName(String name) {
		this.matrix_name = name;
	}

	/**
	 * @return Long
	 */
	public Long getMatrixID() {
		return this.matrix_id;
	}

	/**
	 * @param id
	 *            Long
	 */
	public void setMatrixID(Long id) {
		this.matrix_id = id;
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

package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Calendar;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * This is the Matrix entity bean implementation.
 */
public abstract class EBMatrixBean implements EntityBean {
	private EntityContext entityContext;

	/**
	 * Create an matrix record
	 * @param ob OBMatrix, value object represents the matrix details
	 * @return null
	 * @throws CreateException
	 */
	public Long ejbCreate(OBMatrix ob) throws CreateException {
		// The id comes from the value object, not from this bean.
		try {
			setMatrixID(new Long(ob.getMatrixID()));
			setMatrixContents(ob);
			// The container builds the primary key from the persistent fields, so null is returned
			// as the entity contract requires.
			return null;
		}
		catch (Exception e) {
			// Any failure, including a null value object, becomes a CreateException carrying only
			// the text of the cause.
			throw new CreateException(e.toString());
		}
	}

	public void ejbPostCreate(OBMatrix ob) throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbLoad() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void setEntityContext(EntityContext ctx) {
		entityContext = ctx;
	}

	public void unsetEntityContext() {
		entityContext = null;
	}

	/**
	 * Returns the name for the matrix.
	 * @return name The name for the matrix.
	 */
	public abstract String getMatrixName();

	/**
	 * Set the name to the matrix.
	 * @param matrixName of type java.lang.String.
	 */
	public abstract void setMatrixName(String matrixName);

	/**
	 * Returns the matrix id.
	 * @return Long.
	 */
	public abstract Long getMatrixID();

	/**
	 * Set the id for the matrix.
	 * @param matrixID of type Long.
	 */
	public abstract void setMatrixID(Long matrixID);

	/**
	 * Get the reference to the matrix.
	 * @return reference id of type Long.
	 */
	public abstract Long getReferenceID();

	/**
	 * Set the reference to the matrix.
	 * @param referenceID the reference id to be set.
	 */
	public abstract void setReferenceID(Long referenceID);

	/**
	 * Get the reference type for the matrix. eg: Limit is the reference type.
	 * @return String.
	 */
	public abstract String getReferenceType();

	/**
	 * Set the reference type for the matrix. The object type of the reference
	 * object is the reference type of the matrix. eg: Limit is the reference
	 * type.
	 * @param referenceType of type java.lang.String.
	 */
	public abstract void setReferenceType(String referenceType);

	/**
	 * Returns a value that indicates whether the matrix is enable or disable.
	 * @return boolean.
	 */
	public abstract boolean getIsEnabled();

	/**
	 * Sets a value that indicates whether the matrix is enable or disable.
	 * @param isEnabled of type boolean.
	 */
	public abstract void setIsEnabled(boolean isEnabled);

	/**
	 * Returns a list of rows for the matrix.
	 * @return List of OBMatrixRow.
	 */
	public Collection getRows() {
		//TODO complete it
		Collection rows = null;

		return rows;
	}

	/**
	 * Set a list of rows to the matrix.
	 * @param rows - List of OBMatrixRow.
	 */
	public void setRows(Collection rows) {
		//TODO complete it
	}

	/**
	 * Returns a list of columns for the matrix.
	 * @return List of OBMatrixCol.
	 */
	public java.util.Collection getColumns() {
		//TODO complete it
		Collection columns = null;

		return columns;
	}

	/**
	 * Set a list of columns to the matrix.
	 * @param columns - List of OBMatrixCol.
	 */
	public void setColumns(Collection columns) {
		//TODO complete it
	}

	/**
	 * Get the last update time for the matrix entity.
	 * @return long The last update time.
	 */
	public abstract long getVersionTime();

	/**
	 * Set the last update time for the matrix entity.
	 * @param versionTime The last update time.
	 */
	public abstract void setVersionTime(long versionTime);

	/**
	 * check whether the input matrix is modified after the bean has been
	 * initialized.
	 * @param entity to compare for the version time.
	 * @throws VersionMismatchException
	 */
	private void checkVersionMismatch(OBPersistEntity entity) throws VersionMismatchException {
		// Optimistic locking compares the stored version time with the one the caller read.
		DefaultLogger.debug(this, "Comparing timestamps: " + getVersionTime() + " and " + entity.getVersionTime());
		// An exact match is required; any later save changes the stored time.
		if (this.getVersionTime() != entity.getVersionTime()) {
			throw new VersionMismatchException("Version mismatch for entity bean->" + this.getClass().getName());
		}
	}

	/**
	 * Get the object from the bean for the matrix
	 * @return OBMatrix object populated with matrix data from bean
	 */
	public OBMatrix getMatrix() {
		// Unboxing the matrix id and reference id throws a NullPointerException if either stored
		// value is null.
		OBMatrix ob = new OBMatrix();
		ob.setMatrixID(getMatrixID().longValue());
		ob.setName(getMatrixName());
		ob.setReferenceID(getReferenceID().longValue());
		ob.setReferenceType(getReferenceType());
		ob.setEnabled(getIsEnabled());
		// Copies the version time so a later setMatrix call can pass the check.
		ob.setVersionTime(getVersionTime());
		return ob;
	}

	/**
	 * Updates an existing matrix with new values provided via an OBMatrix
	 * object.
	 * @param matrix value object containing the values to be used for matrix
	 *        update.
	 * @throws VersionMismatchException
	 */
	public void setMatrix(OBMatrix matrix) throws VersionMismatchException {
		// The check runs before any field is written, so a stale object changes nothing.
		checkVersionMismatch(matrix);
		setMatrixContents(matrix);
	}

	/**
	 * Set matrix value object to Entity Bean .
	 * @param matrix - Matrix value Object.
	 */
	private void setMatrixContents(OBMatrix matrix) {
		// The matrix id is not copied, so updates cannot change the key.
		setMatrixName(matrix.getName());
		setReferenceID(new Long(matrix.getReferenceID()));
		setReferenceType(matrix.getReferenceType());
		setIsEnabled(matrix.isEnabled());
		// Every save stamps the current time in milliseconds, which makes all earlier snapshots
		// stale.
		setVersionTime(Calendar.getInstance().getTime().getTime());
	}

}

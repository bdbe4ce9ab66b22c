package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Calendar;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * This is the MatrixCol entity bean implementation.
 */
public abstract class EBMatrixColBean implements EntityBean {
	public EntityContext entityContext;

	/**
	 * Creates an matrix column and associate it to an matrix.
	 * @param matrixID long, matrix ID to associate with column
	 * @param ob OBMatrixCol, column details
	 * @return null
	 * @throws CreateException
	 */
	public Long ejbCreate(long matrixID, OBMatrixCol ob) throws CreateException {
		// The matrix id is set only at creation; later updates never change it.
		try {
			setMatrixID(new Long(matrixID));
			setColID(new Long(ob.getColID()));
			setMatrixColContents(ob);
			// The container builds the key from the column id field, so null is returned.
			return null;
		}
		catch (Exception e) {
			// Any failure, such as a null value object, becomes a CreateException with only the
			// text of the cause.
			throw new CreateException(e.toString());
		}
	}

	public void ejbPostCreate(long matrixID, OBMatrixCol ob) throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbLoad() {
	}

	public void ejbStore() {
	}

	/**
	 * Removes an matrix column from disk.
	 * @throws RemoveException
	 */
	public void ejbRemove() throws RemoveException {
		//do nothing
	}

	public void setEntityContext(EntityContext ctx) {
		entityContext = ctx;
	}

	public void unsetEntityContext() {
		entityContext = null;
	}

	/**
	 * Get the column name.
	 * @return String.
	 */
	public abstract String getColName();

	/**
	 * Set the column name.
	 * @param value of type java.lang.String.
	 */
	public abstract void setColName(String value);

	/**
	 * Get the column order.
	 * @return double.
	 */
	public abstract double getOrder();

	/**
	 * Set the column order.
	 * @param value of type double.
	 */
	public abstract void setOrder(double value);

	/**
	 * Get the column id.
	 * @return Long.
	 */
	public abstract Long getColID();

	/**
	 * Set the column id.
	 * @param value of type Long.
	 */
	public abstract void setColID(Long value);

	/**
	 * Get the reference to the column.
	 * @return reference id of type Long.
	 */
	public abstract Long getReferenceID();

	/**
	 * Set the reference to the column.
	 * @param referenceID the reference id to be set.
	 */
	public abstract void setReferenceID(Long referenceID);

	/**
	 * Get the reference type for the column. The type of the reference object
	 * is the reference type of the column. eg: Limit is the reference type.
	 * @return String.
	 */
	public abstract String getReferenceType();

	/**
	 * Set the reference type for the column. The object type of the reference
	 * object is the reference type of the column. eg: Limit is the reference
	 * type.
	 * @param referenceType of type java.lang.String.
	 */
	public abstract void setReferenceType(String referenceType);

	/**
	 * Get the matrix id for the column.
	 * @return Long.
	 */
	public abstract Long getMatrixID();

	/**
	 * Set the matrix id for the column.
	 * @param matrixID of type Long.
	 */
	public abstract void setMatrixID(Long matrixID);

	/**
	 * Returns a value that indicates whether the column is enable or disable.
	 * @return boolean.
	 */
	public abstract boolean getIsEnabled();

	/**
	 * Sets a value that indicates whether the column is enable or disable.
	 * @param isEnabled of type boolean.
	 */
	public abstract void setIsEnabled(boolean isEnabled);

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
	 * Checks whether the input column is modified after the bean has been
	 * initialized.
	 * @param entity to compare for the version time.
	 * @throws VersionMismatchException
	 */
	private void checkVersionMismatch(OBPersistEntity entity) throws VersionMismatchException {
		// Optimistic locking compares the stored version time with the one the caller read.
		DefaultLogger.debug(this, "Comparing timestamps: " + getVersionTime() + " and " + entity.getVersionTime());
		// An exact match is required; any save in between raises the mismatch.
		if (this.getVersionTime() != entity.getVersionTime()) {
			throw new VersionMismatchException("Version mismatch for entity bean->" + this.getClass().getName());
		}
	}

	/**
	 * Get the list of cells from the entity bean.
	 * @return Collection of OBMatrixCell.
	 */
	public Collection getCells() {
		//TODO add Cells to column
		Collection cells = null;

		return cells;
	}

	/**
	 * Set the list of cells to the column.
	 * @param cells Collection of OBMatrixCell.
	 */
	public void setCells(Collection cells) {
		//TODO add Cells to column
	}

	/**
	 * Retrieves column details from the entity bean and uses them to create an
	 * OBMatrixCol.
	 * @return OBMatrixCol value object representing the matrix column.
	 */
	public OBMatrixCol getMatrixCol() {
		// The matrix id is not copied into the value object.
		OBMatrixCol ob = new OBMatrixCol();
		ob.setColID(getColID().longValue());
		ob.setColName(getColName());
		ob.setOrder(getOrder());
		ob.setReferenceType(getReferenceType());
		// Unboxing throws a NullPointerException if the reference id is stored as null.
		ob.setReferenceID(getReferenceID().longValue());
		ob.setEnabled(getIsEnabled());
		// The version time must go back with setMatrixCol for the update to be accepted.
		ob.setVersionTime(getVersionTime());
		return ob;
	}

	/**
	 * Updates an existing matrix column with new values provided via an
	 * OBMatrixCol object.
	 * @param matrixColumn value object containing the values to be used for
	 *        column update.
	 * @throws VersionMismatchException
	 */
	public void setMatrixCol(OBMatrixCol matrixColumn) throws VersionMismatchException {
		// The check runs before any field is written, so a stale column changes nothing.
		checkVersionMismatch(matrixColumn);
		setMatrixColContents(matrixColumn);
	}

	/**
	 * Set values from OBMatrixCol to MatrixColBean.
	 * @param matrixColumn
	 */
	private void setMatrixColContents(OBMatrixCol matrixColumn) {
		// The column id and matrix id are not touched here.
		setColName(matrixColumn.getColName());
		setOrder(matrixColumn.getOrder());
		setReferenceID(new Long(matrixColumn.getReferenceID()));
		setReferenceType(matrixColumn.getReferenceType());
		setIsEnabled(matrixColumn.isEnabled());
		// A new time is stamped on every save, which makes older snapshots stale.
		setVersionTime(Calendar.getInstance().getTime().getTime());
	}
}

package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Calendar;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * This is the MatrixCell entity bean implementation.
 */
public abstract class EBMatrixCellBean implements EntityBean {
	public EntityContext entityContext;

	/**
	 * Creates an matrix cell and associate it to an matrix row and an matrix
	 * column.
	 * @param rowID long, row ID to associate with cell
	 * @param columnID long, column ID to associate with cell
	 * @param ob OBMatrixCell, cell details
	 * @return null
	 * @throws CreateException
	 */
	public Long ejbCreate(long rowID, long columnID, OBMatrixCell ob) throws CreateException {
		// The row and column ids are set only here, so a cell cannot move later.
		try {
			setCellID(new Long(ob.getCellID()));
			setMatrixColID(new Long(columnID));
			setMatrixRowID(new Long(rowID));
			setMatrixCellContents(ob);
			// The container builds the key from the cell id field, so null is returned.
			return null;
		}
		catch (Exception e) {
			// Any failure, such as a null value object, is rethrown as a CreateException with only
			// the text of the cause.
			throw new CreateException(e.toString());
		}
	}

	public void ejbPostCreate(long rowID, long columnID, OBMatrixCell ob) throws CreateException {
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
	 * Removes an matrix cell from disk.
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
	 * Get the cell id.
	 * @return cell id of type Long.
	 */
	public abstract Long getCellID();

	/**
	 * Set the cell id.
	 * @param cellID of type Long.
	 */
	public abstract void setCellID(Long cellID);

	/**
	 * Get the cell name.
	 * @return cell name.
	 */
	public abstract String getCellName();

	/**
	 * Set the cell name.
	 * @param value The cell name.
	 */
	public abstract void setCellName(String value);

	/**
	 * Get the reference to the cell.
	 * @return reference id of type Long.
	 */
	public abstract Long getReferenceID();

	/**
	 * Set the reference to the cell.
	 * @param referenceID the reference id to be set.
	 */
	public abstract void setReferenceID(Long referenceID);

	/**
	 * Get the reference type for the cell. The type of the reference object is
	 * the reference type of the cell. eg: Limit is the reference type.
	 * @return String.
	 */
	public abstract String getReferenceType();

	/**
	 * Set the reference type for the cell. The object type of the reference
	 * object is the reference type of the cell. eg: Limit is the reference
	 * type.
	 * @param referenceType of type java.lang.String.
	 */
	public abstract void setReferenceType(String referenceType);

	/**
	 * Get the row id.
	 * @return Long.
	 */
	public abstract Long getMatrixRowID();

	/**
	 * Set the row id.
	 * @param rowID of type Long.
	 */
	public abstract void setMatrixRowID(Long rowID);

	/**
	 * Get the column id.
	 * @return Long
	 */
	public abstract Long getMatrixColID();

	/**
	 * Set the column id.
	 * @param columnID of type Long.
	 */
	public abstract void setMatrixColID(Long columnID);

	/**
	 * Returns a value that indicates whether the cell is enable or disable.
	 * @return boolean.
	 */
	public abstract boolean getIsEnabled();

	/**
	 * Sets a value that indicates whether the cell is enable or disable.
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
	 * Check whether the input cell is modified after the bean has been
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
	 * Retrieves cell details from the entity bean and used them to create an
	 * OBMatrixCell.
	 * @return OBMatrixCell value object representing the matrix cell.
	 */
	public OBMatrixCell getMatrixCell() {
		// Unboxing throws a NullPointerException if the cell id, column id, row id or reference id
		// is stored as null.
		OBMatrixCell ob = new OBMatrixCell();
		ob.setCellID(getCellID().longValue());
		ob.setCellName(getCellName());
		ob.setColumnID(getMatrixColID().longValue());
		ob.setRowID(getMatrixRowID().longValue());
		ob.setReferenceID(getReferenceID().longValue());
		ob.setReferenceType(getReferenceType());
		ob.setEnabled(getIsEnabled());
		// The version time must go back with setMatrixCell for the update to be accepted.
		ob.setVersionTime(getVersionTime());
		return ob;
	}

	/**
	 * Updates an existing matrix cell with new values provided via an
	 * OBMatrixCell object.
	 * @param matrixCell value object containing the values to be used for cell
	 *        update.
	 * @throws VersionMismatchException
	 */
	public void setMatrixCell(OBMatrixCell matrixCell) throws VersionMismatchException {
		// The check runs before any field is written, so a rejected update changes nothing.
		checkVersionMismatch(matrixCell);
		setMatrixCellContents(matrixCell);
	}

	/**
	 * Set OBMatrixCell value to the Matrix Cell value to Entity bean
	 * properties.
	 * @param matrixCell - Matrix Cell Value Object.
	 */
	private void setMatrixCellContents(OBMatrixCell matrixCell) {
		// The cell id, row id and column id are not touched here; only descriptive fields and the
		// version change.
		setCellName(matrixCell.getCellName());
		setReferenceID(new Long(matrixCell.getReferenceID()));
		setReferenceType(matrixCell.getReferenceType());
		setIsEnabled(matrixCell.isEnabled());
		// A new time is stamped on every save, which makes older snapshots stale.
		setVersionTime(Calendar.getInstance().getTime().getTime());
	}
}

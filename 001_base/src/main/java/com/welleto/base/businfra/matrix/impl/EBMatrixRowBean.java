/*
 * Container-managed entity bean for one matrix row. The container supplies the abstract field
 * accessors, and this class copies data between those fields and OBMatrixRow value objects.
 * ejbCreate fills the fields from a value object, and getMatrixRow builds a fresh value object
 * from them. setMatrixRow writes a value object back only when its version time equals the stored
 * one. Each content write stamps a new clock-based version time, so a copy read before a later
 * write normally fails its next setMatrixRow.
 */
package com.welleto.base.businfra.matrix.impl;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Calendar;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * EJB class for a row in the matrix. Represents an entry in the OFA_MATRIXROW
 * table.
 */
public abstract class EBMatrixRowBean implements EntityBean {
	public EntityContext entityContext;

	/**
	 * Key fields are set first, then the contents; any exception, including one from a null
	 * matrixRow, becomes a CreateException carrying its text.
	 */
	public Long ejbCreate(long matrixID, OBMatrixRow matrixRow) throws CreateException {
		try {
			setMatrixID(new Long(matrixID));
			setRowID(new Long(matrixRow.getRowID()));
			setMatrixRowContents(matrixRow);
		}
		catch (Exception e) {
			throw new CreateException(e.toString());
		}

		// Returning null follows the container-managed persistence convention; the container
		// builds the primary key from the fields set above.
		return null;
	}

	public void ejbPostCreate(long matrixID, OBMatrixRow matrixRow) throws CreateException {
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

	public abstract String getRowName();

	public abstract void setRowName(String name);

	public abstract double getOrder();

	public abstract void setOrder(double order);

	public abstract Long getRowID();

	public abstract void setRowID(Long id);

	public abstract Long getReferenceID();

	public abstract void setReferenceID(Long referenceID);

	public abstract String getReferenceType();

	public abstract void setReferenceType(String referenceType);

	public abstract Long getMatrixID();

	public abstract void setMatrixID(Long matrixID);

	public abstract boolean getIsEnabled();

	public abstract void setIsEnabled(boolean isEnabled);

	public abstract long getVersionTime();

	public abstract void setVersionTime(long time);

	/**
	 * Throws a VersionMismatchException if the persistentEntity has a different
	 * versionTime in its persisted state
	 */
	private void checkVersionMismatch(OBPersistEntity persistEntity) throws VersionMismatchException {
		DefaultLogger.debug(this, "Comparing timestamps: " + getVersionTime() + " and "
				+ persistEntity.getVersionTime());

		// Any difference, older or newer, counts as a mismatch.
		if (getVersionTime() != persistEntity.getVersionTime()) {
			throw new VersionMismatchException("Version mismatch for entity bean->" + getClass().getName());
		}
	}

	/**
	 * Not implemented
	 */
	public java.util.Collection getCells() {
		return null;
	}

	/**
	 * Not implemented
	 */
	public void setCells(Collection cells) {
		return;
	}

	/**
	 * The snapshot carries the current version time but no cells and no matrix ID.
	 */
	public OBMatrixRow getMatrixRow() {
		com.welleto.base.businfra.matrix.impl.OBMatrixRow row = new com.welleto.base.businfra.matrix.impl.OBMatrixRow();

		row.setRowID(getRowID());
		row.setRowName(getRowName());
		row.setReferenceID(getReferenceID());
		row.setReferenceType(getReferenceType());
		row.setOrder(getOrder());
		row.setEnabled(getIsEnabled());
		row.setVersionTime(getVersionTime());

		return row;
	}

	public void setMatrixRow(OBMatrixRow matrixRow) throws VersionMismatchException {
		// The check runs before any field changes, so a rejected update leaves the stored row as
		// it was.
		checkVersionMismatch(matrixRow);

		setMatrixRowContents(matrixRow);
	}

	private void setMatrixRowContents(OBMatrixRow matrixRow) {

		// Row and matrix IDs are not touched here, so an update cannot change a row's key or
		// owner.
		setOrder(matrixRow.getOrder());
		setReferenceID(new Long(matrixRow.getReferenceID()));
		setReferenceType(matrixRow.getReferenceType());
		setRowName(matrixRow.getRowName());
		setIsEnabled(matrixRow.isEnabled());
		// The version time is not copied from the value object but replaced with the current time
		// in milliseconds; ejbCreate also passes through here, so a new row starts with a fresh
		// version.
		setVersionTime(Calendar.getInstance().getTime().getTime());

	}
}

package com.welleto.base.businfra.common;

import com.welleto.base.businfra.common.exception.VersionMismatchException;
import com.welleto.base.techinfra.ejbsupport.VersionGenerator;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity Bean implementation class as the super class for generic entity bean.
 *
 * Provide as super class if the inherited persistent object contains more than version and status data-members.
 *
 */
public abstract class EBSimplePersistBean implements EntityBean {

	/**
	 * Never assigned, because setEntityContext below is empty, so it is always null unless a
	 * subclass sets it.
	 */
	public EntityContext context;

	public abstract long getVersionTime();

	/**
	 * Sets the EJB version ID to control concurrent update.
	 *
	 * @param anID
	 */

	public abstract void setVersionTime(long anID);

	/**
	 * Gets the instance status. This is not a OB value. To save memory, status is manage directly in entity bean.
	 *
	 * @return String The status
	 */
	public abstract String getStatus();

	/**
	 * Sets the instance status. This is not a OB value. To save memory, status is manage directly in entity bean.
	 *
	 * @param aStatus
	 */
	public abstract void setStatus(String aStatus);

	public EBSimplePersistBean() {
	}

	/**
	 * Returning null follows the CMP create convention; the container derives the key.
	 */
	public Long ejbCreate() throws CreateException {
		return null;
	}

	/**
	 * This method will be called after the create.
	 *
	 * @throws javax.ejb.CreateException
	 */
	public void ejbPostCreate() throws CreateException {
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
	}

	public void unsetEntityContext() {
	}

	/**
	 * This method will set the status to DELETE state.
	 *
	 * @param persistObject is of type OBPersistEntity
	 * @throws com.welleto.base.businfra.common.exception.VersionMismatchException
	 *
	 */
	public void deleteRecord(OBPersistEntity persistObject) throws VersionMismatchException {
		// The check must come first, or a stale object could mark a newer record as deleted.
		checkVersionMismatch(persistObject);
		setStatus("D");
		setVersionTime(VersionGenerator.getVersionNumber());
	}

	/**
	 * This method will check the version.
	 *
	 * @param persistObject is of type OBPersistEntity
	 * @throws com.welleto.base.businfra.common.exception.VersionMismatchException
	 *
	 */
	protected void checkVersionMismatch(OBPersistEntity persistObject) throws VersionMismatchException {
		// An exact match is required, so a caller must hold the version it last read.
		if (getVersionTime() != persistObject.getVersionTime()) {
			throw new VersionMismatchException("Mismatch timestamp");
		}
	}
}

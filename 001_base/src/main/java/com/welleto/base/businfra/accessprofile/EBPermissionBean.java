/*
 * Container-managed entity bean for one permission: the owner and action of a permission, keyed by
 * an ID drawn from the SQ_PERMISSIONID database sequence. Callers read it as an OBPermission
 * snapshot through getPermission. They write it back through setPermission, which accepts the
 * write only if the snapshot's version still matches the stored one and then stamps a new version.
 * The lifecycle callbacks only log; persistence is left to the container through the abstract CMP
 * accessors.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.ejbsupport.IValueObject;
import com.welleto.base.techinfra.ejbsupport.VersionGenerator;
import com.welleto.base.techinfra.logger.DefaultLogger;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class EBPermissionBean implements EntityBean, IValueObject {
	protected static final String SEQUENCE_NAME = "SQ_PERMISSIONID";

	// abstract CMP accessors below
	public abstract String getPermissionID();

	public abstract String getProfileID();

	public abstract String getOwnerID();

	public abstract String getAction();

	public abstract long getVersionTime();

	public abstract void setPermissionID(String permissionID);

	public abstract void setProfileID(String profileID);

	public abstract void setOwnerID(String ownerID);

	public abstract void setAction(String action);

	public abstract void setVersionTime(long versionTime);

	// business method for transferring bean data to a value object
	public IPermission getPermission() {
		OBPermission perm = new OBPermission(this.getPermissionID(), this.getProfileID(), this.getOwnerID(), this
				.getAction(), this.getVersionTime());
		return perm;
	}

	// business method for setting bean data with a permission value object
	public void setPermission(IPermission perm) throws ConcurrentUpdateException {
		// Optimistic locking: if the caller read version 100 and another write has since stored
		// 105, the values differ and the method throws before any field changes.
		long beanVer = perm.getVersionTime();
		long currentVer = this.getVersionTime();
		if (beanVer != currentVer) {
			throw new ConcurrentUpdateException("Version mismatch!");
		}

		// Only owner and action are taken from the incoming object; the permission ID and profile
		// ID keep their stored values.
		this.setOwnerID(perm.getOwnerID());
		this.setAction(perm.getAction());
		// A fresh version makes every other snapshot read before this write fail its next
		// setPermission.
		this.setVersionTime(VersionGenerator.getVersionNumber());
	}

	// implementation of EntityBean interface methods below
	protected EntityContext _context = null;

	public String ejbCreate(String profileID, String ownerID, String action)
			throws CreateException {
		DefaultLogger.debug(this, "in ejbCreate...");
		String permissionID = null;

		/*
		 * create new primary keys by fetching one from DB sequence
		 */
		try {
			// Any failure getting the key, whatever its type, becomes a CreateException carrying
			// the original text, so no bean is created.
			SequenceManager seqMgr = new SequenceManager();
			permissionID = seqMgr.getSeqNum(SEQUENCE_NAME);
		}
		catch (Exception e) {
			throw new CreateException("Caught Unknown Exception: "
					+ e.toString());
		}
		// The sequence value becomes the primary key returned to the container, and the initial
		// version set here is the one the first setPermission must carry.
		this.setPermissionID(permissionID);
		this.setOwnerID(ownerID);
		this.setAction(action);
		this.setVersionTime(VersionGenerator.getVersionNumber());

		return permissionID;
	}

	public void ejbPostCreate(String profileID, String ownerID, String action) {
		DefaultLogger.debug(this, "in ejbPostCreate...");
	}

	public void ejbActivate() {
		DefaultLogger.debug(this, "in ejbActivate...");
	}

	public void ejbPassivate() {
		DefaultLogger.debug(this, "in ejbPassivate...");
	}

	public void ejbLoad() {
		DefaultLogger.debug(this, "in ejbLoad...");
	}

	public void ejbStore() {
		DefaultLogger.debug(this, "in ejbStore...");
	}

	public void ejbRemove() {
		DefaultLogger.debug(this, "in ejbRemove...");
	}

	public void setEntityContext(EntityContext ctx) {
		DefaultLogger.debug(this, "in setEntityContext...");
		_context = ctx;
	}

	public void unsetEntityContext() {
		DefaultLogger.debug(this, "in unsetEntityContext...");
		_context = null;
	}
}

/*
 * Container-managed entity bean for an access profile master (name, type, company), keyed from the
 * SQ_PROFILEID sequence, that owns a relationship collection of EBPermissionLocal beans.
 * getProfileMaster turns the bean, and optionally its permissions, into an OBAccessProfileMaster.
 * setProfileMaster checks that object's version, copies the scalar fields and stamps a new
 * version. When a permission list is supplied, updatePermission reconciles the stored permissions
 * against it by deleting and creating permission beans through the local home. Each permission
 * removal fires the EV_AP_PERM_DEL event, and removing the profile removes every permission it
 * owns.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.ejbsupport.IValueObject;
import com.welleto.base.techinfra.ejbsupport.VersionGenerator;
import com.welleto.base.techinfra.event.EventHandlingException;
import com.welleto.base.techinfra.event.EventManager;
import com.welleto.base.techinfra.event.NoRegisteredListenerException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class EBProfileMasterBean implements EntityBean, IValueObject {
	// -defined abstract CMP methods
	/**
	 * get/set methods
	 */
	public abstract Collection getPermissionList();

	public abstract String getProfileID();

	public abstract String getName();

	public abstract String getType();

	public abstract String getCompanyID();

	public abstract long getVersionTime();

	public abstract void setCompanyID(String companyID);

	public abstract void setName(String name);

	public abstract void setType(String type);

	public abstract void setProfileID(String profileID);

	/**
	 * The container-managed relationship to this profile's permission beans; the code below
	 * changes it by adding to and removing from the collection returned by getPermissionList.
	 */
	public abstract void setPermissionList(Collection permissionList);

	public abstract void setVersionTime(long versionTime);

	// -business methods
	protected static final String SEQUENCE_NAME = "SQ_PROFILEID";

	/**
	 * The JNDI name and home class name passed to BeanController to look up the permission local
	 * home.
	 */
	protected static final String EB_PERMISSION_LOCAL_JNDI = "EBPermissionLocal";

	protected static final String EB_PERMISSION_LOCAL_HOME = "com.welleto.base.businfra.accessprofile.EBPermissionLocalHome";

	public void setProfileMaster(OBAccessProfileMaster profile)
			throws AccessProfileException, ConcurrentUpdateException {
		// Optimistic check: a value object read at version 100 is refused if another write has
		// since stored 105.
		long beanVer = profile.getVersionTime();
		long currentVer = this.getVersionTime();
		if (beanVer != currentVer) {
			throw new ConcurrentUpdateException("Version mismatch!");
		}

		this.setName(profile.getName());
		this.setType(profile.getType());
		this.setCompanyID(profile.getCompanyID());
		this.setVersionTime(VersionGenerator.getVersionNumber());

		// A null list leaves permissions untouched, while an empty list makes updatePermission
		// delete every stored permission.
		List permList = profile.getPermissionList();
		if (permList != null) {
			Collection permLocalList = this.getPermissionList();

			try {
				// The scalar fields and version are already set at this point; an
				// AccessProfileException passes through unchanged and other failures are wrapped
				// in one.
				this.updatePermission(permLocalList, permList);
			}
			catch (AccessProfileException ae) {
				throw ae;
			}
			catch (RemoveException re) {
				throw new AccessProfileException(re);
			}
			catch (CreateException ce) {
				throw new AccessProfileException(ce);
			}
			catch (Exception e) {
				throw new AccessProfileException(e.toString(), e);
			}
		}
	}

	/**
	 * remove deleted permissions (permissions that exist in permlocal but not
	 * in perm) and create new permissions (permissions that exist in perm but
	 * not in permlocal)
	 */
	private void updatePermission(Collection permLocalList, List permList)
			throws AccessProfileException, ConcurrentUpdateException,
			CreateException, RemoveException {
		// Two permissions match when owner ID and action are both equal; permission IDs are not
		// compared. For example, stored (U1, READ), (U2, UPDATE) against new (U1, READ), (U3,
		// CREATE) deletes the U2 bean, creates U3 and keeps the U1 bean with its existing ID.
		EBPermissionLocal[] localList = (EBPermissionLocal[]) permLocalList
				.toArray(new EBPermissionLocal[0]);
		IPermission[] perms = (IPermission[]) permList
				.toArray(new IPermission[0]);

		ArrayList createList = new ArrayList();
		ArrayList deleteList = new ArrayList();

		// Both loops compare every stored permission with every new one, so the work grows with
		// the product of the two list sizes.
		for (int i = 0; i < localList.length; i++) {
			// convert the entity-bean back into value-object for easier
			// comparison
			IPermission perm = localList[i].getPermission();

			// check whether this permission exists in the new list of
			// permission objects
			boolean exist = false;
			for (int j = 0; j < perms.length; j++) {
				if (perms[j].getOwnerID().equals(perm.getOwnerID())
						&& perms[j].getAction().equals(perm.getAction())) {
					exist = true;
					break;
				}
			}

			// if this permission does not exist in new list of permission
			// object then this permission needs to be delete
			if (!exist) {
				deleteList.add(localList[i]);
			}
		}

		for (int i = 0; i < perms.length; i++) {
			// check whether the new permission object is a created
			// permission or updated permission
			boolean exist = false;
			for (int j = 0; j < localList.length; j++) {
				// convert the entity-bean back into value-object for easier
				// comparison
				IPermission perm = localList[j].getPermission();
				if (perm.getOwnerID().equals(perms[i].getOwnerID())
						&& perm.getAction().equals(perms[i].getAction())) {
					exist = true;
					break;
				}
			}

			if (!exist) {
				createList.add(perms[i]);
			}
		}

		// Deletions run before creations, and each step is skipped when its list is empty.
		if (deleteList.size() != 0) {
			this.deletePermission(deleteList);
		}

		if (createList.size() != 0) {
			this.createPermission(0, createList);
		}
	}

	/**
	 * creates the permissions of permList starting at the given index and adds
	 * them to the permissionList.
	 */
	private void createPermission(int index, List permList)
			throws CreateException {
		// The home is looked up on each call; a null home stops creation before any bean is made.
		EBPermissionLocalHome permLocalHome = this
				.getEBPermissionLocalHome();

		if (null == permLocalHome) {
			throw new CreateException(
					"Unable to obtain Local Home for EBPermissionLocal!");
		}

		IPermission[] perms = (IPermission[]) permList
				.toArray(new IPermission[0]);
		Collection permLocalList = this.getPermissionList();

		try {
			// Entries before index are skipped; both callers in this class pass 0, so the whole
			// list is created.
			for (int i = index; i < perms.length; i++) {
				IPermission perm = perms[i];

				// Each new bean gets this profile's ID with the given owner and action, and draws
				// its own permission ID from its sequence.
				EBPermissionLocal local = permLocalHome.create(this
						.getProfileID(), perm.getOwnerID(), perm.getAction());

				// Adding the local object to the relationship collection is what ties the new
				// permission to this profile.
				permLocalList.add(local);
			}
		}
		catch (CreateException ce) {
			throw ce;
		}
		catch (Exception e) {
			throw new CreateException("Unknown exception caught when creating "
					+ "permissions: " + e.toString());
		}
	}

	/**
	 * Removes the listed beans in order; the first RemoveException stops the remaining removals.
	 */
	private void deletePermission(List deleteList) throws RemoveException {
		EBPermissionLocal[] localArray = (EBPermissionLocal[]) deleteList
				.toArray(new EBPermissionLocal[0]);

		for (int i = 0; i < localArray.length; i++) {
			EBPermissionLocal local = localArray[i];
			this.deletePermission(local);
		}
	}

	private void deletePermission(EBPermissionLocal local)
			throws RemoveException {
		// The event parameters are profile ID, profile type, owner ID and action, in that order.
		String eventID = "EV_AP_PERM_DEL";
		try {
			// get the local set of access profile objects
			Collection c = this.getPermissionList();

			// Owner and action are read before local.remove(), because a removed bean can no
			// longer be read.
			IPermission perm = local.getPermission();
			ArrayList paramList = new ArrayList(4);
			paramList.add(getProfileID());
			paramList.add(this.getType());
			paramList.add(perm.getOwnerID());
			paramList.add(perm.getAction());

			// need to remove it from this local set
			c.remove(local);

			// only then we can request that the container destroy the
			// local entitybean
			local.remove();

			try {
				// The event fires only after the removal; a missing listener only logs a warning,
				// while an event-handling failure ends up reported as a RemoveException.
				EventManager eventMgr = EventManager.getInstance();
				eventMgr.fireEvent(eventID, paramList);
			}
			catch (NoRegisteredListenerException nre) {
				// allow for no event to be listening to this event
				DefaultLogger.warn(this, "No registered listener for event: "
						+ eventID);
			}
			catch (EventHandlingException ehe) {
				throw ehe;
			}
		}
		catch (RemoveException re) {
			throw re;
		}
		catch (Exception e) {
			throw new RemoveException(e.toString());
		}
	}

	public OBAccessProfileMaster getProfileMaster(boolean loadPermission)
			throws AccessProfileException {
		// fetch values from CMP fields
		String profileID = this.getProfileID();
		String name = this.getName();
		String type = this.getType();
		String companyID = this.getCompanyID();
		long version = this.getVersionTime();

		// The list stays null unless loadPermission is true, so callers can tell an unloaded list
		// from an empty one.
		List perms = null;
		if (loadPermission) {
			perms = new ArrayList();
			Collection permLocalList = this.getPermissionList();
			Iterator i = permLocalList.iterator();
			try {
				while (i.hasNext()) {
					EBPermissionLocal local = (EBPermissionLocal) i.next();
					// Null value objects are dropped, and any failure while iterating is wrapped
					// in an AccessProfileException.
					IPermission obj = local.getPermission();
                    // converting bean to value
					if (obj != null) {
						perms.add(obj);
					}
				}
			}
			catch (Exception e) {
				throw new AccessProfileException("Caught unknown exception "
						+ "when retrieveing permissions: " + e.toString());
			}
		}

		OBAccessProfileMaster profile = new OBAccessProfileMaster(profileID,
				name, type, companyID, perms, version);

		return profile;
	}

	// -implementation methods of EntityBean interface
	protected EntityContext _context = null;

	public String ejbCreate(String name, String type, String companyID)
			throws CreateException {
		DefaultLogger.debug(this, "in ejbCreate(name, type, companyID)...");
		String profileID = null;

		/*
		 * retrieve primary key from app data source
		 */
		try {
			// Any failure fetching the key becomes a CreateException, so no profile is created.
			SequenceManager seqMgr = new SequenceManager();
			profileID = seqMgr.getSeqNum(SEQUENCE_NAME);
		}
		catch (Exception e) {
			throw new CreateException("Unknown Exception Caught: "
					+ e.toString());
		}

		this.setProfileID(profileID);
		this.setName(name);
		this.setType(type);
		this.setCompanyID(companyID);
		// The initial version set here is the one the first setProfileMaster must carry.
		this.setVersionTime(VersionGenerator.getVersionNumber());

		return profileID;
	}

	public void ejbPostCreate(String name, String type, String companyID) {
		DefaultLogger
				.debug(this, "in ejbPostCreate(name, type, companyID)...");
	}

	public String ejbCreate(String name, String type, String companyID, List permissions)
			throws CreateException {
		DefaultLogger.debug(this,
				"in ejbCreate(name, type, companyID, permissions)...");

		// Delegates key generation and field setup to the three-argument ejbCreate.
		String pk = this.ejbCreate(name, type, companyID);

		// the permissions are created in ejbPostCreate

		return pk;
	}

	public void ejbPostCreate(String name, String type, String companyID, List permissions)
			throws CreateException {
		DefaultLogger.debug(this,
				"in ejbPostCreate(name, type, companyID, permissions)...");

		// Permissions are created here because container-managed relationships cannot be set in
		// ejbCreate; by ejbPostCreate the bean has its identity, so each new permission gets this
		// profile's ID.
		this.createPermission(0, permissions);
	}

	private EBPermissionLocalHome getEBPermissionLocalHome() {
		// Cast to the permission local home; createPermission treats a null result as a lookup
		// failure.
		return (EBPermissionLocalHome) BeanController.getEJBHome(
				EB_PERMISSION_LOCAL_JNDI, EB_PERMISSION_LOCAL_HOME);
	}

	public void ejbRemove() throws RemoveException, EJBException {
		DefaultLogger.debug(this, "in ejbRemove...");

		// delete all the permissions associated with this master profile
		Collection permLocalList = getPermissionList();
		// Each child is unlinked through the iterator before its remove() call, so the
		// relationship collection is never changed behind the iterator.
		Iterator i = permLocalList.iterator();
		while (i.hasNext()) {
			EBPermissionLocal local = (EBPermissionLocal) i.next();
			i.remove();
			local.remove();
		}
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

	public void setEntityContext(EntityContext ctx) {
		DefaultLogger.debug(this, "in setEntityContext...");
		_context = ctx;
	}

	public void unsetEntityContext() {
		DefaultLogger.debug(this, "in unsetEntityContext...");
		_context = null;
	}
}

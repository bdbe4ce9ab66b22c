package com.welleto.base.businfra.accessprofile;

/**
 * A concrete implementation of a IPermission.
 *
 * @see IPermission
 */
public class OBPermission implements IPermission {
	private String _permissionID = null;

	private String _profileID = null;

	private String _ownerID = null;

	private String _action = null;

	private long _version = 0;

	/**
	 * Copy constructor: takes every field, including permission ID and version, from any
	 * IPermission.
	 */
	public OBPermission(IPermission perm) {
		_permissionID = perm.getPermissionID();
		_profileID = perm.getProfileID();
		_ownerID = perm.getOwnerID();
		_action = perm.getAction();
		_version = perm.getVersionTime();
	}

	public OBPermission(String permissionID, String profileID, String ownerID, String action, long version) {
		// Chains down through the shorter constructors, so ownerID, action and version are set
		// first and the IDs afterwards.
		this(profileID, ownerID, action, version);
		_permissionID = permissionID;
	}

	public OBPermission(String profileID, String ownerID, String action, long version) {
		this(ownerID, action, version);
		_profileID = profileID;
	}

	public OBPermission(String ownerID, String action, long version) {
		_ownerID = ownerID;
		_action = action;
		_version = version;
	}

	/**
	 * Creates an instance of OBPermission, and set the permission version time
	 * to 0.
	 */
	public OBPermission(String ownerID, String action) {
		_ownerID = ownerID;
		_action = action;
		_version = 0;
	}

	/**
	 * Gets the permission instance ID.
	 *
	 * @return String - the permission instance ID.
	 */
	public String getPermissionID() {
		return _permissionID;
	}

	private void setProfileID(String profileID) {
		_profileID = profileID;
	}

	/**
	 * Gets the Profile ID.
	 *
	 * @return String - the profile ID associated with the permission.
	 */
	public String getProfileID() {
		return _profileID;
	}

	private void setOwnerID(String ownerID) {
		_ownerID = ownerID;
	}

	/**
	 * Gets the permission data owner ID.
	 *
	 * @return String - the permission data owner ID.
	 */
	public String getOwnerID() {
		return _ownerID;
	}

	private void setAction(String action) {
		_action = action;
	}

	/**
	 * Gets the permitted action.
	 *
	 * @return String - the permitted action.
	 */
	public String getAction() {
		return _action;
	}

	/**
	 * Gets the permission version time.
	 *
	 * @return the permission version time.
	 */
	public long getVersionTime() {
		return _version;
	}

	/**
	 * Sets the permission version to a new version time.
	 *
	 * @param version version time of type long
	 */
	public void setVersionTime(long version) {
		_version = version;
	}

	/**
	 * Imposes implication rule.
	 * <ul>
	 * <li>CREATE implies CREATE</li>
	 * <li>UPDATE implies UPDATE</li>
	 * <li>DELETE implies DELETE</li>
	 * <li>CREATE, UPDATE, DELETE and READ imply READ</li>
	 * </ul>
	 */
	public boolean implies(String perm) {
		// A permission built without an action makes this throw NullPointerException, because
		// thisPerm is dereferenced after the null check on perm only.
		String thisPerm = getAction();
		if (null == perm) {
			return false;
		}

		// Matching is exact and case-sensitive; for example, "read" does not match "READ".
		if (thisPerm.equals(perm)) {
			return true;
		}

		//
		// read access is implied by create, update and delete
		//
		if (perm.equals("READ")) {
			if (thisPerm.equals("CREATE") || thisPerm.equals("UPDATE") || thisPerm.equals("DELETE")
					|| thisPerm.equals("READ")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Equality uses profile ID, owner ID and action only; permission ID and version are ignored,
	 * so two stored copies with different IDs compare equal.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof IPermission)) {
			return false;
		}

		IPermission perm = (IPermission) obj;
		// Each field of the other permission is dereferenced, so a null profile, owner or action
		// on it throws NullPointerException.
		if (perm.getProfileID().equals(getProfileID()) && perm.getOwnerID().equals(getOwnerID())
				&& perm.getAction().equals(getAction())) {
			return true;
		}

		return false;
	}

	/**
	 * This is a shallow copy; the fields are immutable strings and a long, so nothing is shared
	 * that can be changed.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(" PermissionID: ").append(getPermissionID()).append("\n");
		buf.append(" ProfileID: ").append(getProfileID()).append("\n");
		buf.append(" OwnerID: ").append(getOwnerID()).append("\n");
		buf.append(" Action: ").append(getAction()).append("\n");
		buf.append(" Version: ").append(getVersionTime());
		return buf.toString();
	}
}

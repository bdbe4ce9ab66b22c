package com.welleto.base.businfra.accessprofile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An abstract implementation of a profile. This abstract class needs to be
 * implemented by concrete class to restrict using directly the OBProfile.
 *
 */
public abstract class OBProfile implements IProfile {
	/**
	 * The store may be null after setPermissionList(null); callers of getPermissionList and
	 * getPermission must allow for that.
	 */
	protected ArrayList _store = null;

	protected String _profileID = null;

	protected long _version = 0;

	protected OBProfile(String profileID, long version) {
		_store = new ArrayList();
		_profileID = profileID;
		_version = version;
	}

	protected OBProfile(String profileID, List perm, long version) {
		this(profileID, version);
		setPermissionList(perm);
	}

	public String getProfileID() {
		return _profileID;
	}

	public List getPermissionList() {
		// Returns the live internal list, so changes made by the caller alter this profile.
		return _store;
	}

	/**
	 * ownerID must not be null, and a null store throws; the result is a new list holding the same
	 * permission objects.
	 */
	public List getPermission(String ownerID) {
		ArrayList newList = new ArrayList();
		Iterator i = _store.iterator();
		while (i.hasNext()) {
			IPermission perm = (IPermission) i.next();
			// Calling equals on ownerID lets permissions with a null owner be skipped rather than
			// throw.
			if (ownerID.equals(perm.getOwnerID())) {
				newList.add(perm);
			}
		}
		return newList;
	}

	public void setPermissionList(List perms) {
		if (perms != null) {
			// Copies the caller's list so later changes to it do not reach this profile.
			_store = new ArrayList(perms);
		}
		else {
			_store = null;
		}
	}

	/**
	 * Gets the profile version time.
	 *
	 * @return the profile version time.
	 */
	public long getVersionTime() {
		return _version;
	}

	/**
	 * Sets the profile version to a new version time.
	 *
	 * @param version version time of type long
	 */
	public void setVersionTime(long version) {
		_version = version;
	}

	/**
	 * Shallow copy: the clone shares the same _store list, so a change to one profile's
	 * permissions shows in the other.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ProfileID: ").append(getProfileID()).append("\n");
		buf.append("Version: ").append(getVersionTime()).append(" Permissions: ");
		// Prints "NULL" for an unset store rather than failing.
		if (null == _store) {
			buf.append("NULL");
		}
		else {
			buf.append(_store.toString());
		}
		return buf.toString();
	}
}

/*
 * Represents a profile assignment that ties a profile to a principal and adds an assignment ID and
 * a name. The profile ID, the version and the permission list are kept by OBProfile. toString puts
 * the three local fields ahead of the parent's output.
 */
package com.welleto.base.businfra.accessprofile;

import java.util.List;

/**
 * A concrete implementation of a profile assignment.
 *
 * <p>
 * For profile assignment, the assignment ID, principal ID, and name attribute
 * will be used.
 */
public class OBAccessProfile extends OBProfile implements IAccessProfile {
	private String _assignmentID = null;

	private String _principalID = null;

	private String _name = null;

	public OBAccessProfile(String assignmentID, String name, String profileID, String principalID, long version) {
		super(profileID, version);
		_assignmentID = assignmentID;
		_name = name;
		_principalID = principalID;
	}

	/**
	 * Assignment ID and name stay null here; a null perms list leaves the inherited store null
	 * rather than empty.
	 */
	public OBAccessProfile(String profileID, String principalID, List perms, long version) {
		this(null, null, profileID, principalID, version);
		setPermissionList(perms);
	}

	public void setPrincipalID(String principalID) {
		_principalID = principalID;
	}

	/**
	 * Writes the parent's protected field directly, since OBProfile has no setter for the profile
	 * ID.
	 */
	public void setProfileID(String profileID) {
		_profileID = profileID;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getPrincipalID() {
		return _principalID;
	}

	/**
	 * The assignment ID has no setter, so the five-argument constructor is the only way to set it.
	 */
	public String getAssignmentID() {
		return _assignmentID;
	}

	public String getName() {
		return _name;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(" AssignmentID: ").append(getAssignmentID()).append("\n");
		buf.append(" Name: ").append(getName()).append("\n");
		buf.append(" PrincipalID: ").append(getPrincipalID()).append("\n");
		buf.append(super.toString());
		return buf.toString();
	}
}

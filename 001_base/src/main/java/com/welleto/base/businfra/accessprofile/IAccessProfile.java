/*
 * Profile view of an assignment, adding assignment ID, principal and name.
 */
package com.welleto.base.businfra.accessprofile;

public interface IAccessProfile extends IProfile {
	public String getAssignmentID();

	public String getPrincipalID();

	public String getName();
}

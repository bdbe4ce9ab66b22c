/*
 * Declares, with no implementation, operations on access profiles: profile masters created per
 * company with a name, type and permission list; assignments of profiles to principals; and
 * permissions keyed by owner. Every method reports failure through AccessProfileException or a
 * subclass, and both update methods may also throw ConcurrentUpdateException. AccessProfileDAO
 * offers queries matching getAccessProfile, getProfileAssignment, deletePermission,
 * deleteProfileAssignment and both existence checks.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import java.util.List;

public abstract class AccessProfileManager {

	public abstract IAccessProfile[] getAccessProfile(String pPrincipalID) throws AccessProfileException;

	public abstract IAccessProfile[][] getAccessProfileList(String[] pPrincipalIDList) throws AccessProfileException;

	/**
	 * DuplicateProfileNameException is listed apart so callers can tell a name clash from other
	 * failures. It extends AccessProfileException, so a catch of the parent alone also takes it.
	 */
	public abstract OBAccessProfileMaster createProfileMaster(String pCompanyID, String pName, String pType, List pPermissions) throws DuplicateProfileNameException, AccessProfileException;

	public abstract OBAccessProfileMaster getProfileMaster(String pProfileID, boolean pIncludePermission) throws AccessProfileException;

	public abstract OBAccessProfileMaster[] getProfileMasterList(String pCompanyID) throws AccessProfileException;

	public abstract OBAccessProfileMaster[] getProfileMasterList(String pCompanyID, String pType) throws AccessProfileException;

	public abstract OBAccessProfileMaster updateProfileMaster(OBAccessProfileMaster pProfileMaster) throws AccessProfileException, ConcurrentUpdateException;

	public abstract void deleteProfileMaster(IAccessProfileMaster pProfileMaster) throws ProfileAssignmentExistException, AccessProfileException;

	public abstract OBAccessProfile createProfileAssignment(String pProfileID, String pPrincipalID, String pName) throws AccessProfileException;

	public abstract OBAccessProfile[] getProfileAssignment(String pCompanyID) throws AccessProfileException;

	public abstract OBAccessProfile[][] getProfileAssignment(String pCompanyID, String pPrincipalType, String[] pPrincipalIDList) throws AccessProfileException;

	public abstract OBAccessProfile updateProfileAssignment(OBAccessProfile pProfile) throws AccessProfileException, ConcurrentUpdateException;

	public abstract void deleteProfileAssignment(IAccessProfile pProfile) throws AccessProfileException;

	public abstract void deletePermission(String pOwnerID) throws AccessProfileException;

	public abstract boolean isExistProfileName(String pOperatorName, String pProfileName, String pProfileType) throws AccessProfileException;

	public abstract boolean isExistProfileAssignment(String pProfileID) throws AccessProfileException;
}

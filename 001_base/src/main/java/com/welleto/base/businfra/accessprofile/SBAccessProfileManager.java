package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * A remote interface to the AccessProfileManager.
 */
public interface SBAccessProfileManager extends EJBObject {
	/**
	 * Gets a list of AccessProfile given its ID.
	 *
	 * @param profileID - profile ID
	 * @return an array of IAccessProfile.
	 * @throws RemoteException on errors
	 */
	public IAccessProfile[] getAccessProfile(String profileID) throws AccessProfileException, RemoteException;

	/**
	 * Gets a list of AccessProfile given its IDs.
	 *
	 * @param profileIDs - profile IDs
	 * @return an array of IAccessProfile arrays, one per profile ID.
	 * @throws RemoteException on errors
	 */
	public IAccessProfile[][] getAccessProfileList(String[] profileIDs) throws AccessProfileException, RemoteException;

	/**
	 * Creates a profile master given a set of permissions and save it to the
	 * storage.
	 *
	 * @param companyID - company ID
	 * @param profileName - profile name
	 * @param type - profile type
	 * @param permList - a list of permission(s) of type IPermission to be used
	 *        to create the profile master.
	 * @return the created profile master.
	 * @throws RemoteException on runtime related errors
	 * @throws DuplicateProfileNameException on duplicate profile name
	 * @throws AccessProfileException on errors in general
	 */
	public OBAccessProfileMaster createProfileMaster(String companyID, String profileName, String type, List permList)
			throws DuplicateProfileNameException, AccessProfileException, RemoteException;

	/**
	 * Gets a IAccessProfileMaster given its ID.
	 *
	 * @param profileID - profile master ID
	 * @param isWithPermission - true if the permissions attached to the profile
	 *        master is needed; false otherwise
	 * @return the profile master requested for.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfileMaster getProfileMaster(String profileID, boolean isWithPermission)
			throws AccessProfileException, RemoteException;

	/**
	 * Gets a list of IAccessProfileMaster given its company ID.
	 *
	 * @param companyID - company ID
	 * @return an array of profile master associated to the given company ID.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfileMaster[] getProfileMasterList(String companyID) throws AccessProfileException,
			RemoteException;

	/**
	 * Gets a list of IAccessProfileMaster of particular type given its company
	 * ID.
	 *
	 * @param companyID - company ID
	 * @param type - the type of the profile.
	 * @return an array of profile master associated to the given company ID.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfileMaster[] getProfileMasterList(String companyID, String type) throws AccessProfileException,
			RemoteException;

	/**
	 * Updates the IAccessProfileMaster with a set of new values.
	 *
	 * @param profile IAccessProfileMaster to be updated
	 * @return the updated profile master.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfileMaster updateProfileMaster(OBAccessProfileMaster profile) throws AccessProfileException,
			ConcurrentUpdateException, RemoteException;

	/**
	 * Deletes the IAccessProfileMaster and all its associated permissions. This
	 * operation is allowed, only if profile assignment does not reference this
	 * profile.
	 *
	 * @param profileMaster - the IAccessProfileMaster to be deleted from
	 *        storage.
	 * @throws RemoteException on errors
	 * @throws ProfileAssignmentExistException if the profile has assignment
	 *         reference.
	 */
	public void deleteProfileMaster(IAccessProfileMaster profileMaster) throws ProfileAssignmentExistException,
			AccessProfileException, RemoteException;

	/**
	 * Creates a profile assignment.
	 *
	 * @param name - profile name
	 * @param profileID - profile ID
	 * @param principalID - principal ID
	 * @return the created profile assignment
	 * @throws RemoteException on errors
	 */
	public OBAccessProfile createProfileAssignment(String name, String profileID, String principalID)
			throws AccessProfileException, RemoteException;

	/**
	 * Gets a list of IAccessProfile given its principal ID.
	 *
	 * @param principalID - principal ID
	 * @return an array of profile assignment associated to the given principal
	 *         ID.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfile[] getProfileAssignment(String principalID) throws AccessProfileException, RemoteException;

	/**
	 * Gets an OBAccessProfile[][] object given its profile reference ID, 
	 * company ID and profile IDs.
	 *
	 * @param refID - Any reference ID e.g role ID for this principal.
	 * @param companyID - CompanyID referenced to the user.
	 * @param profileIDs - profile IDs
	 * @return an OBAccessProfile[][] object associated with the given IDs.
	 * @throws RemoteException on errors
	 */
	public OBAccessProfile[][] getProfileAssignment(String refID, String companyID, String[] profileIDs)
			throws AccessProfileException, RemoteException;

	/**
	 * Updates the IAccessProfile with the new attributes: profile name, profile
	 * ID, and/or principal ID.
	 *
	 * @param accessProfile IAccessProfile(assignment) to be updated
	 * @return the updated access profile
	 * @throws RemoteException on errors
	 */
	public OBAccessProfile updateProfileAssignment(OBAccessProfile accessProfile) throws AccessProfileException,
			ConcurrentUpdateException, RemoteException;

	/**
	 * Deletes the IAccessProfile.
	 *
	 * @param profile - the IAccessProfile(assignment) to be deleted.
	 * @throws RemoteException on errors
	 */
	public void deleteProfileAssignment(IAccessProfile profile) throws AccessProfileException, RemoteException;

	/**
	 * Deletes a particular permission
	 *
	 * @param permID permission ID
	 * @throws AccessProfileException on errors
	 * @throws RemoteException on runtime related errors.
	 */
	public void deletePermission(String permID) throws AccessProfileException, RemoteException;

	/**
	 * Determines if a profile, given its name exists or not.
	 *
	 * @param companyID - company ID
	 * @param profileName - the profile name to check for existence.
	 * @param type - profile type
	 * @return boolean - true if exists; false otherwise.
	 * @throws RemoteException on errors
	 */
	public boolean isExistProfileName(String companyID, String profileName, String type) throws AccessProfileException,
			RemoteException;

	/**
	 * Determines if a profile assignment exists or not.
	 *
	 * @param profileID - profile ID
	 * @return boolean - true if exists; false otherwise.
	 * @throws RemoteException on errors
	 */
	public boolean isExistProfileAssignment(String profileID) throws AccessProfileException, RemoteException;

}

package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.event.EventHandlingException;
import com.welleto.base.techinfra.event.EventManager;
import com.welleto.base.techinfra.event.NoRegisteredListenerException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean implementing the access profile manager.
 *
 */
public class SBAccessProfileManagerBean extends AccessProfileManager implements SessionBean {
	/**
	 * JNDI name and home interface class name are passed together to BeanController for the
	 * lookup.
	 */
	protected static final String EB_PROFILE_ASSIGNMENT_JNDI = "EBProfileAssignment";

	protected static final String EB_PROFILE_ASSIGNMENT_HOME =
			"com.welleto.base.businfra.accessprofile.EBProfileAssignmentHome";

	protected static final String EB_PROFILE_MASTER_JNDI = "EBProfileMaster";

	protected static final String EB_PROFILE_MASTER_HOME =
			"com.welleto.base.businfra.accessprofile.EBProfileMasterHome";

	protected SessionContext _context = null;

	/**
	 * A null home from the lookup becomes an AccessProfileException, so callers never receive
	 * null.
	 */
	protected EBProfileAssignmentHome getEBProfileAssignmentHome() throws AccessProfileException {
		EBProfileAssignmentHome home = (EBProfileAssignmentHome) BeanController
				.getEJBHome(EB_PROFILE_ASSIGNMENT_JNDI, EB_PROFILE_ASSIGNMENT_HOME);

		if (null == home) {
			throw new AccessProfileException("Unable to get HOME handle for " + EB_PROFILE_ASSIGNMENT_JNDI + "!");
		}

		return home;
	}

	protected EBProfileMasterHome getEBProfileMasterHome() throws AccessProfileException {
		EBProfileMasterHome home = (EBProfileMasterHome) BeanController.getEJBHome(EB_PROFILE_MASTER_JNDI,
				EB_PROFILE_MASTER_HOME);

		if (null == home) {
			throw new AccessProfileException("Unable to get HOME handle for " + EB_PROFILE_MASTER_JNDI + "!");
		}

		return home;
	}

	/**
	 * Get all associated access profile given the principal ID.
	 * 
	 * @param principalID is of type String
	 * @return IAccessProfile[]
	 * @throws AccessProfileException on error
	 */
	public IAccessProfile[] getAccessProfile(String principalID) throws AccessProfileException {
		DefaultLogger.debug(this, "in getAccessProfile...");
		
		try {
			IAccessProfile[] profileList = AccessProfileDAOFactory.getDAO().getAccessProfile(principalID);
			return profileList;
		}
		catch (AccessProfileDAOException ae) {
			throw new AccessProfileException(ae);
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Get all associated access profile given list of principal ID.
	 * 
	 * @param principalIDList is of type String[]
	 * @return IAccessProfile[][]
	 * @throws AccessProfileException on error
	 */
	public IAccessProfile[][] getAccessProfileList(String[] principalIDList) throws AccessProfileException {
		DefaultLogger.debug(this, "in getAccessProfileList...");

		ArrayList mainList = new ArrayList();

		// A null array throws NullPointerException. Each principal costs one DAO query, and the
		// result rows keep the input order.
		for (int i = 0; i < principalIDList.length; i++) {
			mainList.add(getAccessProfile(principalIDList[i]));
		}

		IAccessProfile[][] profileList = new IAccessProfile[mainList.size()][];

		for (int i = 0; i < profileList.length; i++) {

			profileList[i] = (IAccessProfile[]) mainList.get(i);

		}

		return profileList;
	}

	/**
	 * Create a new access profile.
	 * @param companyID is of type String
	 * @param name is of type String
	 * @param type is of type String
	 * @param permList is of type List containing IPermission objects
	 * @return OBAccessProfileMaster
	 * @throws DuplicateProfileNameException on error
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfileMaster createProfileMaster(String companyID, String name, String type, List permList)
			throws DuplicateProfileNameException, AccessProfileException {
		DefaultLogger.debug(this, "in createProfileMaster...");

		EBProfileMasterHome home = getEBProfileMasterHome();

		try {

			// The duplicate-name check and the create are separate calls, so the check only
			// rejects names already stored when it runs.
			if (isExistProfileName(companyID, name, type)) {
				String msg = "DuplicateProfileName " + name + " exist already!";
				DuplicateProfileNameException de = new DuplicateProfileNameException(msg);
				throw de;
			}

			EBProfileMaster proxy = home.create(name, type, companyID, permList);

			// true loads the permission list into the returned master, unlike the list lookups,
			// which pass false.
			return proxy.getProfileMaster(true);
		}
		catch (DuplicateProfileNameException de) {
			throw de;
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Retrieve an access profile using the profile ID
	 * @param profileID is of type String
	 * @param loadPermission is of type boolean
	 * @return OBAccessProfileMaster
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfileMaster getProfileMaster(String profileID, boolean loadPermission)
			throws AccessProfileException {
		DefaultLogger.debug(this, "in getProfileMaster...");

		EBProfileMasterHome home = getEBProfileMasterHome();

		try {
			EBProfileMaster proxy = home.findByPrimaryKey(profileID);
			return proxy.getProfileMaster(loadPermission);
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Retrieve a set of access profiles, based on company ID only.
	 * @param companyID is of type String
	 * @return OBAccessProfileMaster[]
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfileMaster[] getProfileMasterList(String companyID) throws AccessProfileException {
		DefaultLogger.debug(this, "in getProfileMasterList(String)...");

		EBProfileMasterHome home = getEBProfileMasterHome();
		ArrayList newList = new ArrayList();
		try {
			Collection c = home.findByCompany(companyID);

			Iterator i = c.iterator();

			while (i.hasNext()) {
				EBProfileMaster proxy = (EBProfileMaster) i.next();
				// false leaves permissions unloaded for every listed master to keep the listing
				// light; fetch a single master with loadPermission true to see them.
				OBAccessProfileMaster master = proxy.getProfileMaster(false);
				newList.add(master);
			}

			return (OBAccessProfileMaster[]) newList.toArray(new OBAccessProfileMaster[0]);
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Retrieve a set of access profile based on company ID and type.
	 * @param companyID is of type String
	 * @param type is of type String
	 * @return OBAccessProfileMaster[]
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfileMaster[] getProfileMasterList(String companyID, String type) throws AccessProfileException {
		DefaultLogger.debug(this, "in getAccessProfile(String, String)...");

		EBProfileMasterHome home = getEBProfileMasterHome();
		ArrayList newList = new ArrayList();

		try {
			Collection c = home.findByCompanyAndType(companyID, type);

			Iterator i = c.iterator();

			while (i.hasNext()) {
				EBProfileMaster proxy = (EBProfileMaster) i.next();
				OBAccessProfileMaster master = proxy.getProfileMaster(false);
				newList.add(master);
			}

			return (OBAccessProfileMaster[]) newList.toArray(new OBAccessProfileMaster[0]);
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Update the profile using new set of values.
	 * @param master is of type OBAccessProfileMaster
	 * @return OBAccessProfileMaster
	 * @throws AccessProfileException on error
	 * @throws ConcurrentUpdateException on error
	 */
	public OBAccessProfileMaster updateProfileMaster(OBAccessProfileMaster master) throws AccessProfileException,
			ConcurrentUpdateException {

		DefaultLogger.debug(this, "in updateProfileMaster...");
		String profileID = master.getProfileID();

		if (null == profileID) {
			AccessProfileException e = new AccessProfileException("ProfileID is null!");
			throw e;
		}

		EBProfileMasterHome home = getEBProfileMasterHome();

		try {
			EBProfileMaster proxy = home.findByPrimaryKey(profileID);
			// The entity is written before nulls are dropped, so only the returned object has its
			// permission list filtered; the stored data gets whatever list the caller passed.
			proxy.setProfileMaster(master);

			// Drop null entries from the returned permission list
			List permList = master.getPermissionList();
			if (permList != null) {
				ArrayList newList = new ArrayList();
				for (Iterator i = permList.iterator(); i.hasNext();) {
					IPermission perm = (IPermission) i.next();
					if (perm != null) {
						newList.add(perm);
					}
				}
				// The caller's master object is altered in place and returned as the result. For
				// example a list of [p1, null, p2] becomes [p1, p2].
				master.setPermissionList(newList);
			}

			return master;
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (ConcurrentUpdateException ce) {
			throw ce;
		}
		catch (Exception e) {
			DefaultLogger.error(this, "Exception caught at updateProfileMaster.", e);
			throw new AccessProfileException(e);
		}

	}

	/**
	 * Delete an access profile.
	 * @param master is of type IAccessProfileMaster
	 * @throws ProfileAssignmentExistException on error
	 * @throws AccessProfileException on error
	 */
	public void deleteProfileMaster(IAccessProfileMaster master) throws ProfileAssignmentExistException,
			AccessProfileException {
		DefaultLogger.debug(this, "in deleteProfileMaster...");
		String profileID = master.getProfileID();

		if (null == profileID) {
			AccessProfileException e = new AccessProfileException("ProfileID is null!");
			throw e;
		}

		EBProfileMasterHome home = getEBProfileMasterHome();

		try {
			// A profile still assigned to any principal cannot be deleted; remove those
			// assignments first.
			if (isExistProfileAssignment(profileID)) {
				String msg = "Unable to delete profile because an assignment exist. ProfileID: " + profileID;
				ProfileAssignmentExistException ee = new ProfileAssignmentExistException(msg);
				throw ee;
			}

			home.remove(profileID);
		}
		catch (AccessProfileDAOException ade) {
			throw new AccessProfileException(ade);
		}
		catch (ProfileAssignmentExistException pae) {
			throw pae;
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Assign an access profile to the given principal ID.
	 * @param name is of type String
	 * @param profileID is of type String
	 * @param principalID is of type String
	 * @return OBAccessProfile
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfile createProfileAssignment(String name, String profileID, String principalID)
			throws AccessProfileException {
		DefaultLogger.debug(this, "in createProfileAssignment...");
		EBProfileAssignmentHome home = getEBProfileAssignmentHome();

		try {
			EBProfileAssignment proxy = home.create(name, profileID, principalID);

			return proxy.getProfileAssignment();
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Retrieve the set of role assignments of the given company.
	 * @param companyID is of type String
	 * @return OBAccessProfile[]
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfile[] getProfileAssignment(String companyID) throws AccessProfileException {
		DefaultLogger.debug(this, "in getProfileAssignment...");
		try {
			OBAccessProfile[] profileList = com.welleto.base.businfra.accessprofile.AccessProfileDAOFactory.getDAO()
					.getProfileAssignment(companyID);
			return profileList;
		}
		catch (AccessProfileDAOException ae) {
			throw new AccessProfileException(ae);
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Retrieve the role assignments of a principal within a company, grouped
	 * by profile type.
	 * 
	 * @param principalID is of type String
	 * @param companyID is of type String
	 * @param profileTypeList is of type String[]
	 * @return OBAccessProfile[][]
	 * @throws AccessProfileException on error
	 */
	public OBAccessProfile[][] getProfileAssignment(String principalID, String companyID, String[] profileTypeList)
			throws AccessProfileException {

		// The whole company's assignments load before the null checks on principalID and
		// profileTypeList, so a null argument still costs one DAO query first.
		OBAccessProfile[] profiles = getProfileAssignment(companyID);

		if (null == principalID) {
			AccessProfileException ae = new AccessProfileException("PrincipalID is null!");
			throw ae;
		}

		if (null == profileTypeList) {
			AccessProfileException ae = new AccessProfileException("ProfileTypeList is null!!");
			throw ae;
		}

		if (null == profiles) {
			AccessProfileException ae = new AccessProfileException("Profile Assignment is null!");
			throw ae;
		}

		ArrayList profileMasterList = new ArrayList();

		for (int i = 0; i < profiles.length; i++) {
			String profileID = profiles[i].getProfileID();

			if (null == profileID) {
				AccessProfileException ae = new AccessProfileException("Profile ID is null!");
				throw ae;
			}

			// A principal holding the same profile through several assignments adds that master
			// once per assignment. The inner loop over all assignments then adds each matching
			// assignment again per duplicate master, so such assignments repeat in the result.
			if (principalID.equals(profiles[i].getPrincipalID())) {
				OBAccessProfileMaster master = getProfileMaster(profileID, false);
				profileMasterList.add(master);
			}
		}

		ArrayList newProfileList = new ArrayList(profileTypeList.length);

		for (int i = 0; i < profileTypeList.length; i++) {
			ArrayList tempProfileList = new ArrayList();
			for (Iterator j = profileMasterList.iterator(); j.hasNext();) {
				OBAccessProfileMaster master = (OBAccessProfileMaster) j.next();

				// A master with a null type throws NullPointerException here, which is not wrapped
				// in AccessProfileException.
				if (master.getType().equals(profileTypeList[i])) {

					for (int k = 0; k < profiles.length; k++) {
						if (profiles[k].getProfileID().equals(master.getProfileID())
								&& principalID.equals(profiles[k].getPrincipalID())) {
							tempProfileList.add(profiles[k]);
						}
					}
				}
			}
			newProfileList.add(tempProfileList);
		}

		// The outer array always has one slot per requested type, in the same order; a type with
		// no matches gets null rather than an empty array, so callers must null-check each slot.
		OBAccessProfile[][] returnProfile = new OBAccessProfile[profileTypeList.length][];

		for (int i = 0; i < newProfileList.size(); i++) {
			ArrayList aList = (ArrayList) newProfileList.get(i);
			if (0 == aList.size()) {
				returnProfile[i] = null;
			}
			else {
				returnProfile[i] = (OBAccessProfile[]) aList.toArray(new OBAccessProfile[0]);
			}

		}

		return returnProfile;
	}

	/**
	 * Update a role assignment, e.g. to use a new profile ID.
	 * @param obProfile is of type OBAccessProfile
	 * @return OBAccessProfile
	 * @throws AccessProfileException on error
	 * @throws ConcurrentUpdateException on error
	 */
	public OBAccessProfile updateProfileAssignment(OBAccessProfile obProfile) throws AccessProfileException,
			ConcurrentUpdateException {
		DefaultLogger.debug(this, "in updateProfileAssignment...");

		String assignmentID = obProfile.getAssignmentID();

		if (null == assignmentID) {
			AccessProfileException e = new AccessProfileException("AssignmentID is null!");
			throw e;
		}

		EBProfileAssignmentHome home = getEBProfileAssignmentHome();

		try {
			EBProfileAssignment proxy = home.findByPrimaryKey(assignmentID);
			OBAccessProfile oldProfile = proxy.getProfileAssignment();

			OBAccessProfileMaster oldMaster = null;

			// A changed profile ID makes the old master load here, before the assignment is
			// overwritten, because afterwards the old profile ID is no longer readable from the
			// entity. A null oldMaster means the profile ID is unchanged, so no unassign event
			// fires.
			if (!Objects.equals(oldProfile.getProfileID(), obProfile.getProfileID())) {
				oldMaster = getProfileMaster(oldProfile.getProfileID(), false);
			}

			// The entity is updated before the event fires; if event handling then fails, the
			// EventHandlingException is rethrown wrapped in AccessProfileException and the caller
			// sees a failure even though setProfileAssignment already ran.
			proxy.setProfileAssignment(obProfile);

			if (oldMaster != null) {
				try {
					fireProfileUnassignEvent(oldProfile, oldMaster);
				}
				catch (EventHandlingException ehe) {
					throw ehe;
				}
			}

			return obProfile;
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (ConcurrentUpdateException ce) {
			throw ce;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Delete an assignment.
	 * @param profile is of type IAccessProfile
	 * @throws AccessProfileException on error
	 */
	public void deleteProfileAssignment(IAccessProfile profile) throws AccessProfileException {
		DefaultLogger.debug(this, "in deleteProfileAssignment...");
		String assignmentID = profile.getAssignmentID();

		if (null == assignmentID) {
			AccessProfileException e = new AccessProfileException("AssignmentID is null!");
			throw e;
		}

		EBProfileAssignmentHome home = getEBProfileAssignmentHome();

		try {
			// The assignment is removed first and the event fired second, so listeners see it
			// already gone. The profile master must still exist at this point, since the event
			// loads it by ID to get its type.
			home.remove(assignmentID);

			try {
				fireProfileUnassignEvent(profile, profile.getProfileID());
			}
			catch (EventHandlingException ehe) {
				throw ehe;
			}
		}
		catch (AccessProfileException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Delete all permissions with the given ownerID.
	 * 
	 * @param ownerID is of type String
	 * @throws AccessProfileException on error
	 */
	public void deletePermission(String ownerID) throws AccessProfileException {
		DefaultLogger.debug(this, "in deletePermission...");
		if (null == ownerID) {
			throw new AccessProfileException("OwnerID is null!");
		}
		try {
			AccessProfileDAOFactory.getDAO().deletePermission(ownerID);
		}
		catch (AccessProfileDAOException ae) {
			throw new AccessProfileException(ae);
		}
		catch (Exception e) {
			throw new AccessProfileException(e);
		}
	}

	/**
	 * Check if profile name exist or not.
	 * 
	 * @param companyID is of type String
	 * @param profileName is of type String
	 * @param profileType is of type String
	 * @return boolean
	 * @throws AccessProfileException if an error occurred
	 */
	public boolean isExistProfileName(String companyID, String profileName, String profileType)
			throws AccessProfileException {
		return AccessProfileDAOFactory.getDAO().isExistProfileName(companyID, profileName, profileType);
	}

	/**
	 * Check if role assignment exist for a particular profile.
	 * 
	 * @param profileID is of type String
	 * @return boolean
	 * @throws AccessProfileException if an error occurred
	 */
	public boolean isExistProfileAssignment(String profileID) throws AccessProfileException {
		return com.welleto.base.businfra.accessprofile.AccessProfileDAOFactory.getDAO().isExistProfileAssignment(
				profileID);
	}

	// ===================== event method ==================================

	/**
	 * Fire profile unassign event after unassign a role.
	 * 
	 * @param profile is of type IAccessProfile
	 * @param profileID is of type String
	 * @throws AccessProfileException on error
	 */
	private void fireProfileUnassignEvent(IAccessProfile profile, String profileID) throws AccessProfileException,
			NoRegisteredListenerException, EventHandlingException {
		// The profileID argument is not read; the master is looked up from profile.getProfileID().
		// Callers passing a different ID would not change which master is used.
		OBAccessProfileMaster master = getProfileMaster(profile.getProfileID(), false);

		fireProfileUnassignEvent(profile, master);
	}

	private void fireProfileUnassignEvent(IAccessProfile profile, IAccessProfileMaster master)
			throws NoRegisteredListenerException, EventHandlingException {
		String eventID = "EV_PROFILE_UNASSIGNED";
		ArrayList paramList = new ArrayList(3);

		// Event parameters in order: profile ID, principal ID, profile type
		paramList.add(master.getProfileID());
		paramList.add(profile.getPrincipalID());
		paramList.add(master.getType());

		EventManager eventMgr = EventManager.getInstance();

		try {

			eventMgr.fireEvent(eventID, paramList);
		}
		catch (NoRegisteredListenerException nre) {
			DefaultLogger.warn(this, "No registered listener for event: " + eventID);
		}
	}

	/**
	 * Container lifecycle callback.
	 */
	public void ejbCreate() {
	}

	/**
	 * Container lifecycle callback.
	 */
	public void ejbRemove() {
	}

	/**
	 * Container lifecycle callback.
	 */
	public void ejbActivate() {
	}

	/**
	 * Container lifecycle callback.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Set the session context
	 */
	public void setSessionContext(SessionContext sc) {
		// The context is only stored; no method shown reads it.
		_context = sc;
	}
}

package com.welleto.base.businfra.accessprofile.dap;

import com.welleto.base.businfra.accessprofile.AccessControlManager;
import com.welleto.base.businfra.accessprofile.AccessDataException;
import com.welleto.base.businfra.accessprofile.AccessProfileException;
import com.welleto.base.businfra.accessprofile.IAccessControl;
import com.welleto.base.businfra.accessprofile.IAccessData;
import com.welleto.base.businfra.accessprofile.IAccessProfile;
import com.welleto.base.businfra.accessprofile.SBAccessProfileManager;
import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Base for data access filters that look up access profiles for a user, caching them per owner
 * inside the session's IAccessData so repeated checks avoid a remote call.
 */
public abstract class AbstractDAPFilter implements IAccessControl {

    protected static final String ACCESSPROFILE_SB_JNDI = "SBAccessProfileManager";

    protected static final String ACCESSPROFILE_SB_HOME = "com.welleto.base.businfra.accessprofile.SBAccessProfileManagerHome";

    /**
     * Key under which cache entries are stored in IAccessData; must match the class of the stored
     * AccessProfileCache array or the cast in the cache helpers fails.
     */
    private Class CACHE_CLASS = AccessControlManager.CACHE_CLASS;

    protected AbstractDAPFilter() {
    }

    /**
     * Helper method to return the Generic Object array, containing the desired
     * results by passing in the data storage and the object type.
     * @param accessData the results is stored in here.
     * @param type the object type to look up
     * @return Object[]
     */
    protected Object[] getData(IAccessData accessData, Class type) throws AccessDataException {
        DefaultLogger.debug(this, "in getData...");

        // Both arguments are required; a null of either is reported as AccessDataException rather
        // than a NullPointerException.
        if (null == accessData) {
            throw new AccessDataException("IAccessData is null!");
        }

        if (null == type) {
            throw new AccessDataException("Type is null!");
        }

        return accessData.getObjectList(type);
    }

    /**
     * helper method used to get access profile according to the following
     * sequence: 1. get from cache 2. get from sb
     * @param ownerID user id
     * @param accessData data storage that stores the data of different objects
     *        in the entire session
     * @return IAccessProfile array
     * @throws AccessProfileException error running the search or user not
     *         found.
     */
    protected IAccessProfile[] getAccessProfile(String ownerID, IAccessData accessData) throws AccessProfileException {
        DefaultLogger.debug(this, "in getAccessProfile...");

        // A null result means no entry for this owner, so the session bean is asked and the answer
        // is cached; an empty array from the cache counts as a hit.
        IAccessProfile[] profiles = getAccessProfileFromCache(ownerID, accessData);

        if (null == profiles) {
            DefaultLogger.debug(this, "Retrieving Access Profile from SB...");
            // get from the accessProfileManager
            SBAccessProfileManager accessProfileManager = getEJB();

            try {
                profiles = accessProfileManager.getAccessProfile(ownerID);

                // Whatever the session bean returns, including null, is cached for this owner,
                // replacing any earlier entry for the same owner.
                setAccessProfileInCache(ownerID, accessData, profiles);
            }
            catch (RemoteException ex) {
                
                // Remote failures are wrapped so callers only deal with AccessProfileException.
                throw new AccessProfileException(ex);
            }
        }
        else {
            DefaultLogger.debug(this, "Retrieved Access Profile from cache.");
        }

        return profiles;
    }

    /**
     * Helper method used to get the access profiles of several users from the
     * session bean.
     * @param users user id array
     * @return access profile list
     * @throws AccessProfileException error running the search or user not
     *         found.
     */
    protected IAccessProfile[][] getAccessProfileList(String[] users) throws AccessProfileException {
        DefaultLogger.debug(this, "in getAccessProfileList...");

        // This list lookup always goes to the session bean and neither reads nor fills the
        // per-session cache.
        SBAccessProfileManager accessProfileManager = getEJB();

        IAccessProfile[][] profileList = null;

        try {
            profileList = accessProfileManager.getAccessProfileList(users);
        }
        catch (RemoteException ex) {
            
            throw new AccessProfileException(ex);
        }

        return profileList;
    }

    /**
     * Helper method to get an IAccessProfile[] from the array list
     * @param ownerID user id
     * @param accessData data storage that stores the data of different objects
     *        in the entire session
     * @return IAccessProfile[]
     * @throws AccessProfileException
     */
    private IAccessProfile[] getAccessProfileFromCache(String ownerID, IAccessData accessData)
            throws AccessProfileException {

        DefaultLogger.debug(this, "in getAccessProfileFromCache...");

        try {
            // Returns the profiles of the first cached entry whose owner equals ownerID, or null
            // when there is no cache yet or no match.
            AccessProfileCache[] accessProfileCache = (AccessProfileCache[]) getData(accessData, CACHE_CLASS);

            if (null == accessProfileCache) {
                return null;
            }

            for (int i = 0; i < accessProfileCache.length; i++) {
                // The owner of a cached entry must not be null, since equals is called on it; an
                // entry with a null owner ends in AccessProfileException.
                if (accessProfileCache[i].getOwnerID().equals(ownerID)) {
                    return accessProfileCache[i].getAccessProfileList();
                }
            }
        }
        catch (AccessDataException ex) {
            ex.printStackTrace();
            throw new AccessProfileException(ex);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new AccessProfileException(ex);
        }

        return null;
    }

    /**
     * Helper method to put the profiles into cache.
     * @param ownerID user id
     * @param accessData the data storage
     * @param accessProfiles the profiles to cache
     * @throws AccessProfileException
     */
    private void setAccessProfileInCache(String ownerID, IAccessData accessData, IAccessProfile[] accessProfiles)
            throws AccessProfileException {

        DefaultLogger.debug(this, "in setAccessProfileInCache...");

        try {
            // Rebuilds the whole cache array with the new entry added; because AccessProfileCache
            // equality is by owner, the set keeps one entry per owner.
            AccessProfileCache[] accessProfileCache = (AccessProfileCache[]) getData(accessData, CACHE_CLASS);

            List tempList = null;
            if (null == accessProfileCache) {
                tempList = new ArrayList();
            } else {
                // Arrays.asList gives a fixed-size view, so the entries are copied into a HashSet
                // before adding.
                tempList = Arrays.asList(accessProfileCache);
            }

            // Array order is not kept: the rewritten cache comes out in HashSet iteration order.
            HashSet hashSet = new HashSet(tempList);

            AccessProfileCache profileCache = new AccessProfileCache(ownerID, accessProfiles);

            // HashSet.add keeps the existing element when an equal one is present, so an older
            // entry for the same owner is not overwritten here.
            hashSet.add(profileCache);

            accessData
                    .setObjectList(
                            (AccessProfileCache[]) hashSet.toArray(new AccessProfileCache[0]),
                            CACHE_CLASS);
        }
        catch (AccessDataException ex) {
            throw new AccessProfileException(ex);
        }
        catch (Exception ex) {
            throw new AccessProfileException(ex);
        }

    }

    /*----------------------------------------------------------------------------------
     * for debugging purpose
     *----------------------------------------------------------------------------------
    */
    protected void print(Object[][] object) {
        for (int i = 0; i < object.length; i++) {
            print(object[i]);
        }
    }

    protected void print(Object[] object) {
        for (int i = 0; i < object.length; i++) {
            DefaultLogger.debug(this, "arr[" + i + "] : " + object[i].toString());
        }
    }

    // to get the object for ejb
    private SBAccessProfileManager getEJB() throws AccessProfileException {
        DefaultLogger.debug(this, "in getEJB...");

        // Looks up the remote bean by JNDI name and home class on every call; a null result is
        // turned into an AccessProfileException.
        SBAccessProfileManager accessProfileManager = (SBAccessProfileManager) BeanController.getEJB(
                ACCESSPROFILE_SB_JNDI, ACCESSPROFILE_SB_HOME);

        if (null == accessProfileManager) {
            throw new AccessProfileException("Unable to get Remote for SBAccessProfileManager!");
        }

        return accessProfileManager;
    }

    // object that puts in cache
    private class AccessProfileCache implements Serializable {

        private String _ownerID = null;

        private IAccessProfile[] _profiles = null;

        public AccessProfileCache(String ownerID, IAccessProfile[] profiles) {
            this._ownerID = ownerID;
            this._profiles = profiles;
        }

        public String getOwnerID() {
            return this._ownerID;
        }

        public IAccessProfile[] getAccessProfileList() {
            return this._profiles;
        }

        public boolean equals(Object object) {
            if (object == null) {
                return false;
            }

            if (!(object instanceof AccessProfileCache)) {
                return false;
            }

            AccessProfileCache newObj = (AccessProfileCache) object;

            // Throws NullPointerException if the other entry's owner is null.
            if (newObj.getOwnerID().equals(this.getOwnerID())) {
                return true;
            }

            return false;
        }

        // consistent with equals, so the cache set keeps one entry per owner
        public int hashCode() {
            return (this._ownerID == null) ? 0 : this._ownerID.hashCode();
        }
    }

}

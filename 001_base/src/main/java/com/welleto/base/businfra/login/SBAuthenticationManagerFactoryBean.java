/*
 * Routes each authentication call to a remote SBAuthenticationManager chosen by realm, instead of
 * authenticating itself. Every public operation except getAuthenticationModule takes the same
 * path. It reads the realm from one credentials argument and maps it through
 * getAuthenticationManager to a property-configured JNDI name and an EJB handle. It throws
 * AuthenticationException if no handle comes back, and otherwise forwards the call unchanged.
 * Credential and authentication failures from the remote side pass through, and RemoteException is
 * wrapped. The class adds no instance state, so each call resolves its manager afresh.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.rmi.RemoteException;

import javax.ejb.SessionContext;

public class SBAuthenticationManagerFactoryBean extends SBAuthenticationManagerBean {

    /**
     * With PREFIX and JNDI placed around a realm, the realm "retail" reads the property key
     * "welleto.authenticationmanager.retail.jndi". The realm text is used verbatim, case included.
     */
    private static final String PREFIX = "welleto.authenticationmanager.";

    private static final String JNDI = ".jndi";

    /**
     * Passed to BeanController.getEJB together with the JNDI name read for the realm.
     */
    private static final String HOME_NAME = "com.welleto.base.businfra.login.SBAuthenticationManagerHome";

    /**
     * Unlike the other operations, this one consults no realm's manager and gives callers null.
     */
    public IAuthenticator getAuthenticationModule() {
        return null;
    }

    public boolean authenticate(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "in authenticate...");
        // The realm of the credentials selects the target. Null credentials fail here with
        // NullPointerException, and a null handle from the lookup ends in the exception below.
        SBAuthenticationManager mgr = getAuthenticationManager(credentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            return mgr.authenticate(credentials);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }

    }

    public ILoginInfo login(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "in login...");
        
        SBAuthenticationManager mgr = getAuthenticationManager(credentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            return mgr.login(credentials);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public ILoginInfo logout(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "in logout...");
        
        SBAuthenticationManager mgr = getAuthenticationManager(credentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            return mgr.logout(credentials);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public void registerCredentials(ICredentials maker, ICredentials newuserCredentials, IPolicy policy) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in registerCredentials...");
        
        // The realm comes from the new user's credentials, not the maker's, so the maker's
        // credentials are sent to whichever manager serves the new user's realm.
        SBAuthenticationManager mgr = getAuthenticationManager(newuserCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.registerCredentials(maker, newuserCredentials, policy);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public void changePassword(ICredentials oldCredentials, String newPassword) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in changePassword...");
        
        SBAuthenticationManager mgr = getAuthenticationManager(oldCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.changePassword(oldCredentials, newPassword);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public void changeLoginId(ICredentials oldCredentials, String newLoginId) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in changeLoginId...");
        
        SBAuthenticationManager mgr = getAuthenticationManager(oldCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.changeLoginId(oldCredentials, newLoginId);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }        
    } 
       

    public void changePassword(ICredentials modifier, ICredentials oldCredentials, String newPassword) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in changePassword...");
        
        // Routed by the realm of the account being changed; the modifier's realm plays no part in
        // choosing the manager.
        SBAuthenticationManager mgr = getAuthenticationManager(oldCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.changePassword(modifier, oldCredentials, newPassword);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public void updatePolicy(ICredentials modifier, ICredentials userCredentials, IPolicy policy) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in updatePolicy...");
        
        // As in deleteCredentials and retrievePolicy, the target user's realm picks the manager,
        // and the acting credentials are forwarded alongside.
        SBAuthenticationManager mgr = getAuthenticationManager(userCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.updatePolicy(modifier, userCredentials, policy);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public void deleteCredentials(ICredentials commander, ICredentials userCredentials) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in deleteCredentials...");
        
        SBAuthenticationManager mgr = getAuthenticationManager(userCredentials.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            mgr.deleteCredentials(commander, userCredentials);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    public IPolicy retrievePolicy(ICredentials requestor, ICredentials requested) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "in retrievePolicy...");
      
        SBAuthenticationManager mgr = getAuthenticationManager(requested.getRealm());
        
        if (null == mgr){
            throw new AuthenticationException ("Unable to get SBAuthenticationManager Handle!");
        }
        
        try {
            return mgr.retrievePolicy(requestor, requested);
        } catch (InvalidCredentialsException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (RemoteException e) {
            throw new AuthenticationException ("Caught Remote Exception: " + e.toString());
        }
    }

    /**
     * Turns a realm into a remote manager handle, rejecting a null realm before any property
     * lookup. The result can be null, which every caller checks before use.
     */
    private SBAuthenticationManager getAuthenticationManager(String ebkCategory) throws AuthenticationException {
        DefaultLogger.debug(this, "in getAuthenticationManager...");
        
        if (null == ebkCategory)
            throw new AuthenticationException ("EBK Categrory is null!");
        
        String jndi = PropertyManager.getValue (PREFIX + ebkCategory + JNDI);
        
        DefaultLogger.debug(this, "JNDI 1: " + jndi);

        // The cast assumes the object found under that JNDI name implements
        // SBAuthenticationManager; otherwise it fails with ClassCastException.
        SBAuthenticationManager mgr = (SBAuthenticationManager) BeanController.getEJB(jndi, HOME_NAME);
        
        return mgr;
    }

    /**
     * The container lifecycle callbacks do nothing, and the session context passed to
     * setSessionContext is not kept, since each call looks up its manager anew.
     */
    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sc) {
    }
}

/*
 * Forwards every IAuthenticator operation to the module that a subclass returns from
 * getAuthenticationModule. Each method logs a debug line naming the operation, then passes the
 * same arguments through unchanged. Results and exceptions come straight back from the module. The
 * manager keeps no state, and it asks for the module afresh on every call, so the subclass decides
 * whether that module is shared or new each time. A subclass must not return this, because each
 * call would then forward to itself without end.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.logger.DefaultLogger;

public abstract class AuthenticationManager implements IAuthenticator {
    public boolean authenticate(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: authenticate");
        // The boolean comes from the module as is; the manager adds no check of its own.
        return getAuthenticationModule().authenticate(credentials);
    }

    public ILoginInfo login(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: login");
        // The ILoginInfo returned comes from the module, so its content depends on the chosen
        // implementation.
        return getAuthenticationModule().login(credentials);
    }

    public ILoginInfo logout(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: logout");
        // Logout also returns an ILoginInfo, taken directly from the module.
        return getAuthenticationModule().logout(credentials);
    }

    public void registerCredentials(ICredentials maker, ICredentials newuserCredentials, IPolicy policy)
            throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: registerCredentials");
        // The maker credentials go along with the new user's credentials, so the module can check
        // who is registering the user.
        getAuthenticationModule().registerCredentials(maker, newuserCredentials, policy);
    }

    public void changePassword(ICredentials oldCredentials, String newPassword) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: changePassword");
        // This two-argument form has no separate modifier, and the message logged is the same as
        // for the three-argument overload.
        getAuthenticationModule().changePassword(oldCredentials, newPassword);
    }

    public void changePassword(ICredentials modifier, ICredentials oldCredentials, String newPassword)
            throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: changePassword");
        // The modifier credentials name who is changing the password, which may differ from the
        // owner of oldCredentials; the log line does not tell the two overloads apart.
        getAuthenticationModule().changePassword(modifier, oldCredentials, newPassword);
    }

    public void changeLoginId(ICredentials oldCredentials, String newLoginId) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: changeLoginId");
        // Passes only the old credentials and the new login ID; any check that the new ID is
        // unique is left to the module.
        getAuthenticationModule().changeLoginId(oldCredentials, newLoginId);
    }

    public void updatePolicy(ICredentials modifier, ICredentials userCredentials, IPolicy policy)
            throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: updatePolicy");
        // The modifier is passed alongside the user's credentials, so the module can check who is
        // changing the policy.
        getAuthenticationModule().updatePolicy(modifier, userCredentials, policy);
    }

    public void deleteCredentials(ICredentials commander, ICredentials userCredentials)
            throws InvalidCredentialsException, AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: deleteCredentials");
        // The commander credentials identify who asks for the deletion.
        getAuthenticationModule().deleteCredentials(commander, userCredentials);
    }

    public IPolicy retrievePolicy(ICredentials requestor, ICredentials requested) throws InvalidCredentialsException,
            AuthenticationException {
        DefaultLogger.debug(this, "AuthenticationManager: retrievePolicy");
        // The requestor and the requested user can differ, so one user can read another user's
        // policy if the module allows it.
        return getAuthenticationModule().retrievePolicy(requestor, requested);
    }

    /**
     * This method is to be implemented by the subclass to return the
     * authentication module to be used. e.g. LDAP implementation of
     * authentication module OR database implementationn of authentication
     * module etc...
     * 
     * @return the authentication module
     */
    public abstract IAuthenticator getAuthenticationModule();
}

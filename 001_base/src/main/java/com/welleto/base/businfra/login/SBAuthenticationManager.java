package com.welleto.base.businfra.login;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Represents the authentication Session bean.
 */
public interface SBAuthenticationManager extends EJBObject {
    /**
     * Get the authenticator that is being used with the authentication manager.
     * 
     * @return IAuthenticator the authenticator that is being used
     * @exception java.rmi.RemoteException on error
     */
    public IAuthenticator getAuthenticationModule() throws RemoteException;

    /**
     * Authenticate the set of credentials. If the login id and password valid,
     * this method returns true.
     * 
     * @param credentials ICredentials
     * @return boolean true if valid login id and password, false otherwise
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public boolean authenticate(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException,
            RemoteException;

    /**
     * Login with the set of credentials. If that was successful, then this
     * method returns a set of login information. The use of the returned value
     * is implementation specific. It could be a user ID or maybe a transaction
     * ID with some kind of timeout algorithm.
     * 
     * @param credentials ICredentials
     * @return ILoginInfo
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public ILoginInfo login(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException,
            RemoteException;

    /**
     * Logout with the set of credentials. If that was successful, then this
     * method returns a set of logout information. The use of the returned value
     * is implementation specific.
     * 
     * @param credentials ICredentials
     * @return ILoginInfo
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public ILoginInfo logout(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException,
            RemoteException;

    /**
     * Register two sets of credentials from the caller. Two sets of credentials
     * are required to be validated. This is to ensure that the caller has both
     * a user id/password and also validated 2nd password which may be in the
     * form of a pin. The policy may be included or just default to standard.
     * 
     * @param maker the credentials of the registrar
     * @param newuserCredentials credentials for the new user
     * @param policy IPolicy
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void registerCredentials(ICredentials maker, ICredentials newuserCredentials, IPolicy policy)
            throws InvalidCredentialsException, AuthenticationException, RemoteException;

    /**
     * Change password for registered user.
     * 
     * @param oldCredentials ICredentials
     * @param newPassword String
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void changePassword(ICredentials oldCredentials, String newPassword) throws InvalidCredentialsException,
            AuthenticationException, RemoteException;

    /**
     * Change password for registered user.
     * 
     * @param modifier ICredentials
     * @param oldCredentials ICredentials
     * @param newPassword String
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void changePassword(ICredentials modifier, ICredentials oldCredentials, String newPassword)
            throws InvalidCredentialsException, AuthenticationException, RemoteException;

    /**
     * Change loginId for registered user.
     * 
     * @param oldCredentials ICredentials
     * @param newLoginId String
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void changeLoginId(ICredentials oldCredentials, String newLoginId) throws InvalidCredentialsException,
            AuthenticationException, RemoteException;

    /**
     * Update the poilicy of the specified user object.
     * 
     * @param credentials ICredentials
     * @param userCredentials ICredentials
     * @param policy IPolicy
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void updatePolicy(ICredentials credentials, ICredentials userCredentials, IPolicy policy)
            throws InvalidCredentialsException, AuthenticationException, RemoteException;

    /**
     * Delete the specified user object.
     * 
     * @param credentials ICredentials
     * @param userCredentials ICredentials
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public void deleteCredentials(ICredentials credentials, ICredentials userCredentials)
            throws InvalidCredentialsException, AuthenticationException, RemoteException;

    /**
     * Retrieve the policy of the specified user object.
     * 
     * @param credentials ICredentials
     * @param userCredentials ICredentials
     * @return IPolicy
     * @exception com.welleto.base.businfra.login.InvalidCredentialsException
     *                is thrown on invalid login id or password
     * @exception com.welleto.base.businfra.login.AuthenticationException is
     *                thrown on error
     * @exception java.rmi.RemoteException on error
     */
    public IPolicy retrievePolicy(ICredentials credentials, ICredentials userCredentials)
            throws InvalidCredentialsException, AuthenticationException, RemoteException;
}

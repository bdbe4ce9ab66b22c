package com.welleto.base.businfra.login;

import java.io.Serializable;

/**
 * <p>
 * Provides a set of methods which facilitate all authentication -related
 * operations in the architecture.
 *
 */

public interface IAuthenticator extends Serializable {

	/**
	 * Authenticates the given ICredentials object's credentials against the
	 * authentication libraries.
	 * 
	 * @param credentials
	 * @return true if the credentials are authenticated
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 *                Indicates that the authentication libraries could not be
	 *                used correctly
	 */
	public boolean authenticate(ICredentials credentials) throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Provides additional information on the given ICredentials object.
	 * Returns an ILoginInfo object containing information on the specified
	 * credentials object, such as policy value for session expiry.
	 * 
	 * @param credentials
	 * @return ILoginInfo
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */
	public ILoginInfo login(ICredentials credentials) throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Publishes a logout message against the given ICredentials object. This
	 * will also return information about the required logout.
	 * 
	 * @param credentials
	 * @return ILoginInfo
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public ILoginInfo logout(ICredentials credentials) throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Registers a set of credentials against the authentication libraries,
	 * together with the given policy.
	 * 
	 * @param credentials
	 * @param newCredentials
	 * @param policy
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */
	public void registerCredentials(ICredentials credentials, ICredentials newCredentials, IPolicy policy)
			throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Method to change the password against an ICredentials object. If this method is called
	 * with the caller's own ICredentials, this method behaves like a self
	 * service password change.
	 * 
	 * @param credentials
	 * @param newPassword
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public void changePassword(ICredentials credentials, String newPassword) throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Method to change the password of the target ICredentials object on
	 * behalf of the given credentials.
	 * 
	 * @param credentials
	 * @param targetCredentials
	 * @param newPassword
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public void changePassword(ICredentials credentials, ICredentials targetCredentials, String newPassword)
			throws InvalidCredentialsException, AuthenticationException;

	/**
	 * Method to change the LoginId against an ICredentials object.
	 * 
	 * @param credentials
	 * @param newLoginId
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public void changeLoginId(ICredentials credentials, String newLoginId) throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Method to update a current password policy against a set of credentials.
	 * 
	 * @param credentials
	 * @param targetCredentials
	 * @param newPolicy
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public void updatePolicy(ICredentials credentials, ICredentials targetCredentials, IPolicy newPolicy)
			throws InvalidCredentialsException, AuthenticationException;

	/**
	 * Method to delete an existing set of credentials as well as any direct
	 * references to that particular credentials object.
	 * 
	 * @param credentials
	 * @param targetCredentials
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */

	public void deleteCredentials(ICredentials credentials, ICredentials targetCredentials)
			throws InvalidCredentialsException,
			AuthenticationException;

	/**
	 * Method to retrieve the password policy that is linked against an existing
	 * set of credentials.
	 * 
	 * @param credentials
	 * @param targetCredentials
	 * @return IPolicy
	 * @exception InvalidCredentialsException
	 *                Indicates that the passed credentials are invalid
	 * @exception AuthenticationException
	 */
	public IPolicy retrievePolicy(ICredentials credentials, ICredentials targetCredentials)
			throws InvalidCredentialsException, AuthenticationException;

}

package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the authorization manager session bean.
 */

public interface SBAuthzManager extends EJBObject 
{
	/**
	 * This method will verify a transaction request.
	 */
	boolean authorize (IAuthzParameter param, 
					   IAuthzChallenge challenge, 
					   IAuthzInput input)
	throws AuthorizationException, AuthzParameterException, RemoteException;


	/**
	 * This method will retrieve the next level authorizer where applicable.
	 *
	 */
	OBAuthorizer[] getNextLevelAuthorizer ( IAuthzParameter param ) 
	throws NoAuthorizerReturnedException, InsufficientAuthorizerException,
	AuthzParameterException, AuthorizationException, RemoteException;

	/**
	 * This method will retrieve a challenge where applicable.
	 *
	 */
	IAuthzChallenge getAuthzChallenge (IAuthzParameter param)
	throws NoChallengeRequiredException, AuthzParameterException,
	AuthorizationException, RemoteException;

	/**
	 * This method will initiate a rollback action where applicable
	 *
	 */
	void rollback (IAuthzParameter param)
	throws AuthzParameterException, NoAuthzRollbackRequiredException,
	AuthorizationException, RemoteException;

	/**
	 * Returns an array of the IAuthzProcesses configured.
	 */
	IAuthzProcess[] getAuthzProcesses () throws RemoteException;
}

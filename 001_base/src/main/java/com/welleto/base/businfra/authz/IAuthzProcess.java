package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;

/**
 *  <P>
 *  This interface exposes the following  methods ::
 *  <P>- An authorize method :
 *	 This method will verify a challenge based on the authorization parameter.
 *  <P>- getAuthzChallenge method.
 *   This method will return an IAuthzChallenge
 *   <P>several authorization processes may be set up in a sequence. Refer to AuthzManager.
 */

public interface IAuthzProcess 
{
	/**
	 *   This method will authorize a transaction. In the event that 
	 *   the authorization fails, it is the responsibility of the implementer
	 *   to throw the appropriate exceptions.
	 */
	 boolean authorize (IAuthzParameter param, 
	 					IAuthzChallenge challenge, 
	 					IAuthzInput input)
	 throws AuthorizationException, AuthzParameterException,
			AuthzVerificationRetryExceededException;

	/**
	 *   This method will return the next level authorizers.
	 */
	OBAuthorizer[] getNextLevelAuthorizer (IAuthzParameter param) 
	throws NoAuthorizerReturnedException, AuthzParameterException, AuthorizationException;

	/**
	 *   This method will return a challenge or throw NoChallengeRequiredException
	 */
	IAuthzChallenge getAuthzChallenge (IAuthzParameter param)
	throws NoChallengeRequiredException, AuthzParameterException, AuthorizationException;

	/**
	 * This method will initiate a rollback on transactions processed which
	 * requires authorization.
	 *
	 */
	void rollback (IAuthzParameter param) throws AuthzParameterException,
												 NoAuthzRollbackRequiredException,
												 AuthorizationException;
}

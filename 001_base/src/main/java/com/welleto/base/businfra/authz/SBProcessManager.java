/*
 * Remote business interface of the process manager session bean, exposing the four authorization
 * operations with RemoteException added to each. SBProcessManagerBean implements the same methods
 * and declares the same checked exceptions without RemoteException.
 */
package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;

import javax.ejb.EJBObject;

/**
 * <p>
 * This is an interface which defines the business methods to be implemented for
 * Process Manager Session bean
 * 
 */
public interface SBProcessManager extends EJBObject {
	public boolean authorize(IAuthzParameter param, IAuthzChallenge challenge,
			IAuthzInput list) throws AuthorizationException,
			AuthzParameterException, java.rmi.RemoteException;

	/**
	 * In the bean, this call loads a fresh manager for the transaction type and passes both
	 * authorizer exceptions through unchanged.
	 */
	public OBAuthorizer[] getNextLevelAuthorizer(IAuthzParameter param)
			throws NoAuthorizerReturnedException,
			InsufficientAuthorizerException, AuthzParameterException,
			AuthorizationException, java.rmi.RemoteException;

	public IAuthzChallenge getAuthzChallenge(IAuthzParameter param)
			throws NoChallengeRequiredException, AuthzParameterException,
			AuthorizationException, java.rmi.RemoteException;

	public void rollback(IAuthzParameter param)
			throws AuthzParameterException, NoAuthzRollbackRequiredException,
			AuthorizationException, java.rmi.RemoteException;

}

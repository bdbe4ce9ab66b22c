package com.welleto.base.businfra.authz;

/**
 *  This interface abstracts authorization challenges.
 *	
 */
public interface IAuthzChallenge
{
	/**
	 *  String representation of the challenge to be used to compare the authzresponse
	 *  as implemented by the caller.
	 *  @throws AuthzVerificationException
	 */
	String getChallengeString () throws AuthzVerificationException;
}

package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for an authorization
 * challenge when a challenge is not required.
 *
 */
public class NoChallengeRequiredException extends AuthorizationException
{
	/**
	 * AuthzManager rethrows a fresh one only when every process in the chain threw it.
	 */
	public NoChallengeRequiredException ()
	{
		super();
	}

	public NoChallengeRequiredException ( String message )
	{
		super ( message );
	}

	public NoChallengeRequiredException ( Throwable cause )
	{
		super ( cause );
	}

	public NoChallengeRequiredException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

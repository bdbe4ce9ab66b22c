package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for authorization
 * when no authorizers are returned.
 *
 */
public class NoAuthorizerReturnedException extends AuthorizationException
{
	/**
	 * AuthzManager catches this per process and drops that process from the intersection instead
	 * of failing.
	 */
	public NoAuthorizerReturnedException ()
	{
		super();
	}

	public NoAuthorizerReturnedException ( String message )
	{
		super ( message );
	}

	public NoAuthorizerReturnedException ( Throwable cause )
	{
		super ( cause );
	}

	public NoAuthorizerReturnedException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

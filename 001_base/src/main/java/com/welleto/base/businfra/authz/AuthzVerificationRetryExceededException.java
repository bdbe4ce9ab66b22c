package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for an authorization
 * verification retry attempt exceeded.
 *
 */
public class AuthzVerificationRetryExceededException extends AuthzVerificationException
{
	public AuthzVerificationRetryExceededException ()
	{
		// Extends AuthzVerificationException; a handler for that type catches this before any more
		// specific clause placed after it.
		super();
	}

	public AuthzVerificationRetryExceededException ( String message )
	{
		super ( message );
	}

	public AuthzVerificationRetryExceededException ( Throwable cause )
	{
		super ( cause );
	}

	public AuthzVerificationRetryExceededException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for an authorization
 * processing error.
 *
 */
public class AuthzVerificationProcessException extends AuthzVerificationException
{
	public AuthzVerificationProcessException ()
	{
		// Extends AuthzVerificationException, so it is caught by handlers for general verification
		// failures.
		super();
	}

	public AuthzVerificationProcessException ( String message )
	{
		super ( message );
	}

	public AuthzVerificationProcessException ( Throwable cause )
	{
		super ( cause );
	}

	public AuthzVerificationProcessException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for an authorization
 * verification.
 *
 */
public class AuthzVerificationException extends AuthorizationException
{
	public AuthzVerificationException ()
	{
		// Base of the verification failures below; catching it covers both processing errors and
		// retry limits.
		super();
	}

	public AuthzVerificationException ( String message )
	{
		super ( message );
	}

	public AuthzVerificationException ( Throwable cause )
	{
		super ( cause );
	}

	public AuthzVerificationException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for an authorization
 * parameter.
 *
 */
public class AuthzParameterException extends AuthorizationException
{
	public AuthzParameterException ()
	{
		// Subclass of AuthorizationException, so handlers for that type also catch parameter
		// errors.
		super();
	}

	public AuthzParameterException ( String message )
	{
		super ( message );
	}

	public AuthzParameterException ( Throwable cause )
	{
		super ( cause );
	}

	public AuthzParameterException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

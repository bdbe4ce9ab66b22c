package com.welleto.base.businfra.authz;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * This class encapsulates the business exception for authorization.
 *
 */
public class AuthorizationException extends OFAException
{
	/**
	 * Constructor
	 */
	public AuthorizationException ()
	{
		// Keeps the OFAException root so callers that catch the base exception also catch
		// authorization failures of every subclass.
		super();
	}

	/**
	 * Constructor
	 */
	public AuthorizationException ( String message )
	{
		super ( message );
	}

	/**
	 * Constructor
	 */
	public AuthorizationException ( Throwable cause )
	{
		super ( cause );
	}

	/**
	 * Constructor
	 */
	public AuthorizationException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

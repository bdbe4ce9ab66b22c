package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for authorization
 * Authorizers insufficient when the number of authorizers
 * returned does not satisfy the business requirement.
 *
 */
public class InsufficientAuthorizerException extends AuthorizationException
{
	/**
	 * Declared by AuthzManager.getNextLevelAuthorizer but never thrown by the code there; an
	 * implementing process would raise it.
	 */
	public InsufficientAuthorizerException ()
	{
		super();
	}

	public InsufficientAuthorizerException ( String message )
	{
		super ( message );
	}

	public InsufficientAuthorizerException ( Throwable cause )
	{
		super ( cause );
	}

	public InsufficientAuthorizerException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

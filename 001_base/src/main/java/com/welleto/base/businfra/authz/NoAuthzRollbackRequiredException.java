/*
 * Signals from an IAuthzProcess rollback that no rollback applies; AuthzManager.rollback catches
 * it for each process and moves on to the next one in the chain.
 */
package com.welleto.base.businfra.authz;

/**
 * This class encapsulates the business exception for no rollback required.
 *
 */
public class NoAuthzRollbackRequiredException extends AuthorizationException
{
	public NoAuthzRollbackRequiredException ()
	{
		super();
	}

	public NoAuthzRollbackRequiredException ( String message )
	{
		super ( message );
	}

	public NoAuthzRollbackRequiredException ( Throwable cause )
	{
		super ( cause );
	}

	public NoAuthzRollbackRequiredException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
}

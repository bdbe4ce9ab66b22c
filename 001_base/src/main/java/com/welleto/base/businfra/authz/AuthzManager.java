package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.ArrayList;

/**
 *  A class that implements the <code>IAuthzProcess</code> interface.
 *  This class manages how the IAuthzProcess processes needs to be executed.
 */
public abstract class AuthzManager implements IAuthzProcess
{
	/**
	 *  Verifies by calling the <code>authorize</code> methods.
	 *  This method will call the <code>authorize</code> method of every
	 *  IAuthzProcess in the chain, in order.
	 */
	public boolean authorize ( IAuthzParameter param
							 , IAuthzChallenge challenge
							 , IAuthzInput input )
	throws AuthorizationException, AuthzParameterException
	{
		IAuthzProcess[] chain = getAuthzProcesses ();

		if ( chain == null )
		{
			String msg = "IAuthzProcess chain is null!";
			AuthorizationException e = new AuthorizationException ( msg );
			throw e;
		}

		for ( int i = 0; i < chain.length; i++ )
		{
			if ( chain [ i ] == null )
			{
				String msg  = "IAuthzProcess chain array element " + i + " is null!";
				AuthorizationException e = new AuthorizationException ( msg );
				throw e;
			}
			// A process rejects by throwing or by returning false; either stops the
			// chain so later processes never run.
			if ( !chain[i].authorize ( param, challenge, input ) )
			{
				return false;
			}
		}

		// Reached only when every process returned true without throwing; an empty chain authorizes
		// with true.
		return true;
	}

	/**
	 *  Returns the authorizers common to the result sets of all
	 *  IAuthzProcesses that returned authorizers.
	 */
	public OBAuthorizer[] getNextLevelAuthorizer (IAuthzParameter param)
	throws NoAuthorizerReturnedException, InsufficientAuthorizerException,
		   AuthzParameterException, AuthorizationException
	{
		IAuthzProcess[] chain = getAuthzProcesses ();

		if ( chain == null )
		{
			String msg = "IAuthzProcess chain is null!";
			AuthorizationException e = new AuthorizationException ( msg );
			throw e;
		}

		// Processes that throw NoAuthorizerReturnedException add no entry, so results may hold
		// fewer arrays than the chain has processes.
		ArrayList results = new ArrayList(chain.length);

		for ( int i = 0; i < chain.length; i++ )
		{
			try
			{
				if ( chain [ i ] == null )
				{
					String msg  = "IAuthzProcess chain array element " + i + " is null!";
					AuthorizationException e = new AuthorizationException ( msg );
					throw e;
				}

				OBAuthorizer[] arr = chain[i].getNextLevelAuthorizer ( param );

				// A null array is stored as an entry too; intersect then yields null for the whole
				// result.
				results.add(arr);
			}
			catch (NoAuthorizerReturnedException ne)
			{
				// do nothing
			}
		}

		if (results.size() == 0)
		{
			DefaultLogger.debug ( this, "All IAuthzProcesses threw NoAuthorizerReturnedException. " +
				"Returning empty set."
			);
			// An empty chain also ends here, returning an empty array rather than throwing.
			return new OBAuthorizer[0];
		}
		else if (results.size() == 1)
		{
			DefaultLogger.debug ( this, "Only 1 Result set. No intersection to be peformed." );
			return (OBAuthorizer[])results.get(0);
		}
		else
		{
			DefaultLogger.debug ( this, "Performing Result set intersection." );
			OBAuthorizer[] result = (OBAuthorizer[])results.get ( 0 );

			for ( int i = 1; i < results.size(); i++ )
			{
				// Intersection keeps the order of the first set, e.g. {A,B,C} with {C,A} gives
				// {A,C}, then that with {A} gives {A}.
				result = intersect (result, (OBAuthorizer[])results.get(i));
			}

			return result;
		}
	}

	/**
	 *  Performs the generation of challenges.
	 *  Returns the first non-null IAuthzChallenge of the chain.
	 */
	public IAuthzChallenge getAuthzChallenge (IAuthzParameter param)
	throws NoChallengeRequiredException, AuthzParameterException, AuthorizationException
	{
		IAuthzProcess[] chain = getAuthzProcesses ();

		IAuthzChallenge challenge	= null;
		int challengeCount			= 0;

		if ( chain == null )
		{
			String msg = "IAuthzProcess chain is null!";
			AuthorizationException e = new AuthorizationException ( msg );
			throw e;
		}

		for ( int i = 0; i < chain.length; i++ )
		{
			if ( chain [ i ] == null )
			{
				String msg  = "IAuthzProcess chain array element " + i + " is null!";
				AuthorizationException e = new AuthorizationException ( msg );
				throw e;
			}

			try
			{
				challenge = chain[i].getAuthzChallenge ( param );

				if ( challenge != null )
				{
					// The first process that returns a challenge wins; later processes are not
					// asked.
					return challenge;
				}
			}
			catch (NoChallengeRequiredException e)
			{
				// Counts processes that declared no challenge, so the result can tell "none needed
				// by any" from "some returned null".
				challengeCount++;
			}
		}

		if (challenge == null)
		{
			// With an empty chain both counts are zero, so NoChallengeRequiredException is thrown.
			if ( challengeCount == chain.length )
			{
				DefaultLogger.warn ( this, "NoChallengeRequiredException is thrown, indicating that no " +
					"challenge is required."
				);
				throw new NoChallengeRequiredException();
			}
			else
			{
				DefaultLogger.warn ( this, "Returning null, indicating at least one IAuthzProcess did not " +
					"throw NoChallengeRequiredException"
				);

				// Callers must handle null as distinct from NoChallengeRequiredException: some
				// process gave neither a challenge nor that exception.
				return null;
			}
		}
		else
		{
			return challenge;
		}
	}

	/**
	 * This method will initiate a rollback on transactions processed which
	 * requires authorization.
	 */
	public void rollback (IAuthzParameter param) throws AuthzParameterException,
													    NoAuthzRollbackRequiredException,
													    AuthorizationException
	{
		IAuthzProcess[] chain = getAuthzProcesses ();

		if ((chain == null) )
		{
			String msg = "IAuthzProcess chain is null!";
			AuthorizationException e = new AuthorizationException ( msg );
			throw e;
		}

		for ( int i = 0; i < chain.length; i++ )
		{
			if ( chain [ i ] == null )
			{
				String msg  = "IAuthzProcess chain array element " + i + " is null!";
				AuthorizationException e = new AuthorizationException ( msg );
				throw e;
			}

			try
			{
				// Every process is rolled back in chain order; a process that needs no rollback is
				// skipped, while any other exception stops the remaining rollbacks.
				chain[i].rollback(param);
			}
			catch (NoAuthzRollbackRequiredException e)
			{
				// do nothing
			}
		}
	}

	/**
	 * This method returns the authorization process chain.
	 */
	public abstract IAuthzProcess[] getAuthzProcesses ();

	// Returns the non-null authorizers of first that are also in second.
	private OBAuthorizer[] intersect ( OBAuthorizer[] first, OBAuthorizer[] second )
	{
		// One null set makes the whole intersection null, not empty.
		if (first == null || second == null)
		{
			return null;
		}

		ArrayList alist 		= new ArrayList();

		for (int i=0;i<first.length;i++)
		{
			if (first[i] == null)
			{
				continue;
			}

			for (int j=0;j<second.length;j++)
			{
				if (second[j] == null)
				{
					continue;
				}

				if (first[i].equals(second[j]))
				{
					// Duplicates in first are kept once per occurrence, since each is matched on
					// its own; matching relies on OBAuthorizer.equals.
					alist.add(first[i]);
					break;
				}
			}
		}

		OBAuthorizer[] result = new OBAuthorizer[alist.size()];

		return (OBAuthorizer[])alist.toArray(result);
	}
}

package com.welleto.base.businfra.authz;

/**
 *  This interface methods of providing a generic representation
 *  of the authz response.
 */

public interface IAuthzInput
{
	/**
	 *  This method will return a String representation of the
	 *  user input to an authz challenge.
	 */
	String getResponseString ();
}

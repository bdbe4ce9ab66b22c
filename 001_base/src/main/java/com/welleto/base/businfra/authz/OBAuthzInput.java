package com.welleto.base.businfra.authz;

import java.io.Serializable;

/**
 * This will provides a generic representation of the authz response.
 *
 */
public class OBAuthzInput implements IAuthzInput, Serializable
{
	private String _response = null;

	/**
	 * Constructor
	 */
	public OBAuthzInput ( String response )
	{
		// Stored as given, including null; no copy or trimming is made.
		_response = response;
	}

	/**
	 * This method will return the response set through the constructor call
	 * of this class.
	 */
	public String getResponseString ()
	{
		return _response;
	}
}

/*
 * Serializable holder for one challenge string that getChallengeString returns unchanged; with the
 * no-argument constructor the string stays null.
 */
package com.welleto.base.businfra.authz;

import java.io.Serializable;

/**
 * Generic Authz Challenge
 */

public class OBAuthzChallenge implements IAuthzChallenge, Serializable
{
	String challenge;

	public OBAuthzChallenge ()
	{

	}

	public OBAuthzChallenge ( String challenge )
	{
		this.challenge = challenge;
	}

	/**
	  * Returns the challenge string.
	  */
	public String getChallengeString ()
	{
		return challenge;
	}
}

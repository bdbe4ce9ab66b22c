package com.welleto.base.businfra.authz.authzverification;

import com.welleto.base.businfra.authz.AuthzVerificationException;
import com.welleto.base.businfra.authz.IAuthzChallenge;
import com.welleto.base.businfra.authz.IAuthzInput;
import com.welleto.base.businfra.authz.IAuthzParameter;

/**
 * Challenge and response contract; the challenge from getChallenge must be passed back unchanged,
 * with the same parameter, to verifyResponse.
 */
public interface IAuthzVerifier {

	/**
	 * This method returns an IAuthzChallenge object based on the given authz
	 * parameters. The response to the challenge is later checked by calling
	 * verifyResponse with the original IAuthzParameter and this challenge.
	 *
	 * @param authzParameter     The IAuthzParameters (auth input parameters, only maker
     * and maker authz input)
	 * @return IAuthzChallenge - The challenge to verify the response to
	 * @throws AuthzVerificationException
	 */
	public IAuthzChallenge getChallenge(IAuthzParameter authzParameter) throws AuthzVerificationException;

	/**
	 * Verifies that the response to the challenge matches the criteria.
	 *
	 * @param authzParameter         The original IAuthzParameters
	 * @param authzChallenge    The IAuthzChallenge containing the generated challenge
	 * @param authzChallengeResponse         The IAuthzInput containing the response to the challenge
	 * @return boolean             The boolean indication of verified or none verified.
	 * @exception AuthzVerificationException
	 */
	public boolean verifyResponse(IAuthzParameter authzParameter, IAuthzChallenge authzChallenge,
			IAuthzInput authzChallengeResponse) throws AuthzVerificationException;

}

package com.welleto.base.businfra.authz.authzverification;

import com.welleto.base.businfra.authz.IAuthzChallenge;
import com.welleto.base.businfra.authz.IAuthzInput;
import com.welleto.base.businfra.authz.IAuthzParameter;
import com.welleto.base.businfra.authz.OBAuthzChallenge;

/**
 * The application's verifier (com.welleto.authzverifier): the challenge is a prefix and the
 * transaction id, and the right response repeats it.
 */
public class TestAuthzVerifier implements IAuthzVerifier {

	/**
	 * Fixed per instance. Every challenge starts with it.
	 */
	private String prefix;

	/**
	 * The no-arg form, used when the factory is given no arguments.
	 */
	public TestAuthzVerifier() {
		this("code:");
	}

	public TestAuthzVerifier(String prefix) {
		this.prefix = prefix;
	}

	public IAuthzChallenge getChallenge(IAuthzParameter param) {
		return new OBAuthzChallenge(prefix + param.getTransactionID());
	}

	public boolean verifyResponse(IAuthzParameter param, IAuthzChallenge challenge, IAuthzInput response) {
		// An exact, case-sensitive match. The parameter is not used.
		return challenge.getChallengeString().equals(response.getResponseString());
	}
}

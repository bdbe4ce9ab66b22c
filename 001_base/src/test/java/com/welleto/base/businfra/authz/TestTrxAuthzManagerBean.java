package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;

import java.util.Vector;

/**
 * The application's authorisation bean for transaction type TESTTRX: a chain of three processes
 * (a limit check, a one-time password, a dual control). Also named as the AuthzManager class of
 * SBProcessManager.
 */
public class TestTrxAuthzManagerBean extends SBAuthzManagerBean {

	/** "process:transaction id" of every rollback done, in order. */
	public static final Vector ROLLED_BACK = new Vector();

	/**
	 * Order matters. Authorizers intersect in limit's order, only otp gives a challenge, and
	 * rollback records limit then dual.
	 */
	public IAuthzProcess[] getAuthzProcesses() {
		return new IAuthzProcess[] { new Process("limit", "A,B,C", null), new Process("otp", "C,A", "otp:"),
				new Process("dual", null, null) };
	}

	/** A process of the chain; authorizers null: it returns none; challenge null: none required. */
	static class Process implements IAuthzProcess {
		private String name;
		private String authorizers;
		private String challenge;

		Process(String name, String authorizers, String challenge) {
			this.name = name;
			this.authorizers = authorizers;
			this.challenge = challenge;
		}

		public boolean authorize(IAuthzParameter param, IAuthzChallenge chall, IAuthzInput input)
				throws AuthorizationException {
			// "DENY" gives false, and anything other than "OK" throws, a null response included.
			if ("DENY".equals(input.getResponseString())) {
				return false;
			}
			if (!"OK".equals(input.getResponseString())) {
				throw new AuthorizationException(name + " rejects " + input.getResponseString());
			}
			return true;
		}

		public OBAuthorizer[] getNextLevelAuthorizer(IAuthzParameter param) throws NoAuthorizerReturnedException {
			// dual has no authorizers and throws here. AuthzChainTest shows the manager tolerates
			// this.
			if (authorizers == null) {
				throw new NoAuthorizerReturnedException();
			}
			// "A,B,C" gives authorizers A, B and C.
			String[] ids = authorizers.split(",");
			OBAuthorizer[] result = new OBAuthorizer[ids.length];
			for (int i = 0; i < ids.length; i++) {
				result[i] = new OBAuthorizer(ids[i]);
			}
			return result;
		}

		public IAuthzChallenge getAuthzChallenge(IAuthzParameter param) throws NoChallengeRequiredException {
			if (challenge == null) {
				throw new NoChallengeRequiredException();
			}
			// "otp:" with transaction T1 gives "otp:T1".
			return new OBAuthzChallenge(challenge + param.getTransactionID());
		}

		public void rollback(IAuthzParameter param) throws NoAuthzRollbackRequiredException {
			// A process with a challenge needs no rollback, so only limit and dual record one.
			if (challenge != null) {
				throw new NoAuthzRollbackRequiredException();
			}
			ROLLED_BACK.add(name + ":" + param.getTransactionID());
		}
	}
}

/*
 * Exercises both authorisation routes over TestTrxAuthzManagerBean's three-process chain for
 * TESTTRX. SBAuthzManager routes to the bean configured for a transaction type, while
 * SBProcessManager runs the class configured for it; both are reached by narrowing a JNDI home.
 * The tests check the chain's combined results: authorize, next-level authorizers, challenge and
 * rollback. They also check the three kinds of response (OK, DENY, anything else) and the refusals
 * for an unknown or null type. Those refusals reach the caller as a RemoteException that wraps the
 * runtime exception.
 */
package com.welleto.base.businfra.authz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.businfra.authz.authzgroup.OBAuthorizer;

import java.rmi.RemoteException;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

/**
 * SBAuthzManager (routes by welleto.authzmanager.<trx>.jndi.sbhome) and SBProcessManager (runs
 * the class of welleto.authzmanager.<trx>.classname) over the application's chain of
 * TestTrxAuthzManagerBean.
 */
public class AuthzChainTest {

	/**
	 * The type selects the bean or class, and the ID feeds the challenge text and the rollback
	 * records.
	 */
	static OBAuthzParameter param(String trxType, String trxID) {
		OBAuthzParameter p = new OBAuthzParameter();
		p.setTransactionType(trxType);
		p.setTransactionID(trxID);
		return p;
	}

	static Object home(String jndi, Class homeClass) throws Exception {
		// narrow turns the looked-up object into the home interface before the caller casts it.
		return PortableRemoteObject.narrow(new InitialContext().lookup(jndi), homeClass);
	}

	@Test
	public void authzManagerRunsTheTransactionsChain() throws Exception {
		SBAuthzManager mgr = ((SBAuthzManagerHome) home("SBAuthzManager", SBAuthzManagerHome.class)).create();
		OBAuthzParameter p = param("TESTTRX", "T1");
		assertTrue(mgr.authorize(p, null, new OBAuthzInput("OK")));
		// {A,B,C} and {C,A} intersect in the first set's order; the third process returns none
		assertEquals(Arrays.asList(new OBAuthorizer[] { new OBAuthorizer("A"), new OBAuthorizer("C") }),
				Arrays.asList(mgr.getNextLevelAuthorizer(p)));
		// Only the otp process has a challenge, so the result is its prefix followed by the
		// transaction ID.
		assertEquals("otp:T1", mgr.getAuthzChallenge(p).getChallengeString());
		// ROLLED_BACK is static and shared by both tests, so it is cleared before counting.
		TestTrxAuthzManagerBean.ROLLED_BACK.clear();
		mgr.rollback(p);
		// otp has a challenge and skips rollback, so only limit and dual record an entry, in chain
		// order.
		assertEquals(Arrays.asList(new String[] { "limit:T1", "dual:T1" }), TestTrxAuthzManagerBean.ROLLED_BACK);
	}

	@Test
	public void processManagerRunsTheNamedClassAndRejects() throws Exception {
		SBProcessManager mgr = ((SBProcessManagerHome) home("SBProcessManagerHome", SBProcessManagerHome.class))
				.create();
		OBAuthzParameter p = param("TESTTRX", "T2");
		assertTrue(mgr.authorize(p, null, new OBAuthzInput("OK")));
		assertEquals("otp:T2", mgr.getAuthzChallenge(p).getChallengeString());
		// The named class runs the same chain, so the intersection {A, C} again gives two
		// authorizers.
		assertEquals(2, mgr.getNextLevelAuthorizer(p).length);
		// With DENY every process returns false, and the manager returns false without throwing.
		assertFalse(mgr.authorize(p, null, new OBAuthzInput("DENY")));
		try {
			// Any other response makes limit, the first process, throw, so the message names
			// limit.
			mgr.authorize(p, null, new OBAuthzInput("NO"));
			fail("a process of the chain rejects");
		}
		catch (RemoteException e) {
			assertRefused(AuthorizationException.class, "limit rejects NO", e);
		}
	}

	/**
	 * The authorisation exceptions are runtime exceptions (OFAException), so the container hands them
	 * to the caller inside a RemoteException.
	 */
	static void assertRefused(Class exception, String message, RemoteException e) {
		// The exact class is compared, so a subclass of the expected exception would fail this
		// check.
		assertEquals(exception, e.detail.getClass());
		// The actual message doubles as the failure text, which shows what came back.
		assertTrue(e.detail.getMessage(), e.detail.getMessage().indexOf(message) >= 0);
	}

	@Test
	public void unknownOrMissingTransactionTypeIsRefused() throws Exception {
		SBAuthzManager authz = ((SBAuthzManagerHome) home("SBAuthzManager", SBAuthzManagerHome.class)).create();
		SBProcessManager process = ((SBProcessManagerHome) home("SBProcessManagerHome", SBProcessManagerHome.class))
				.create();
		try {
			// OTHERTRX has no configured bean, and the expected refusal says no handle could be
			// obtained.
			authz.authorize(param("OTHERTRX", "T3"), null, new OBAuthzInput("OK"));
			fail("no bean for OTHERTRX nor the default one");
		}
		catch (RemoteException e) {
			assertRefused(AuthzParameterException.class, "Unable to get SBAuthzManager Handle!", e);
		}
		try {
			// For the class route, the unknown type is expected to give an AuthorizationException
			// mentioning DefaultProcessManager.
			process.rollback(param("OTHERTRX", "T3"));
			fail("no class for OTHERTRX nor the default one");
		}
		catch (RemoteException e) {
			assertRefused(AuthorizationException.class, "DefaultProcessManager", e);
		}
		try {
			// A null transaction type is refused with AuthzParameterException.
			authz.getNextLevelAuthorizer(param(null, "T3"));
			fail("no transaction type");
		}
		catch (RemoteException e) {
			assertRefused(AuthzParameterException.class, "Transaction Type is null!", e);
		}
	}
}

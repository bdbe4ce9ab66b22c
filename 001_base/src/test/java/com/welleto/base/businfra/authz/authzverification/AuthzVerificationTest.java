/*
 * Covers three pieces of authorisation verification: ids from VerificationIdGenerator, storage and
 * lookup through the EBAuthzVerification entity home, and verifiers built by AuthzVerifierFactory.
 * The home is narrowed once in setUp and shared by both tests. The first test issues an id and
 * stores a verification under it. It then finds that verification by id and by its two-part key,
 * and builds verifiers with and without constructor arguments. The second test checks lookups of
 * an absent id and a request for a constructor that does not exist.
 */
package com.welleto.base.businfra.authz.authzverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.businfra.authz.AuthzVerificationException;
import com.welleto.base.businfra.authz.IAuthzChallenge;
import com.welleto.base.businfra.authz.OBAuthzInput;
import com.welleto.base.businfra.authz.OBAuthzParameter;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Verification ids from the sequence, a verification stored and found through
 * EBAuthzVerification, and the application's IAuthzVerifier built by AuthzVerifierFactory.
 */
public class AuthzVerificationTest {

	private static EBAuthzVerificationHome home;

	@BeforeClass
	public static void setUp() throws Exception {
		home = (EBAuthzVerificationHome) PortableRemoteObject.narrow(
				new InitialContext().lookup("EBAuthzVerificationHome"), EBAuthzVerificationHome.class);
	}

	@Test
	public void verificationIsIssuedStoredFoundAndVerified() throws Exception {
		String id = VerificationIdGenerator.getVerificationId();
		// An id is today's date as yyyyMMdd followed by exactly six digits, fourteen digits in
		// all.
		assertTrue(id, id.matches(new SimpleDateFormat("yyyyMMdd").format(new Date()) + "\\d{6}"));
		// Ids increase, so the next one parses to a larger number; Long holds all fourteen digits.
		assertTrue(Long.parseLong(VerificationIdGenerator.getVerificationId()) > Long.parseLong(id));

		OBAuthzVerification ver = new OBAuthzVerification();
		ver.setVerificationId(id);
		ver.setTransactionId("B5TRX");
		ver.setTransactionHash("h1");
		ver.setTransactionHash2("h2");
		home.create(ver);
		// Finding by verification id returns a Collection of entity references, which holds one
		// here.
		Collection found = home.findByVerificationId(id);
		assertEquals(1, found.size());
		OBAuthzVerification stored = ((EBAuthzVerification) found.iterator().next()).getAuthzVerificationObject();
		assertEquals("B5TRX h1 h2", stored.getTransactionId() + " " + stored.getTransactionHash() + " "
				+ stored.getTransactionHash2());
		// The primary key pairs the verification id with the transaction id.
		assertEquals("h2", home.findByPrimaryKey(new EBAuthzVerificationBeanPK(id, "B5TRX"))
				.getAuthzVerificationObject().getTransactionHash2());

		OBAuthzParameter param = new OBAuthzParameter();
		param.setTransactionID("B5TRX");
		// The class array and argument array choose the constructor, here the one taking a String.
		// The expected challenge, pin:B5TRX, is that prefix followed by the transaction id.
		IAuthzVerifier verifier = AuthzVerifierFactory.getAuthzVerifier(new Class[] { String.class },
				new Object[] { "pin:" });
		IAuthzChallenge challenge = verifier.getChallenge(param);
		assertEquals("pin:B5TRX", challenge.getChallengeString());
		// A response passes only if it equals the challenge string exactly.
		assertTrue(verifier.verifyResponse(param, challenge, new OBAuthzInput("pin:B5TRX")));
		assertFalse(verifier.verifyResponse(param, challenge, new OBAuthzInput("pin:OTHER")));
		// With no arguments the no-argument constructor is used, and its prefix is code:.
		assertEquals("code:B5TRX", AuthzVerifierFactory.getAuthzVerifier().getChallenge(param).getChallengeString());
	}

	@Test
	public void unknownVerificationOrConstructorIsRefused() throws Exception {
		// An absent id gives an empty collection, while findByPrimaryKey throws
		// ObjectNotFoundException.
		assertEquals(0, home.findByVerificationId("NOSUCHID").size());
		try {
			home.findByPrimaryKey(new EBAuthzVerificationBeanPK("NOSUCHID", "B5TRX"));
			fail("not stored");
		}
		catch (ObjectNotFoundException e) {
		}
		try {
			// No constructor takes an Integer, so the factory throws AuthzVerificationException
			// with NoSuchMethodException as its cause.
			AuthzVerifierFactory.getAuthzVerifier(new Class[] { Integer.class }, new Object[] { new Integer(1) });
			fail("no such constructor");
		}
		catch (AuthzVerificationException e) {
			assertTrue(e.getCause() instanceof NoSuchMethodException);
		}
	}
}

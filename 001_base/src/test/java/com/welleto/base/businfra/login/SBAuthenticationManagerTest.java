/*
 * Tests the login manager end to end against an in-memory LDAP directory. Class setup starts the
 * directory on a free loopback port, publishes that port through PropertyManager, and seeds the
 * root, the people unit and an officer entry. It then deploys the realm application and creates
 * the manager from its home. Each test acts through the manager and checks both its return values
 * and the raw directory entries. All tests share one directory and one deployment, so each test
 * uses its own login ids and deletes what it registers; the last test restarts the listener and
 * must publish the port again.
 */
package com.welleto.base.businfra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import eracom.provider.EracomProvider;

import java.io.File;
import java.net.InetAddress;
import java.security.Security;

import javax.naming.InitialContext;

import org.apache.openejb.assembler.classic.AppInfo;
import org.apache.openejb.assembler.classic.Assembler;
import org.apache.openejb.config.ConfigurationFactory;
import org.apache.openejb.loader.SystemInstance;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Login through the deployed SBAuthenticationManager (SBAuthenticationManagerFactoryBean),
 * which routes the realm retail to the application's RealmAuthenticationManagerBean; the users
 * live in an in-memory LDAP directory on loopback (settings in the test ofa.properties).
 */
public class SBAuthenticationManagerTest {

	/**
	 * Realm carried by every credential that user() builds; the seeded officer's stored hash is
	 * computed under it too, so the two stay in step.
	 */
	private static final String REALM = "retail";

	/**
	 * Shared by all tests; the last test stops its listener and starts it again.
	 */
	private static InMemoryDirectoryServer directory;

	private static AppInfo realmApp;

	/**
	 * Created once in setup and reused by every test.
	 */
	private static SBAuthenticationManager manager;

	@BeforeClass
	public static void startDirectoryAndDeployTheRealm() throws Exception {
		// Installed before the first OBCredentials below is built and before the realm is
		// deployed.
		Security.addProvider(new EracomProvider());
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=welleto");
		// Port 0 lets the system pick a free port, which getListenPort() reads back once the
		// server is listening.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0,
				null));
		config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
		// A null schema turns off schema checking, so the welletoLogin class and its attributes
		// are accepted without being defined.
		config.setSchema(null);
		directory = new InMemoryDirectoryServer(config);
		directory.startListening();
		// Must follow startListening(), since only then is the chosen port known; code that reads
		// this property then connects to this directory.
		PropertyManager.setProperty("welleto.login.ldap.port", String.valueOf(directory.getListenPort()));
		// Parents go in before children, because the directory rejects an entry whose parent does
		// not exist.
		directory.add("dn: o=welleto", "objectClass: organization", "o: welleto");
		directory.add("dn: ou=people,o=welleto", "objectClass: organizationalUnit", "ou: people");
		// the realm's first officer, as the application loads it into its directory
		directory.add("dn: uid=officer,ou=people,o=welleto", "objectClass: welletoLogin", "uid: officer",
				"pwdHash: " + new OBCredentials("officer", "0ff1cer", REALM).getPassword(), "status: ACTIVE",
				"loginAttempts: 3", "forcePwdChange: false", "sessionExpiry: 600");

		InitialContext ctx = new InitialContext();
		// Deploys the realm module from the test class path; the home can only be looked up after
		// the application is created.
		realmApp = new ConfigurationFactory().configureApplication(new File(SBAuthenticationManagerTest.class
				.getResource("/login-realm-ejb").toURI()));
		SystemInstance.get().getComponent(Assembler.class).createApplication(realmApp);
		manager = ((SBAuthenticationManagerHome) ctx.lookup("SBAuthenticationManagerHome")).create();
	}

	@AfterClass
	public static void undeployAndStop() throws Exception {
		// Undeploys first, then shuts the directory down; true also closes the client connections
		// that are still open.
		SystemInstance.get().getComponent(Assembler.class).destroyApplication(realmApp);
		directory.shutDown(true);
	}

	private static OBCredentials user(String loginId, String password) {
		return new OBCredentials(loginId, password, REALM);
	}

	/**
	 * Login attempts are fixed at 3, the same as the seeded officer; only the status and session
	 * expiry vary per test.
	 */
	private static OBPolicy policy(String status, long sessionExpiry) {
		OBPolicy policy = new OBPolicy();
		policy.setStatus(status);
		policy.setLoginAttempts(3);
		policy.setSessionExpiry(sessionExpiry);
		return policy;
	}

	@Test
	public void registersLogsInChangesAndDeletesAUserInTheDirectory() throws Exception {
		OBCredentials officer = user("officer", "0ff1cer");
		manager.registerCredentials(officer, user("alice", "s3cret"), policy("ACTIVE", 900));
		// Reads the raw attribute: the hash is 40 characters and differs from the hash of the same
		// password under another login id, so the id takes part in the hash.
		String stored = directory.getEntry("uid=alice,ou=people,o=welleto").getAttributeValue("pwdHash");
		assertEquals(40, stored.length());
		assertFalse(stored.equals(user("bob", "s3cret").getPassword()));

		assertTrue(manager.authenticate(user("alice", "s3cret")));
		ILoginInfo info = manager.login(user("alice", "s3cret"));
		assertEquals("alice", info.getLoginId());
		assertEquals(900, info.getSessionExpiry());
		// The first login has no earlier login time; the second login returns the time recorded by
		// the first.
		assertNull(info.getLastLoginTime());
		assertTrue(manager.login(user("alice", "s3cret")).getLastLoginTime() != null);
		manager.logout(user("alice", "s3cret"));

		// The old password travels in the credentials, and the new one is passed separately.
		manager.changePassword(user("alice", "s3cret"), "n3w");
		assertTrue(manager.authenticate(user("alice", "n3w")));

		// A null password names the target by login id only; the officer's credentials authorise
		// the read.
		IPolicy read = manager.retrievePolicy(officer, user("alice", null));
		assertEquals("ACTIVE", read.getStatus());
		assertEquals(900, read.getSessionExpiry());
		manager.updatePolicy(officer, user("alice", null), policy("ACTIVE", 300));
		assertEquals(300, manager.retrievePolicy(officer, user("alice", null)).getSessionExpiry());

		// Renaming moves the entry, so the old DN no longer exists.
		manager.changeLoginId(user("alice", "n3w"), "alice.w");
		assertNull(directory.getEntry("uid=alice,ou=people,o=welleto"));
		// A password set by the officer makes the next login report a forced password change.
		manager.changePassword(officer, user("alice.w", null), "t3mp");
		info = manager.login(user("alice.w", "t3mp"));
		assertEquals("alice.w", info.getLoginId());
		assertTrue(info.getForcePasswordChange());

		manager.deleteCredentials(officer, user("alice.w", null));
		assertNull(directory.getEntry("uid=alice.w,ou=people,o=welleto"));
	}

	@Test
	public void wrongCredentialsGiveInvalidCredentialsExceptionAndChangeNothing() throws Exception {
		OBCredentials officer = user("officer", "0ff1cer");
		// Every failure below, whatever its cause, surfaces as InvalidCredentialsException.
		manager.registerCredentials(officer, user("carol", "c4rol"), policy("ACTIVE", 900));
		try {
			manager.authenticate(user("carol", "C4rol"));
			fail("wrong password");
		} catch (InvalidCredentialsException e) {
		}
		try {
			manager.login(user("nobody", "c4rol"));
			fail("unknown login id");
		} catch (InvalidCredentialsException e) {
		}
		try {
			manager.changePassword(user("carol", "C4rol"), "x");
			fail("password changed with a wrong password");
		} catch (InvalidCredentialsException e) {
		}
		try {
			manager.registerCredentials(user("officer", "guess"), user("dave", "d4ve"), policy("ACTIVE", 900));
			fail("registered by a wrong officer password");
		} catch (InvalidCredentialsException e) {
		}
		// The registration that failed must leave no entry behind.
		assertNull(directory.getEntry("uid=dave,ou=people,o=welleto"));
		try {
			manager.registerCredentials(officer, user("carol", "other"), policy("ACTIVE", 900));
			fail("login id registered twice");
		} catch (InvalidCredentialsException e) {
		}
		// The rejected duplicate registration left the original password in place.
		assertTrue(manager.authenticate(user("carol", "c4rol")));

		// A suspended status blocks login with the same exception as a wrong password.
		manager.updatePolicy(officer, user("carol", null), policy("SUSPENDED", 900));
		try {
			manager.login(user("carol", "c4rol"));
			fail("suspended user logged in");
		} catch (InvalidCredentialsException e) {
		}
		manager.deleteCredentials(officer, user("carol", null));
		try {
			// Deleting an id that no longer exists is rejected like any other unknown id.
			manager.deleteCredentials(officer, user("carol", null));
			fail("deleted twice");
		} catch (InvalidCredentialsException e) {
		}
	}

	@Test
	public void noRealmBeanOrNoDirectoryGivesAuthenticationException() throws Exception {
		// A realm with no bean and a null realm both fail with the wider AuthenticationException,
		// not the invalid-credentials one.
		OBCredentials[] noBean = { new OBCredentials("officer", "0ff1cer", "wholesale"),
				new OBCredentials("officer", "0ff1cer", null) };
		for (int i = 0; i < noBean.length; i++) {
			try {
				manager.authenticate(noBean[i]);
				fail("realm " + noBean[i].getRealm());
			} catch (AuthenticationException e) {
			}
		}
		// Stops only the listener named ldap; the entries stay in memory.
		directory.shutDown("ldap", true);
		try {
			manager.login(user("officer", "0ff1cer"));
			fail("directory down");
		} catch (AuthenticationException e) {
		} finally {
			// Restarts in finally so that later tests and teardown find the directory; the new
			// port may differ, so it is published again.
			directory.startListening();
			PropertyManager.setProperty("welleto.login.ldap.port", String.valueOf(directory.getListenPort()));
		}
		// Shows that the manager recovers once the directory is back.
		assertTrue(manager.authenticate(user("officer", "0ff1cer")));
	}
}

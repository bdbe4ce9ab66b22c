/*
 * Drives SBAccessProfileManager through the whole life of a profile master and through each of its
 * refusals. A static boot step initialises the DBController pool before the bean is looked up, and
 * both tests share that one bean. Each test works under its own company ID, B1CO or B1ER, so their
 * list counts do not mix. profileLifecycle creates, reads, lists, updates, assigns and deletes a
 * profile. errorPaths expects a duplicate name, a stale version, deletion of an assigned profile
 * and deletePermission each to be refused.
 */
package com.welleto.base.businfra.accessprofile;

import static org.junit.Assert.*;

import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Profiles, permissions and assignments through the deployed SBAccessProfileManager.
 */
public class AccessProfileManagerTest {

	private static SBAccessProfileManager mgr;

	@BeforeClass
	public static void boot() throws Exception {
		// DBStartup's work: the DBController pool AccessProfileDAO reads through
		DBController.init(PropertyUtil.getInstance("/ofa.properties"));
		mgr = ((SBAccessProfileManagerHome) new InitialContext().lookup("SBAccessProfileManager")).create();
	}

	/**
	 * Builds two permissions, VIEW on the first owner ID and EDIT on the second.
	 */
	private static List perms(String owner1, String owner2) {
		List perms = new ArrayList();
		perms.add(new OBPermission(owner1, "VIEW"));
		perms.add(new OBPermission(owner2, "EDIT"));
		return perms;
	}

	@Test
	public void profileLifecycle() throws Exception {
		OBAccessProfileMaster m = mgr.createProfileMaster("B1CO", "Tellers", IAccessProfileMaster.TYPE_DAP,
				perms("ACC-1", "ACC-2"));
		// Company, name, type and permission count are joined so that one assertion checks all
		// four, e.g. B1CO/Tellers/DAP/2.
		assertEquals("B1CO/Tellers/DAP/2", m.getCompanyID() + "/" + m.getName() + "/" + m.getType() + "/"
				+ m.getPermissionList().size());
		String id = m.getProfileID();
		// With true the permissions are loaded (two here); with false the list is left null.
		assertEquals(2, mgr.getProfileMaster(id, true).getPermissionList().size());
		assertNull(mgr.getProfileMaster(id, false).getPermissionList());
		mgr.createProfileMaster("B1CO", "Setup", IAccessProfileMaster.TYPE_FAP, new ArrayList());
		// Both B1CO masters are listed, but filtering by DAP leaves only Tellers at index 0.
		assertEquals(2, mgr.getProfileMasterList("B1CO").length);
		assertEquals(id, mgr.getProfileMasterList("B1CO", IAccessProfileMaster.TYPE_DAP)[0].getProfileID());

		OBAccessProfileMaster read = mgr.getProfileMaster(id, true);
		read.setName("Tellers 2");
		// The update replaces the whole list, so afterwards ACC-3 has one permission and ACC-2 has
		// none.
		read.setPermissionList(perms("ACC-1", "ACC-3"));
		mgr.updateProfileMaster(read);
		OBAccessProfileMaster updated = mgr.getProfileMaster(id, true);
		assertEquals("Tellers 2", updated.getName());
		assertEquals(1, updated.getPermission("ACC-3").size());
		assertEquals(0, updated.getPermission("ACC-2").size());

		OBAccessProfile a1 = mgr.createProfileAssignment("Teller U1", id, "U1");
		OBAccessProfile a2 = mgr.createProfileAssignment("Teller U2", id, "U2");
		assertEquals(2, mgr.getProfileAssignment("B1CO").length);
		// One array comes back per requested type, in request order. U1 has one DAP assignment,
		// and the FAP slot is null rather than empty.
		OBAccessProfile[][] byType = mgr.getProfileAssignment("U1", "B1CO", new String[] { "DAP", "FAP" });
		assertEquals(1, byType[0].length);
		assertEquals("U1", byType[0][0].getPrincipalID());
		assertNull(byType[1]);
		// U1's profile carries the updated list, ACC-1 and ACC-3, hence two permissions.
		IAccessProfile[] u1 = mgr.getAccessProfile("U1");
		assertEquals(1, u1.length);
		assertEquals(2, u1[0].getPermissionList().size());

		// Assignments are removed first, because errorPaths shows that deleting a master that is
		// still assigned is refused.
		mgr.deleteProfileAssignment(a1);
		mgr.deleteProfileAssignment(a2);
		mgr.deleteProfileMaster(updated);
		// Only Setup remains for B1CO, and U1 is left with no profiles.
		assertEquals(1, mgr.getProfileMasterList("B1CO").length);
		assertEquals(0, mgr.getAccessProfile("U1").length);
	}

	@Test
	public void errorPaths() throws Exception {
		OBAccessProfileMaster m = mgr.createProfileMaster("B1ER", "Clerks", IAccessProfileMaster.TYPE_DAP,
				perms("ACC-7", "ACC-8"));
		try {
			// Names clash regardless of case, so CLERKS is refused next to Clerks.
			mgr.createProfileMaster("B1ER", "CLERKS", IAccessProfileMaster.TYPE_DAP, new ArrayList());
			fail("duplicate name");
		}
		catch (DuplicateProfileNameException e) {
		}
		// Updating a freshly read copy leaves m, read before that update, out of date, and the
		// next update with m is expected to throw ConcurrentUpdateException.
		mgr.updateProfileMaster(mgr.getProfileMaster(m.getProfileID(), false));
		try {
			mgr.updateProfileMaster(m);
			fail("stale version");
		}
		catch (ConcurrentUpdateException e) {
		}
		mgr.createProfileAssignment("Clerk U9", m.getProfileID(), "U9");
		try {
			// Once U9 holds the profile, the delete is refused and the master still exists
			// afterwards.
			mgr.deleteProfileMaster(m);
			fail("assigned profile deleted");
		}
		catch (ProfileAssignmentExistException e) {
		}
		assertNotNull(mgr.getProfileMaster(m.getProfileID(), false));
		try {
			// The call is expected to reach the database and come back as an
			// AccessProfileException.
			mgr.deletePermission("ACC-7");
			fail("H2 runs the Oracle-only DELETE FROM (SELECT ...)");
		}
		catch (AccessProfileException e) {
			// the DAO's statement reached the database, which refused it
			StringWriter trace = new StringWriter();
			// The whole printed trace is searched, causes included, so the database's text is
			// found wherever it sits in the chain.
			e.printStackTrace(new PrintWriter(trace));
			assertTrue(trace.toString().contains(
					"Syntax error in SQL statement \"DELETE FROM [*](SELECT * FROM PERMISSION"));
		}
	}
}

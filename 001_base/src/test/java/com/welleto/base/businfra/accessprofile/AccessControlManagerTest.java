/*
 * Sets up one data-access profile for user U7 and checks that the deployed access control bean
 * both grants access and filters data by it. The steps run in a fixed order. DBController is
 * initialised first. Then a DAP profile master with READ on ACC-1 and UPDATE on ACC-2 is created
 * through SBAccessProfileManager and assigned to U7. Only after that is SBAccessControlManager
 * looked up and queried, since its checks read those stored profiles.
 */
package com.welleto.base.businfra.accessprofile;

import static org.junit.Assert.*;

import com.welleto.base.businfra.account.OBAccount;
import com.welleto.base.businfra.accessprofile.dap.AbstractDAPFilter;
import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Test;

/**
 * The application's access control bean (SBAccountAccessControlManagerBean with its
 * AccountDAPFilter) reads the user's profiles through the deployed SBAccessProfileManager.
 */
public class AccessControlManagerTest {

	@Test
	public void accessAndFilterByProfile() throws Exception {
		DBController.init(PropertyUtil.getInstance("/ofa.properties"));
		InitialContext jndi = new InitialContext();
		SBAccessProfileManager profiles = ((SBAccessProfileManagerHome) jndi.lookup("SBAccessProfileManager"))
				.create();
		List perms = new ArrayList();
		perms.add(new OBPermission("ACC-1", IPermission.ACTION_READ));
		perms.add(new OBPermission("ACC-2", IPermission.ACTION_UPDATE));
		String id = profiles.createProfileMaster("B2CO", "Accounts", IAccessProfileMaster.TYPE_DAP, perms)
				.getProfileID();
		profiles.createProfileAssignment("Accounts U7", id, "U7");

		SBAccessControlManager acm = ((SBAccessControlManagerHome) jndi.lookup("SBAccessControlManager")).create();
		OBAccessContext ctx = new OBAccessContext();
		ctx.setUserID("U7");
		ctx.setAction(IPermission.ACTION_READ);
		ctx.setAccount(new OBAccount("ACC-2"));
		// U7's only permission on ACC-2 is UPDATE, so this assertion expects that permission to
		// imply READ.
		assertTrue(acm.isAllowedAccess(ctx));

		// ACC-3 carries no permission and is dropped; ACC-1 and ACC-2 are kept in their input
		// order.
		IAccessData data = acm.filterData(ctx, new OBAccessData(new String[] { "ACC-1", "ACC-3", "ACC-2" },
				String.class));
		assertEquals(Arrays.asList(new Object[] { "ACC-1", "ACC-2" }),
				Arrays.asList(data.getObjectList(String.class)));
		// Asking for a class with no list stored under it gives null, not an empty array.
		assertNull(data.getObjectList(AbstractDAPFilter.class));

		ctx.setAccount(new OBAccount("ACC-3"));
		// On ACC-3 the check throws AccessDeniedException rather than returning false.
		try {
			acm.isAllowedAccess(ctx);
			fail("no permission on ACC-3");
		}
		catch (AccessDeniedException e) {
		}
	}
}

/*
 * Grants access to, and filters, accounts from the user's access profiles. Both entry points fetch
 * the profiles through AbstractDAPFilter helpers and test each account with allows. allows accepts
 * if any permission on that account, in any profile, implies the action. isAllowedAccess either
 * returns true or throws AccessDeniedException. filterData narrows the String list inside the
 * given access data and returns that same object.
 */
package com.welleto.base.businfra.accessprofile.dap;

import com.welleto.base.businfra.accessprofile.AccessControlException;
import com.welleto.base.businfra.accessprofile.AccessDeniedException;
import com.welleto.base.businfra.accessprofile.AccessProfileException;
import com.welleto.base.businfra.accessprofile.IAccessContext;
import com.welleto.base.businfra.accessprofile.IAccessData;
import com.welleto.base.businfra.accessprofile.IAccessProfile;
import com.welleto.base.businfra.accessprofile.IPermission;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The application's data access filter: a user may act on an account (account IDs as Strings in
 * the access data) where one of the user's profiles holds a permission on it implying the action.
 */
public class AccountDAPFilter extends AbstractDAPFilter {

	public boolean isAllowedAccess(IAccessContext ctx) throws AccessControlException {
		try {
			// The helper takes an array of user IDs and returns an array of profile arrays; index
			// 0 belongs to the single ID passed.
			IAccessProfile[] profiles = getAccessProfileList(new String[] { ctx.getUserID() })[0];
			if (allows(profiles, ctx.getAccount().getAccountID(), ctx.getAction())) {
				return true;
			}
		}
		catch (AccessProfileException e) {
			// A failure to read profiles becomes AccessControlException, which callers can tell
			// apart from a denial.
			throw new AccessControlException(e);
		}
		// Reached only when no permission allows the action; a denial is always thrown, never
		// returned as false.
		throw new AccessDeniedException(ctx.getUserID() + " may not " + ctx.getAction() + " "
				+ ctx.getAccount().getAccountID());
	}

	public IAccessData filterData(IAccessContext ctx, IAccessData data) throws AccessControlException {
		try {
			IAccessProfile[] profiles = getAccessProfile(ctx.getUserID(), data);
			Object[] accounts = getData(data, String.class);
			ArrayList allowed = new ArrayList();
			for (int i = 0; i < accounts.length; i++) {
				if (allows(profiles, (String) accounts[i], ctx.getAction())) {
					allowed.add(accounts[i]);
				}
			}
			// The allowed IDs keep their input order; if none is allowed, the list becomes an
			// empty String array.
			data.setObjectList(allowed.toArray(new String[0]), String.class);
			return data;
		}
		catch (AccessProfileException e) {
			throw new AccessControlException(e);
		}
	}

	/**
	 * Stops at the first permission that implies the action; an empty profile array allows
	 * nothing.
	 */
	private static boolean allows(IAccessProfile[] profiles, String account, String action) {
		for (int i = 0; i < profiles.length; i++) {
			for (Iterator j = profiles[i].getPermission(account).iterator(); j.hasNext();) {
				if (((IPermission) j.next()).implies(action)) {
					return true;
				}
			}
		}
		return false;
	}
}

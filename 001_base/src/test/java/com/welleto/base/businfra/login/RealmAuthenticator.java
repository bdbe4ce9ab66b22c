/*
 * Authenticates users held as UserEntry records through PersistentFactory's broker, and manages
 * those records. Every public method starts with check on the caller's credentials, and methods
 * acting on another user then load that user with find. check loads the entry by login id and
 * requires the stored pwdHash to equal the credentials' password and the status to be ACTIVE.
 * Policy fields and timestamps are stored as strings and parsed back on read. Writes go through
 * update. Broker and LDAP failures become AuthenticationException, while an unknown user, a wrong
 * password or a taken login id becomes InvalidCredentialsException.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The application's authentication module: users are UserEntry objects stored through
 * PersistentFactory's broker (LDAPPersistentBroker), their passwords as the hash of OBCredentials
 * (PasswordUtil). Only an ACTIVE user is let in; officers' credentials are checked the same way.
 */
public class RealmAuthenticator implements IAuthenticator {

	/**
	 * The entry type passed on every broker call.
	 */
	private static final String TYPE = "user";

	public boolean authenticate(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
		check(credentials);
		// check throws on any failure, so this method never returns false.
		return true;
	}

	public ILoginInfo login(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
		// login and logout differ only in which timestamp attribute they write.
		return stamp(check(credentials), "lastLogin");
	}

	public ILoginInfo logout(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
		return stamp(check(credentials), "lastLogout");
	}

	public void registerCredentials(ICredentials maker, ICredentials newCredentials, IPolicy policy)
			throws InvalidCredentialsException, AuthenticationException {
		check(maker);
		UserEntry entry = new UserEntry();
		entry.put("uid", newCredentials.getLoginId());
		// Only uid is set at this point, and that is enough to derive the DN checked for an
		// existing entry.
		if (!GenericLoginHelper.isNewEntry(new UserEntryMapper(entry).getEntryDN())) {
			throw new InvalidCredentialsException("login id taken: " + newCredentials.getLoginId());
		}
		// Stored in the form getPassword returns, the same form that check later compares against.
		entry.put("pwdHash", newCredentials.getPassword());
		setPolicy(entry, policy);
		try {
			broker().create(entry, TYPE);
		} catch (Exception e) {
			throw new AuthenticationException(e.toString());
		}
	}

	public void changePassword(ICredentials credentials, String newPassword) throws InvalidCredentialsException,
			AuthenticationException {
		UserEntry entry = check(credentials);
		// A user changing their own password gets forcePwdChange set to false.
		setPassword(entry, credentials, newPassword, false);
	}

	public void changePassword(ICredentials credentials, ICredentials target, String newPassword)
			throws InvalidCredentialsException, AuthenticationException {
		check(credentials);
		// Changing another user's password sets forcePwdChange to true for that user; the target
		// is found without its password being checked.
		setPassword(find(target), target, newPassword, true);
	}

	public void changeLoginId(ICredentials credentials, String newLoginId) throws InvalidCredentialsException,
			AuthenticationException {
		UserEntry entry = check(credentials);
		UserEntryMapper mapper = new UserEntryMapper(entry);
		String newDN = mapper.getEntryDN(newLoginId);
		if (!GenericLoginHelper.isNewEntry(newDN)) {
			throw new InvalidCredentialsException("login id taken: " + newLoginId);
		}
		// The stored hash is salted with the old login id (and the clear password never reaches
		// the bean: it is transient), so the renamed user waits for an officer's new password.
		Hashtable attrs = new Hashtable();
		// Attribute values go to renameRDN as a Vector, here the single value "true".
		Vector force = new Vector();
		force.addElement("true");
		attrs.put("forcePwdChange", force);
		try {
			// The rename binds with the principal and password from PropertyManager, not with the
			// caller's credentials.
			new LDAPUtils().renameRDN(mapper.getEntryDN(), newDN, attrs, PropertyManager
					.getValue(LDAPConstant.PRINCIPAL), PropertyManager.getValue(LDAPConstant.PASSWORD));
		} catch (Exception e) {
			throw new AuthenticationException(e.toString());
		}
	}

	public void updatePolicy(ICredentials credentials, ICredentials target, IPolicy policy)
			throws InvalidCredentialsException, AuthenticationException {
		check(credentials);
		UserEntry entry = find(target);
		setPolicy(entry, policy);
		update(entry);
	}

	public void deleteCredentials(ICredentials credentials, ICredentials target) throws InvalidCredentialsException,
			AuthenticationException {
		check(credentials);
		// Loading the target first means an unknown login id is refused before anything is
		// deleted.
		UserEntry entry = find(target);
		try {
			GenericLoginHelper.branchDelete(new UserEntryMapper(entry).getEntryDN(), "uid", "(objectclass=*)");
		} catch (PersistentStorageException e) {
			throw new AuthenticationException(e.toString());
		}
	}

	public IPolicy retrievePolicy(ICredentials credentials, ICredentials target) throws InvalidCredentialsException,
			AuthenticationException {
		check(credentials);
		UserEntry entry = find(target);
		OBPolicy policy = new OBPolicy();
		policy.setStatus(entry.get("status"));
		// These values are parsed back from strings, so a missing or non-numeric loginAttempts or
		// sessionExpiry throws NumberFormatException.
		policy.setLoginAttempts(Integer.parseInt(entry.get("loginAttempts")));
		policy.setForcePasswordChange(Boolean.valueOf(entry.get("forcePwdChange")).booleanValue());
		policy.setSessionExpiry(Long.parseLong(entry.get("sessionExpiry")));
		return policy;
	}

	/** The stored entry of the credentials' login id, when its password hash and status admit it. */
	private UserEntry check(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
		UserEntry entry = find(credentials);
		// The password is checked before the status, so a user who is not ACTIVE and gives a wrong
		// password is told about the password.
		if (!entry.get("pwdHash").equals(credentials.getPassword())) {
			throw new InvalidCredentialsException("wrong password: " + credentials.getLoginId());
		}
		if (!"ACTIVE".equals(entry.get("status"))) {
			throw new InvalidCredentialsException(credentials.getLoginId() + " is " + entry.get("status"));
		}
		return entry;
	}

	private UserEntry find(ICredentials credentials) throws InvalidCredentialsException, AuthenticationException {
		UserEntry key = new UserEntry();
		key.put("uid", credentials.getLoginId());
		Object entry;
		try {
			// A null result from the broker means there is no such login id.
			entry = broker().retrieve(key, TYPE);
		} catch (Exception e) {
			throw new AuthenticationException(e.toString());
		}
		if (entry == null) {
			throw new InvalidCredentialsException("unknown login id: " + credentials.getLoginId());
		}
		return (UserEntry) entry;
	}

	private void setPassword(UserEntry entry, ICredentials credentials, String newPassword, boolean force)
			throws AuthenticationException {
		// The new hash is built from the entry's uid, the new password and the realm of the
		// credentials passed in.
		entry.put("pwdHash", new OBCredentials(entry.get("uid"), newPassword, credentials.getRealm()).getPassword());
		entry.put("forcePwdChange", String.valueOf(force));
		update(entry);
	}

	private static void setPolicy(UserEntry entry, IPolicy policy) {
		entry.put("status", policy.getStatus());
		// Numbers and the flag are stored as strings, e.g. 3 attempts as "3", and parsed back by
		// retrievePolicy and stamp.
		entry.put("loginAttempts", String.valueOf(policy.getLoginAttempts()));
		entry.put("forcePwdChange", String.valueOf(policy.getForcePasswordChange()));
		entry.put("sessionExpiry", String.valueOf(policy.getSessionExpiry()));
	}

	private ILoginInfo stamp(UserEntry entry, String attribute) throws AuthenticationException {
		OBLoginInfo info = new OBLoginInfo();
		info.setLoginId(entry.get("uid"));
		info.setStatus(entry.get("status"));
		// sessionExpiry is parsed with Integer.parseInt here, so the value must fit in an int.
		info.setSessionExpiry(Integer.parseInt(entry.get("sessionExpiry")));
		info.setForcePasswordChange(Boolean.valueOf(entry.get("forcePwdChange")).booleanValue());
		// The earlier login time is copied before the new stamp is written, so the returned info
		// shows the previous login, not this one.
		if (entry.get("lastLogin") != null) {
			info.setLastLoginTime(new Date(Long.parseLong(entry.get("lastLogin"))));
		}
		// The current time in milliseconds, stored as a decimal string and read back with
		// Long.parseLong.
		entry.put(attribute, String.valueOf(System.currentTimeMillis()));
		update(entry);
		return info;
	}

	private void update(UserEntry entry) throws AuthenticationException {
		try {
			broker().update(entry, TYPE);
		} catch (Exception e) {
			throw new AuthenticationException(e.toString());
		}
	}

	private static IPersistentBroker broker() throws Exception {
		// The broker is fetched from the factory again on each call; any failure reaches the
		// callers as an Exception they wrap.
		return PersistentFactory.getInstance().getBroker();
	}
}

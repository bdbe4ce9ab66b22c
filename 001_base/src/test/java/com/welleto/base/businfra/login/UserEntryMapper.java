/*
 * Maps a UserEntry onto its LDAP entry: the DN is built from the entry's uid and the root read
 * from PropertyManager, the object class is fixed, and the ATTRIBUTES list decides which names are
 * valid. uid is the only key attribute, and no attribute is multi-valued.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Arrays;
import java.util.List;

/**
 * The application's entry mapper (welleto.login.mapper.user): a UserEntry is the entry
 * uid=<login id>,ou=people,<welleto.login.ldap.root> of object class welletoLogin.
 */
public class UserEntryMapper implements IEntryMapper {

	/**
	 * isValidAttribute rejects any name outside this list.
	 */
	static final List ATTRIBUTES = Arrays.asList(new String[] { "uid", "pwdHash", "status", "loginAttempts",
			"forcePwdChange", "sessionExpiry", "lastLogin", "lastLogout" });

	private final String loginId;

	public UserEntryMapper(Object entry) {
		// The id is taken once at construction, so a later change to the entry's uid does not
		// change getEntryDN(); pass the new id to getEntryDN(String) instead.
		loginId = ((UserEntry) entry).get("uid");
	}

	public String getEntryDN() {
		return getEntryDN(loginId);
	}

	public String getEntryDN(String id) {
		// For example, the id officer with the root o=welleto gives
		// uid=officer,ou=people,o=welleto.
		return "uid=" + id + ",ou=people," + PropertyManager.getValue(LDAPConstant.LDAP_ROOT);
	}

	public String getObjectClass() {
		return "welletoLogin";
	}

	public boolean isMVAttribute(String name) {
		return false;
	}

	public boolean isKeyAttribute(String name) {
		return "uid".equals(name);
	}

	public boolean isValidAttribute(String name) {
		return ATTRIBUTES.contains(name);
	}
}

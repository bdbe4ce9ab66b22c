/*
 * Builds a JNDI LDAP connection from PropertyManager settings. Both constructors read host, port,
 * root and context factory and form the provider URL; they differ only in where the principal and
 * password come from. getDirContext creates an InitialDirContext on its first call and returns
 * that same context afterwards, so the environment is fixed at that point.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * This class is used to initial DirContext and Parameter list.
 *
 */

public class LDAPConnection {
	/**
	 * Null until getDirContext succeeds, then returned by every later call.
	 */
	private DirContext _dirContext = null;

	private Hashtable _ldapEnv = null;

	private String _principal;

	private String _passwd;

	private String _host;

	private String _port;

	private String _ldaproot;

	private String _url;

	private String _initctx;

	/**
	 * Keys read through PropertyManager; the secure flag is read with true as the second argument.
	 */
	private static final String secure = "welleto.login.ldap.secureconnection";

	private static final String keyring = "welleto.login.ldap.ssl.keyring";

	private static final String keylabel = "welleto.login.ldap.ssl.key_label";

	private static final String keyringpwd = "welleto.login.ldap.ssl.keyring.password";

	private static final String derefalias = "welleto.login.ldap.dereferencealias";

	private static final String highperf = "welleto.login.ldap.highperf";

	public LDAPConnection() {

		// Bind identity comes from properties here; the two-argument constructor takes it from its
		// caller instead.
		_principal = PropertyManager.getValue(LDAPConstant.PRINCIPAL);
		_passwd = PropertyManager.getValue(LDAPConstant.PASSWORD);
		_host = PropertyManager.getValue(LDAPConstant.HOST);
		_port = PropertyManager.getValue(LDAPConstant.PORT);
		_ldaproot = PropertyManager.getValue(LDAPConstant.LDAP_ROOT);

		if (!PropertyManager.getBoolean(secure, true)) {
			_url = new StringBuffer().append("ldap://").append(_host).append(":").append(_port)
					.append("/").append(_ldaproot).toString();
		}
		else {
			_url = new StringBuffer().append("ldaps://").append(_host).append(":").append(_port)
					.append("/").append(_ldaproot).toString();
		}

		_initctx = PropertyManager.getValue(LDAPConstant.INIT_CTX);

	}

	/**
	 * Uses the same URL rules as the no-argument constructor, so a change to how the URL is built
	 * must be made in both.
	 */
	public LDAPConnection(String principal, String passwd) {
		_principal = principal;
		_passwd = passwd;
		_host = PropertyManager.getValue(LDAPConstant.HOST);
		_port = PropertyManager.getValue(LDAPConstant.PORT);
		_ldaproot = PropertyManager.getValue(LDAPConstant.LDAP_ROOT);

		if (!PropertyManager.getBoolean(secure, true)) {
			_url = new StringBuffer().append("ldap://").append(_host).append(":").append(_port)
					.append("/").append(_ldaproot).toString();
		}
		else {
			_url = new StringBuffer().append("ldaps://").append(_host).append(":").append(_port)
					.append("/").append(_ldaproot).toString();
		}

		_initctx = PropertyManager.getValue(LDAPConstant.INIT_CTX);

	}

	/**
	 * Gets the DirContext instance for LDAP connection.
	 * @return DirContext
	 * @exception NamingException
	 */
	public DirContext getDirContext() throws NamingException {
		// The environment is built only once; later calls return the stored context without
		// reading the properties again.
		if (_dirContext == null) {
			_ldapEnv = new Hashtable();
			DefaultLogger.debug(this, new StringBuffer().append("ctx factory - ").append(_initctx)
					.toString());
			DefaultLogger.debug(this, new StringBuffer().append("url --------- ").append(_url)
					.toString());
			_ldapEnv.put(Context.INITIAL_CONTEXT_FACTORY, _initctx);
			_ldapEnv.put(Context.SECURITY_PRINCIPAL, _principal);
			_ldapEnv.put(Context.SECURITY_CREDENTIALS, _passwd);
			_ldapEnv.put(Context.PROVIDER_URL, _url);

			// SSL keyring entries are added only when the secure flag is on, matching the ldaps
			// URL; the flag is read again here rather than taken from the constructor.
			if (PropertyManager.getBoolean(secure, true)) {
				_ldapEnv.put("java.naming.security.ssl.keyring", PropertyManager
						.getValue(keyring));
				_ldapEnv.put("java.naming.security.ssl.key_label", PropertyManager
						.getValue(keylabel));
				_ldapEnv.put("java.naming.security.ssl.authentication", PropertyManager
						.getValue(keyringpwd));
			}

			_ldapEnv.put("java.naming.ldap.derefAliases",
				PropertyManager.getValue(derefalias, "never"));
			// A batch size of 1 asks the provider to return search results as they arrive instead
			// of collecting the whole set first.
			if (PropertyManager.getBoolean(highperf, true)) {
				_ldapEnv.put(Context.BATCHSIZE, "1");
			}
			// Creating InitialDirContext uses this environment; if it throws NamingException,
			// _dirContext stays null and the next call tries again.
			_dirContext = new InitialDirContext(_ldapEnv);
		}
		return _dirContext;
	}
}

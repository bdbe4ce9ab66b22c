package com.welleto.base.businfra.login;

import javax.ejb.SessionContext;

/**
 * The application's realm bean (test descriptors in login-realm-ejb/META-INF): the realm's
 * SBAuthenticationManager, which SBAuthenticationManagerFactoryBean reaches through
 * welleto.authenticationmanager.<realm>.jndi. Its authentication module keeps the users in LDAP.
 */
public class RealmAuthenticationManagerBean extends SBAuthenticationManagerBean {

	/**
	 * A new authenticator is built on each call; it keeps no state apart from a constant.
	 */
	public IAuthenticator getAuthenticationModule() {
		return new RealmAuthenticator();
	}

	/**
	 * The lifecycle callbacks are empty because the bean holds no state of its own.
	 */
	public void ejbCreate() {
	}

	public void setSessionContext(SessionContext context) {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}

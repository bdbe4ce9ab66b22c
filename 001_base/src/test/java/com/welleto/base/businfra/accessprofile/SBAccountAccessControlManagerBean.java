package com.welleto.base.businfra.accessprofile;

import com.welleto.base.businfra.accessprofile.dap.AccountDAPFilter;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The application's access control bean (JNDI SBAccessControlManager, test-side ejb-jar.xml): its
 * list of access controls.
 */
public class SBAccountAccessControlManagerBean extends AccessControlManager implements SessionBean {

	/**
	 * The account filter is the single control, with a new instance on each call.
	 */
	public IAccessControl[] getAccessControlList() {
		return new IAccessControl[] { new AccountDAPFilter() };
	}

	/**
	 * The bean keeps no state of its own, so the lifecycle callbacks do nothing.
	 */
	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sc) {
	}
}

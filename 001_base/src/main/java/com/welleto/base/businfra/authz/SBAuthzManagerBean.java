package com.welleto.base.businfra.authz;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Base of the authorisation session beans: an AuthzManager deployed as a stateless session bean.
 * Each transaction type's bean names its IAuthzProcess chain.
 */
public abstract class SBAuthzManagerBean extends AuthzManager implements SessionBean {

	/**
	 * The session bean callbacks do nothing, and setSessionContext drops the context it is given,
	 * so the bean never holds one.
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

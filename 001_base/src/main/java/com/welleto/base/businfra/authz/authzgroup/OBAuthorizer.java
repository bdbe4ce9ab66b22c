package com.welleto.base.businfra.authz.authzgroup;

import java.io.Serializable;

/**
 * An authorizer returned by an IAuthzProcess; two authorizers are equal when they name the same
 * authorizer id, so AuthzManager can intersect the lists of several processes.
 */
public class OBAuthorizer implements Serializable {

	private String authorizerID;

	public OBAuthorizer(String authorizerID) {
		this.authorizerID = authorizerID;
	}

	/**
	 * Equality and hashCode rest on authorizerID alone, and two null ids are equal, so lists of
	 * several processes can be intersected by equality.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof OBAuthorizer)) {
			return false;
		}
		String other = ((OBAuthorizer) obj).authorizerID;
		return (authorizerID == null) ? other == null : authorizerID.equals(other);
	}

	public int hashCode() {
		return (authorizerID == null) ? 0 : authorizerID.hashCode();
	}
}

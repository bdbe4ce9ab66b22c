package com.welleto.base.businfra.accessprofile;

public class AccessProfileDAOFactory {

	/**
	 * Obtain a new access profile DAO.
	 * @return AccessProfileDAO the DAO instance
	 */
	public static AccessProfileDAO getDAO() {
		// A new instance on every call; the DAO holds no per-instance state, and each method opens
		// and closes its own connection.
		return new AccessProfileDAO();
	}
}

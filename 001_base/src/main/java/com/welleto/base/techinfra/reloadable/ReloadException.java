package com.welleto.base.techinfra.reloadable;

import com.welleto.base.techinfra.exception.GenericRemoteException;

/**
 * Also used as an aggregate: issueReload collects each failing reloadable's exception onto one
 * instance's stack.
 */
public class ReloadException extends com.welleto.base.techinfra.exception.GenericRemoteException {

	/**
	 * Default constructor for ReloadException.
	 */
	public ReloadException() {
		super();
	}

	/**
	 * Constructor for ReloadException.
	 * 
	 * @param gre
	 */
	public ReloadException(GenericRemoteException gre) {
		super(gre);
	}

}

/*
 * Remote home for state-matrix entries, each tying a from-state and an operation, within a state
 * instance, to a next state.
 */
package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EBTrxStateMatrixHome extends EJBHome {
	/**
	 * ejbCreate stores only stateId; the remaining fields are copied from entry in ejbPostCreate,
	 * and the enabled flag is set only later through setEnabledFlag.
	 */
	public EBTrxStateMatrix create(String stateId, StateEntry entry) throws CreateException, RemoteException;

	public EBTrxStateMatrix findByPrimaryKey(String stateId) throws FinderException, RemoteException;

	/**
	 * Returns a single entry, so when no row matches, the container raises
	 * ObjectNotFoundException, which is a FinderException.
	 */
	public EBTrxStateMatrix findByFromStateAndOperation(String fromState, String operationName, String stateInstance)
			throws FinderException, RemoteException;

	public EBTrxStateMatrix findByStateIdAndOperation(String stateId, String operationName, String stateInstance)
			throws FinderException, RemoteException;

	public EBTrxStateMatrix findByValidTrxStateMatrix(String stateId, String fromState, String operationName,
			String stateInstance) throws FinderException, RemoteException;

	public Collection findByAllTrxStateMatrix() throws FinderException, RemoteException;

	// Finds all records that have the given state instance
	public Collection findByInstanceTrxStateMatrix(String stateInstance) throws FinderException, RemoteException;

}

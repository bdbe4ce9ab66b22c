/*
 * Remote home for transaction-history entities: create stores a new history record, and the
 * finders look records up by history id, by transaction id, by operation and by other criteria,
 * some returning one bean and the rest a Collection.
 */
package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home interface of the EBTrxHistory entity bean.
 */

public interface EBTrxHistoryHome extends EJBHome {

	/**
	 * The bean's ejbCreate takes the history id from a sequence rather than from the value, and
	 * turns any exception thrown while filling the fields into a CreateException.
	 */
	EBTrxHistory create(com.welleto.base.businfra.transaction.OBTrxHistoryValue value) throws RemoteException,
			CreateException;

	/**
	 * The key is the history id string that ejbCreate returns.
	 */
	EBTrxHistory findByPrimaryKey(String historyId) throws RemoteException, FinderException;

	Collection findByTransactionId(String trxId) throws RemoteException, FinderException;

	Collection findByTransactionIdAndOperation(String trxId, String operation) throws RemoteException, FinderException;

	// Only selects entries in the current cycle
	Collection findByTransactionIdAndOperationInCurrentCycle(String trxId, String operation) throws RemoteException,
			FinderException;

	Collection findByMember(String member) throws RemoteException, FinderException;

	public Collection findByOriginatorId(String originatorId) throws FinderException, RemoteException;

	public Collection findByToAuthzIdAndGroupId(String toAuthzId, String groupId, String trxId) throws FinderException,
			RemoteException;

	public Collection findByToAuthzId(String toAuthzId, String trxId) throws FinderException, RemoteException;

}

package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface for PersistenceManager
 *
 */

public interface SBTrxPersistenceManager extends EJBObject {

	/**
	 * Create a new transaction
	 * @param trxValue - ITrxValue
	 * @return ITrxValue - return a new transaction object
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */
	public ITrxValue createTransaction(ITrxValue trxValue) throws TransactionException, RemoteException;

	/**
	 * Update current transaction
	 * @param trxValue - ITrxValue
	 * @return ITrxValue - return updated transaction
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */
	public ITrxValue updateTransaction(ITrxValue trxValue) throws TransactionException, RemoteException;

	/**
	 * Retrieve the latest transaction by transactionID
	 * @param transactionId - String
	 * @return ITrxValue - return the latest version of transaction
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */
	public ITrxValue getTransaction(String transactionId) throws TransactionException, RemoteException;

	/**
	 * Retrieve the latest transaction by transaction Reference ID and txnType
	 * @param refId - String
	 * @param trxType - String
	 * @return ITrxValue - return the latest version of transaction
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */
	public ITrxValue getTrxByRefIDAndTrxType(String refId, String trxType) throws TransactionException,
														RemoteException;

}

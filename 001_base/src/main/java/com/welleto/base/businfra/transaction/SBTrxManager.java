package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interfaces for remote object of stateless session EJB Bean - all business
 * method to perform transaction operation
 *
 */
public interface SBTrxManager extends EJBObject {
	/**
	 * Perform operation to current state based on the trxOperation and build
	 * trxValue
	 * @param trxOperation - current operation
	 * @param trxValue - current trxValue
	 * @return ITrxResult - result of this operation on trxValue
	 * @throws TrxParameterException
	 * @throws TrxOperationException
	 * @throws IllegalOperationException thrown when current state instance
	 *         cannot identified
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */

	public ITrxResult operateTransaction(ITrxOperation trxOperation, ITrxValue trxValue)
															throws TrxParameterException, TrxOperationException,
															IllegalOperationException, TransactionException,
															RemoteException;

	/**
	 * Retrieve the latest Transaction by transactionID
	 * @param transactionID -
	 * @return ITrxValue
	 * @throws TrxParameterException
	 * @throws TransactionException
	 * @throws java.rmi.RemoteException
	 */
	public ITrxValue getTransaction(String transactionID) throws TrxParameterException, TransactionException,
														RemoteException;

	/**
	 * Processes the replies received from the backend.
	 *
	 * @param reply - ITrxReply[] this method in invoked from the IBackendCallback
	 *        implementation.
	 * @throws RemoteException
	 * @throws ReplyProcessException
	 */
	public void callBackReply(ITrxReply[] reply) throws RemoteException, ReplyProcessException;

}

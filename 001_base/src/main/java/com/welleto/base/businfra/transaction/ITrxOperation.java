package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * This interface represents the transaction operation definition such that it
 * can plug into the transaction framework.
 * 
 */
public interface ITrxOperation extends Serializable {

	/**
	 * execute preprocess
	 * 
	 * @param value is the ITrxValue
	 * @return ITrxValue after processing
	 * @throws TrxOperationException non recoverable error, and transaction is
	 *         cancelled right away.
	 */
	public ITrxValue preProcess(ITrxValue value) throws TrxOperationException;

	/**
	 * run the process
	 * 
	 * @param value is the ITrxValue
	 * @return ITrxResult after performing the transaction process
	 * @throws TrxOperationException non recoverable error, and transaction is
	 *         cancelled right away.
	 */
	public ITrxResult performProcess(ITrxValue value) throws TrxOperationException;

	/**
	 * run the notify
	 * 
	 * @param result is the ITrxResult from previous operation
	 * @return ITrxResult after notification
	 * @throws TrxNotificationException non recoverable error during notify
	 *         process
	 */
	public ITrxResult notifyProcess(ITrxResult result) throws TrxNotificationException;

	/**
	 * run the log
	 * 
	 * @param result is the ITrxResult from previous operation
	 * @return ITrxResult after logging process
	 * @throws TrxLogException non recoverable error during log process
	 */
	public ITrxResult logProcess(ITrxResult result) throws TrxLogException;

	/**
	 * run the post process
	 * 
	 * @param result is an object from log process
	 * @return object after post processing
	 * @throws TrxOperationException non recoverable error during post process
	 */
	public ITrxResult postProcess(ITrxResult result) throws TrxOperationException;

	/**
	 * return the operation name
	 * 
	 * @return operation name
	 */
	public String getOperationName();

}

package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * This interface represents the transaction controller definition such that it
 * can plug into the transaction framework <br>
 * 
 */
public interface ITrxController extends Serializable {

	/**
	 * performs the whole transaction process
	 * 
	 * @param value is the ITransaction Object
	 * @param parameter is the ITrxParameter object
	 * @return ITrxResult, the result after executing the transaction
	 * @throws TrxParameterException if there is an error in the parameter
	 * @throws TrxControllerException if there is an error during controller
	 *         processing
	 * @throws TransactionException on error during the transaction operation
	 */
	public ITrxResult operate(ITrxValue value, ITrxParameter parameter) throws TrxParameterException,
			TrxControllerException, TransactionException;

	/**
	 * Returns the instance name this controller works on.
	 */
	public String getInstanceName();

	/**
	 * Returns an ITrxValue, so callers should use the returned object rather than assume the
	 * argument was changed.
	 */
	public ITrxValue setInstanceName(ITrxValue trxValue);
}

package com.welleto.base.businfra.transaction;

/**
 * This interface defines the TrxProcess
 * 
 */
public interface ITrxProcess {

	/**
	 * Operate the transaction with the given parameter
	 * 
	 * @param operation is the ITrxOperation object
	 * @param value is the ITrxValue
	 * @return ITrxResult
	 * @throws TrxParameterException if there is an error in the parameter
	 * @throws TrxOperationException if there is an error during the transaction
	 *         operation
	 * @throws TransactionException on error when executing the StateTransaction
	 */
	public ITrxResult operateTransaction(ITrxOperation operation, ITrxValue value) throws TrxParameterException,
			TrxOperationException, TransactionException;

	/**
	 * Get the next state setting when the fromState and operation given
	 * 
	 * @param fromState is the current state of the trxValue, from which the
	 *        transaction based on the trxParameter transits to next state
	 * @param operationName is the operation name
	 * @param stateInstance is the state instance name
	 * @return String next state
	 * @throws StateTransactionException on error in transition
	 * @throws TransactionException on error when executing the StateTransaction
	 */
	public String getNextState(String fromState, String operationName, String stateInstance)
			throws StateTransactionException, TransactionException;
}

package com.welleto.base.businfra.transaction;

/**
 * This interface represents the TrxOperationFactory
 * 
 */
public interface ITrxOperationFactory {

	/**
	 * Get an operation given the trxValue and parameter.
	 * 
	 * @param trxValue is a ITrxValue
	 * @param parameter is the transaction parameter
	 * @return ITrxOperation corresponding to the trxValue and parameter
	 * @throws TrxParameterException on error getting an operation
	 */
	public ITrxOperation getOperation(ITrxValue trxValue, ITrxParameter parameter) throws TrxParameterException;
}

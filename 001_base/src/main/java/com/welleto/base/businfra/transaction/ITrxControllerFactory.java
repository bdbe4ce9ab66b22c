package com.welleto.base.businfra.transaction;

/**
 * Chooses a controller from the value and the parameter; a parameter it cannot handle fails with
 * TrxParameterException.
 */
public interface ITrxControllerFactory {

	/**
	 * Get a controller given the trxValue and parameter.
	 * 
	 * @param trxValue is the ITrxValue
	 * @param parameter is the parameter for this transaction with controller
	 * @return the transaction's controller correspond to the trxValue and
	 *         parameter
	 * @throws TrxParameterException on error getting the controller
	 */
	public ITrxController getController(ITrxValue trxValue, ITrxParameter parameter) throws TrxParameterException;

}

package com.welleto.base.businfra.transaction;

/**
 * <h3>Overview</h3>
 * 
 * <p>
 * This is an abstract implementation of ITrxControllerFactory interface.
 * Subclasses implement getController() to return the ITrxController to be
 * used for a given transaction.
 * 
 */
public abstract class TrxControllerFactory implements ITrxControllerFactory {
	/**
	 * Creates a new instance of TrxController factory object.
	 */
	protected TrxControllerFactory() {
	}

	/**
	 * This is for the derived class of this class to implement. To retrieve an
	 * instance of ITrxController based on the ITrxValue supplied, and based on
	 * ITrxParameter type.
	 * 
	 * @param trxValue the transaction value that will be used to determine the
	 *        appropriate TrxController
	 * @param trxParam the parameters that will determine the specific
	 *        TrxController
	 * @return the particular implemenation of ITrxController to be used based
	 *         on the trxValue and the trxParam parameters.
	 * @exception TrxParameterException
	 */
	public abstract ITrxController getController(ITrxValue trxValue, ITrxParameter trxParam)
															throws TrxParameterException;
}

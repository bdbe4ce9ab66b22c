package com.welleto.base.businfra.transaction;

/**
 * This interface defines the basic method that the call back object for the
 * two-way communication with the back-end system has to implement such that
 * the two-way communication can work in the transaction framework.
 * 
 */
public interface IBackendCallback {

	/**
	 * This method is called to give the back-end system's reply back to the
	 * transaction object, so that it can proceed to update its state.
	 * 
	 * @param value is the ITrxValue object that needs to be updated
	 * @param reply is the ITrxReply object that contains the replies of
	 *        back-end system
	 * @throws ReplyProcessException on errors
	 */
	public void onMessage(ITrxValue value, ITrxReply reply) throws ReplyProcessException;

}

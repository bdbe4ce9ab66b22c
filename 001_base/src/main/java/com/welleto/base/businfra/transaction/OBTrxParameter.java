package com.welleto.base.businfra.transaction;

/**
 * The class represents the reponse code provided by the controller to indicate
 * the action that the transaction should take.
 * 
 */
public class OBTrxParameter implements ITrxParameter {

	/**
	 * All three fields are null until set. getAction, getResponseCode and getReasonCode return
	 * exactly what was stored.
	 */
	private String _action = null;

	private String _responseCode = null;

	private String _reasonCode = null;

	/**
	 * @see com.welleto.base.businfra.transaction.ITrxParameter#getAction()
	 */
	public String getAction() {
		return _action;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return _responseCode;
	}

	/**
	 * @return the reasonCode
	 */
	public String getReasonCode() {
		return _reasonCode;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		_action = action;
	}

	/**
	 * @param rc the responseCode to set
	 */
	public void setResponseCode(String rc) {
		_responseCode = rc;
	}

	/**
	 * @param rc the reasonCode to set
	 */
	public void setReasonCode(String rc) {
		_reasonCode = rc;
	}

}

package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * This interface represents the transaction parameter, such that it can plug
 * into the transaction framework
 * 
 */
public interface ITrxParameter extends Serializable {

	/**
	 * Get the action specified in the parameter
	 * 
	 * @return the action
	 */
	public String getAction();

	/**
	 * Get the response code
	 * 
	 * @return the responseCode
	 */
	public String getResponseCode();

	/**
	 * Get the reason code
	 * 
	 * @return the reasonCode
	 */
	public String getReasonCode();

}

package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * This interface represents the transaction result
 * 
 */
public interface ITrxResult extends Serializable {

	/**
	 * Returns the transaction value as it stands after the operation ran, not the value passed in.
	 */
	public ITrxValue getTrxValue();

	/**
	 * Get the host response code
	 * 
	 * @return the responseCode
	 */
	public String getResponseCode();

	/**
	 * Get the host reason code
	 * 
	 * @return the reasonCode
	 */
	public String getReasonCode();

	/**
	 * Get the host name
	 * 
	 * @return the hostName
	 */
	public String getHostName();

	/**
	 * Get the reference code at backend system
	 * 
	 * @return the backendReference
	 */
	public String getBackendReference();

	/**
	 * Get the transaction history id
	 * 
	 * @return is the transaction history id stored
	 */
	public String getTransactionHistoryID();
}

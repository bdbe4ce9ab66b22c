package com.welleto.base.businfra.transaction;

/**
 * Every field is a String, including payment date and time, so their format is whatever the
 * backend sends.
 */
public interface ITrxReply {

	/*
	 * returns the trx reference at the backend system
	 */
	public String getReferenceCode();

	/*
	 * returns the status of the return message
	 */
	public String getStatusCode();

	/*
	 * returns the trx id
	 */
	public String getTransactionID();

	/*
	 * returns the trx response code
	 */
	public String getResponseCode();

	/*
	 * returns the trx return code
	 */
	public String getReturnCode();

	/*
	 * returns the trx authorization code
	 */
	public String getAuthCode();

	/*
	 * returns the date the trx executed
	 */
	public String getPaymentDate();

	/*
	 * returns the time the trx executed
	 */
	public String getPaymentTime();

	/*
	 * returns the service code to the back end system
	 */
	public String getServiceCode();

	/*
	 * returns the service request id to the back end system
	 */
	public String getServiceReqId();

}

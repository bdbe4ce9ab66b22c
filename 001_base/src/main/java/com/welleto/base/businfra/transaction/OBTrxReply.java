package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * This class represents the reply of the backend system to a transaction.
 * 
 */
public class OBTrxReply implements com.welleto.base.businfra.transaction.ITrxReply, Serializable {

	/**
	 * Every field starts as null and is filled only through its setter. The class is Serializable
	 * even though ITrxReply is not, so a reply can cross a remote call.
	 */
	private String referenceCode;

	private String statusCode;

	private String transactionID;

	private String serviceCode;

	private String serviceReqId;

	private String responseCode;

	private String returnCode;

	private String authCode;

	/**
	 * Stored as the backend sent it; it is not parsed or checked as a date.
	 */
	private String paymentDate;

	/**
	 * Stored as the backend sent it; it is not parsed or checked as a time.
	 */
	private String paymentTime;

	/**
	 * set Transaction Id
	 * 
	 * @param xaction
	 */
	public void setTransactionID(String xaction) {
		// The transaction id here is the one the reply refers to, as reported by the backend.
		transactionID = xaction;
	}

	/**
	 * set Service Code
	 * 
	 * @param code
	 */
	public void setServiceCode(String code) {
		serviceCode = code;
	}

	/**
	 * set Service Request Id
	 * 
	 * @param reqId
	 */
	public void setServiceReqId(String reqId) {
		this.serviceReqId = reqId;
	}

	/**
	 * set ResponseCode
	 * 
	 * @param code
	 */
	public void setResponseCode(String code) {
		responseCode = code;
	}

	/**
	 * set Return Code
	 * 
	 * @param code
	 */
	public void setReturnCode(String code) {
		returnCode = code;
	}

	/**
	 * set Authorization Code
	 * 
	 * @param code
	 */
	public void setAuthCode(String code) {
		authCode = code;
	}

	/**
	 * method to set the payment date of the Reference Data
	 * 
	 * @param payDate
	 */
	public void setPaymentDate(String payDate) {
		paymentDate = payDate;
	}

	/**
	 * method to set the payment time of the Reference Data
	 * 
	 * @param payTime
	 */
	public void setPaymentTime(String payTime) {
		paymentTime = payTime;
	}

	/**
	 * The method where the reference code is retrived.
	 * <P>
	 * 
	 * @return String - the reference Code
	 */
	public String getReferenceCode() {
		return referenceCode;
	}

	/**
	 * The method where the status message is retrived.
	 * <P>
	 * 
	 * @return String - the status code
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * The method sets the reference code
	 * <P>
	 * 
	 * @param refCode
	 */
	public void setReferenceCode(String refCode) {
		referenceCode = refCode;
	}

	/**
	 * The method sets the status message.
	 * <P>
	 * 
	 * @param status
	 */
	public void setStatusCode(String status) {
		statusCode = status;
	}

	/*
	 * return the transaction ID
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/*
	 * return the response code
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/*
	 * return the return code
	 */
	public String getReturnCode() {
		return returnCode;
	}

	/*
	 * return the Authorization Code
	 */
	public String getAuthCode() {
		return authCode;
	}

	/*
	 * return the date the transaction occurred
	 */
	public String getPaymentDate() {
		return paymentDate;
	}

	/*
	 * return the time the transaction occurred
	 */
	public String getPaymentTime() {
		return paymentTime;
	}

	/*
	 * return the backend Service Code
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/*
	 * return the backend Service Request Id
	 */
	public String getServiceReqId() {
		return serviceReqId;
	}
}

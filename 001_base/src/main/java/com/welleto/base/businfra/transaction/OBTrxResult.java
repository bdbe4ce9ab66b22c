/*
 * Holds the outcome of one transaction operation: the resulting ITrxValue plus a response code,
 * reason code, host name, backend reference and transaction history ID, all plain fields with no
 * checks. TransactionManager.operateTransaction creates one seeded with the incoming value. It
 * then replaces that result with whatever each ITrxProcess returns, feeding each result's value
 * into the next process.
 */
package com.welleto.base.businfra.transaction;

/**
 * Implementation of ITrxResult - for information on this class, refer to
 * ITrxResult.java
 *
 */
public class OBTrxResult implements ITrxResult {
	private ITrxValue _value = null;

	private String _responseCode = null;

	private String _reasonCode = null;

	private String _hostName = null;

	private String _beRef = null;

	private String transactionHistoryID;

	public String getTransactionHistoryID() {
		return this.transactionHistoryID;
	}

	public void setTransactionHistoryID(String transactionHistoryID) {
		this.transactionHistoryID = transactionHistoryID;
	}

	public OBTrxResult() {
	}

	/**
	 * Copies the value, response code, reason code, host name and backend reference from another
	 * result as references, and leaves the history ID null. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public OBTrxResult(ITrxResult result) {
		this();
		this.setTrxValue(result.getTrxValue());
		this.setResponseCode(result.getResponseCode());
		this.setReasonCode(result.getReasonCode());
		this.setHostName(result.getHostName());
		this.setBackendReference(result.getBackendReference());
	}

	public ITrxValue getTrxValue() {
		return this._value;
	}

	public String getResponseCode() {
		return this._responseCode;
	}

	public String getReasonCode() {
		return this._reasonCode;
	}

	public String getHostName() {
		return this._hostName;
	}

	public String getBackendReference() {
		return this._beRef;
	}

	public void setTrxValue(ITrxValue value) {
		this._value = value;
	}

	public void setResponseCode(String response) {
		this._responseCode = response;
	}

	public void setReasonCode(String reason) {
		this._reasonCode = reason;
	}

	public void setHostName(String host) {
		this._hostName = host;
	}

	public void setBackendReference(String ref) {
		this._beRef = ref;
	}

	/**
	 * Prints one labelled field per line, with null fields appearing as the text "null". The
	 * value's own toString comes last, with no trailing newline.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ResponseCode: " + this.getResponseCode());
		buf.append("\n");
		buf.append("ReasonCode: " + this.getReasonCode());
		buf.append("\n");
		buf.append("HostName: " + this.getHostName());
		buf.append("\n");
		buf.append("BackendReference: " + this.getBackendReference());
		buf.append("\n");
		buf.append("History ID: " + this.getTransactionHistoryID());
		buf.append("\n");
		buf.append("TrxValue: \n");
		buf.append(this.getTrxValue());
		return buf.toString();
	}
}

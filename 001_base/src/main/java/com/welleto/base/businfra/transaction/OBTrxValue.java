/*
 * Mutable bean carrying one transaction's data: status, the from, to and previous states, IDs,
 * account, user, amount, type, dates, state instance name, version time, UID, and service request
 * ID and code. Every setter stores its argument as given and every getter returns it, with no
 * validation or copying. Callers sharing one instance therefore see each other's changes.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.businfra.account.IAccount;
import com.welleto.base.businfra.currency.Amount;

import java.util.Date;

/**
 * Implementation of ITrxValue - for information on this class, refer to
 * ITrxValue.java
 *
 */
public class OBTrxValue implements ITrxValue {

	private String _status = null;

	private String _fromState = null;

	private String _toState = null;

	private String _prevState = null;

	private String _trxID = null;

	private IAccount _acct = null;

	private String _userID = null;

	private Amount _amt = null;

	private String _trxType = null;

	private Date _trxDate = null;

	private Date _createDate = null;

	private String _instance = null;

	/**
	 * Starts at 0 while the UID starts at -1, so the two defaults differ. A version time set to 0
	 * cannot be told apart from one never set.
	 */
	private long _version = 0;

	/**
	 * Defaults to -1 rather than 0, so getUID returns -1 until setUID is called.
	 */
	private long _uid = -1;

	private String _serviceReqId;

	private String _serviceCode;

	// methods of ITrxValue

	public String getStatus() {
		return _status;
	}

	public String getFromState() {
		return _fromState;
	}

	public String getToState() {
		return _toState;
	}

	public String getPreviousState() {
		return _prevState;
	}

	public String getTransactionID() {
		return _trxID;
	}

	public IAccount getAccount() {
		return _acct;
	}

	public String getUserID() {
		return _userID;
	}

	public Amount getAmount() {
		return _amt;
	}

	public String getTransactionType() {
		return _trxType;
	}

	public Date getTransactionDate() {
		return _trxDate;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public String getInstanceName() {
		return _instance;
	}

	public long getVersionTime() {
		return _version;
	}

	public void setStatus(String status) {
		_status = status;
	}

	public void setFromState(String state) {
		_fromState = state;
	}

	public void setToState(String state) {
		_toState = state;
	}

	public void setPreviousState(String state) {
		_prevState = state;
	}

	public void setTransactionID(String id) {
		_trxID = id;
	}

	public void setAccount(IAccount acct) {
		_acct = acct;
	}

	public void setUserID(String userID) {
		_userID = userID;
	}

	public void setAmount(Amount amt) {
		_amt = amt;
	}

	public void setTransactionType(String type) {
		_trxType = type;
	}

	/**
	 * The Date is kept by reference, so changing the passed Date later also changes what
	 * getTransactionDate returns.
	 */
	public void setTransactionDate(Date date) {
		_trxDate = date;
	}

	public void setCreateDate(Date date) {
		_createDate = date;
	}

	public void setInstanceName(String name) {
		_instance = name;
	}

	public void setVersionTime(long version) {
		_version = version;
	}

	public String getServiceCode() {
		return _serviceCode;
	}

	public String getServiceReqId() {
		return _serviceReqId;
	}

	public void setServiceCode(String serviceCode) {
		_serviceCode = serviceCode;
	}

	public void setServiceReqId(String serviceReqId) {
		_serviceReqId = serviceReqId;
	}

	public long getUID() {
		return _uid;
	}

	public void setUID(long id) {
		_uid = id;
	}
}

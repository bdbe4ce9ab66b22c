/*
 * Holds the inputs of one access check (user, company, group, transaction code, account and
 * action) as plain mutable fields. Each field starts null and is filled only through its setter.
 * Nothing here validates a value or gives it a default.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.businfra.account.IAccount;

/**
 * A concrete implementation of IAccessContext.
 */
public class OBAccessContext implements IAccessContext {
	private String _userID = null;

	private String _companyID = null;

	private String _groupID = null;

	private String _trxCode = null;

	private IAccount _acct = null;

	private String _action = null;

	public String getUserID() {
		return _userID;
	}

	public String getCompanyID() {
		return _companyID;
	}

	public String getGroupID() {
		return _groupID;
	}

	public String getTransactionCode() {
		return _trxCode;
	}

	public IAccount getAccount() {
		return _acct;
	}

	public String getAction() {
		return _action;
	}

	public void setUserID(String userID) {
		_userID = userID;
	}

	public void setCompanyID(String companyID) {
		_companyID = companyID;
	}

	public void setGroupID(String groupID) {
		_groupID = groupID;
	}

	public void setTransactionCode(String trxCode) {
		_trxCode = trxCode;
	}

	public void setAccount(IAccount acct) {
		_acct = acct;
	}

	public void setAction(String action) {
		_action = action;
	}

	/**
	 * Builds one labelled line per field, and every line but the last ends in a newline; an unset
	 * field prints as null.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(" UserID: ").append(getUserID()).append("\n");
		buf.append(" CompanyID: ").append(getCompanyID()).append("\n");
		buf.append(" GroupID: ").append(getGroupID()).append("\n");
		buf.append(" TrxCode: ").append(getTransactionCode()).append("\n");
		// The account is checked before its ID is read, so a context without an account prints
		// "AccountID: null" instead of throwing.
		buf.append(" AccountID: ").append(getAccount() == null ? null : getAccount().getAccountID()).append("\n");
		buf.append(" Action: ").append(getAction());
		return buf.toString();
	}
}

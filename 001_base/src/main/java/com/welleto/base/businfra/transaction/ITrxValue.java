package com.welleto.base.businfra.transaction;

import com.welleto.base.businfra.account.IAccount;
import com.welleto.base.businfra.currency.Amount;
import com.welleto.base.techinfra.ejbsupport.IValueObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Most members are read-only. Only the instance name and the from and to states can be changed
 * through this interface, and the transaction framework moves a value between states through those
 * setters.
 */
public interface ITrxValue extends IValueObject, Serializable {

	/** Transaction status */
	public String getStatus();

	/** Current State of the transaction */
	public String getFromState();

	/** To which state do we want to move the transaction */
	public String getToState();

	/** State before transaction started */
	public String getPreviousState();

	/** transaction id */
	public String getTransactionID();

	/** Get an object that represents the account. */
	public IAccount getAccount();

	/** user id */
	public String getUserID();

	/** user reference id, maps to the internal userID */
	public long getUID();

	/** transaction amount */
	public Amount getAmount();

	/** transaction type */
	public String getTransactionType();

	/**
	 * date the transaction triggered. Usually can be used to notify the external
	 * system the moment where the transaction initiated and was done within the
	 * application system
	 */
	public Date getTransactionDate();

	/** date when the transaction was created */
	public Date getCreateDate();

	/** Transaction name instance (e.g. EB name, table name where it resides) */
	public String getInstanceName();

	/**
	 * Lets a controller stamp the instance that decides which state-matrix entries apply to this
	 * value.
	 */
	public void setInstanceName(String instanceName);

	/**
	 * The from state is the state the next transition starts from.
	 */
	public void setFromState(String fromState);

	/**
	 * The to state is the target of the transition; it is looked up from the state matrix using
	 * the from state and the operation.
	 */
	public void setToState(String toState);

	/** backend service code to execute */
	public String getServiceCode();

	/**
	 * Backend service request id; it is paired with getServiceCode when calling the backend.
	 */
	public String getServiceReqId();

}

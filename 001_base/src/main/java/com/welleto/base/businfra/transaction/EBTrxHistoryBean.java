package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * This is the bean class for the EBTrxHistory enterprise bean.
 * 
 */
public abstract class EBTrxHistoryBean implements EntityBean {

	/**
	 * Entity context handed in by the container; it is kept from setEntityContext until
	 * unsetEntityContext clears it.
	 */
	private EntityContext m_ec;

	private OBTrxHistoryValue m_value;

	/**
	 * Returns the history id The primary key of the entity. It is also used as
	 * the sequence number
	 * <P>
	 * 
	 * @return historyId - Id of the TrxHistory
	 */
	public abstract String getHistoryId();

	/**
	 * Sets the historyId
	 * <P>
	 * 
	 * @param historyId
	 */
	public abstract void setHistoryId(String historyId);

	/**
	 * Returns the m_transactionId
	 * <P>
	 * 
	 * @return m_transactionId - Id of the Transaction
	 */
	public abstract String getM_transactionId();

	/**
	 * Sets the m_transactionId
	 * <P>
	 * 
	 * @param m_transactionId
	 */
	public abstract void setM_transactionId(String m_transactionId);

	/**
	 * Returns the fromState
	 * <P>
	 * 
	 * @return fromState - from state
	 */
	public abstract String getFromState();

	/**
	 * Sets the fromState
	 * <P>
	 * 
	 * @param fromState
	 */
	public abstract void setFromState(String fromState);

	/**
	 * Returns the toState
	 * <P>
	 * 
	 * @return toState - toState
	 */
	public abstract String getToState();

	/**
	 * Sets the toState
	 * <P>
	 * 
	 * @param toState
	 */
	public abstract void setToState(String toState);

	/**
	 * Returns the m_timeOccured
	 * <P>
	 * 
	 * @return m_timeOccured - The time when accurred
	 */
	public abstract java.util.Date getM_timeOccured();

	/**
	 * Sets the m_timeOccured
	 * <P>
	 * 
	 * @param m_timeOccured
	 */
	public abstract void setM_timeOccured(java.util.Date m_timeOccured);

	/**
	 * Returns the m_fromUId
	 * <P>
	 * 
	 * @return m_fromUId User id of the person from whom the transaction
	 *         originated
	 */
	public abstract String getM_fromUId();

	/**
	 * Sets the m_fromUId
	 * <P>
	 * 
	 * @param m_fromUId
	 */
	public abstract void setM_fromUId(String m_fromUId);

	/**
	 * Returns the m_fromAuthGId
	 * <P>
	 * 
	 * @return m_fromAuthGId - Org Auth group Id that the User from which
	 *         transaction comes
	 */
	public abstract String getM_fromAuthGId();

	/**
	 * Sets the m_fromAuthGId
	 * <P>
	 * 
	 * @param m_fromAuthGId
	 */
	public abstract void setM_fromAuthGId(String m_fromAuthGId);

	/**
	 * Returns the m_toUId
	 * <P>
	 * 
	 * @return m_toUId - Next User Id who will be doing the next transaction
	 */
	public abstract String getM_toUId();

	/**
	 * Sets the m_toUId
	 * <P>
	 * 
	 * @param m_toUId
	 */
	public abstract void setM_toUId(String m_toUId);

	/**
	 * Returns the m_toAuthGId
	 * <P>
	 * 
	 * @return m_toAuthGId - Next Authorization Group Id who will be doing the
	 *         next transaction
	 */
	public abstract String getM_toAuthGId();

	/**
	 * Sets the m_toAuthGId
	 * <P>
	 * 
	 * @param m_toAuthGId
	 */
	public abstract void setM_toAuthGId(String m_toAuthGId);

	/**
	 * Sets the m_currentCycle
	 * <P>
	 * 
	 * @param m_currentCycle
	 */
	public abstract void setM_currentCycle(String m_currentCycle);

	/**
	 * Returns the m_currentCycle
	 * <P>
	 * 
	 * @return m_currentCycle - Cycle at which this entry is valid
	 */
	public abstract String getM_currentCycle();

	/**
	 * Returns the authenticationCode
	 * <P>
	 * 
	 * @return authenticationCode - Authentication of the User who has done the
	 *         transaction
	 */
	public abstract String getAuthenticationCode();

	/**
	 * Sets the authenticationCode
	 * <P>
	 * 
	 * @param authenticationCode
	 */
	public abstract void setAuthenticationCode(String authenticationCode);

	/**
	 * Returns the m_description
	 * <P>
	 * 
	 * @return m_description - Description of the transaction
	 */
	public abstract String getM_description();

	/**
	 * Sets the m_description
	 * <P>
	 * 
	 * @param m_description
	 */
	public abstract void setM_description(String m_description);

	/**
	 * Getter for OperationDesc field
	 * 
	 * @return String containing the op desc
	 */
	public abstract String getOperationDescField();

	/**
	 * Setter for the OperationDesc field
	 * 
	 * @param operationDesc is a String containing the operation desc
	 */
	public abstract void setOperationDescField(String operationDesc);

	/**
	 * Returns the m_verificationId
	 * <P>
	 * 
	 * @return verification ID code of the trx history bean
	 */
	public abstract String getM_verificationId();

	/**
	 * Sets the m_verificationId
	 * <P>
	 * 
	 * @param m_verificationId is the verification ID of the bean
	 */
	public abstract void setM_verificationId(String m_verificationId);

	/**
	 * Sequence name for entity bean
	 * <P>
	 */
	protected abstract String retrieveSequenceName();

	/**
	 * Sets the CreateTime
	 * <P>
	 * 
	 * @param createTime
	 */
	public void setCreateTime(Date createTime) {
		// Create time and time occurred are the same persistent field, so setting one changes the
		// other.
		setM_timeOccured(createTime);
	}

	/**
	 * Sets the Description.
	 * <P>
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		setM_description(description);
	}

	/**
	 * Sets the OperationDesc
	 * <P>
	 * 
	 * @param description
	 */
	public void setOperationDesc(String description) {
		setOperationDescField(description);
	}

	/**
	 * Sets the originator
	 * <P>
	 * 
	 * @param originator
	 */
	public void setOriginator(String originator) {
		setM_fromUId(originator);
	}

	/**
	 * Sets the referenceCode
	 * <P>
	 * 
	 * @param referenceCode
	 */
	public void setReferenceCode(String referenceCode) {
		// The reference code is stored in the authenticationCode field, and getReferenceCode reads
		// it back from there.
		setAuthenticationCode(referenceCode);
	}

	/**
	 * The method where the Creation Time is retrieved.
	 * <P>
	 * 
	 * @return java.util.Date - the creation time
	 */
	public java.util.Date getCreateTime() {
		return getM_timeOccured();
	}

	/**
	 * The method where the Description is retrieved.
	 * <P>
	 * 
	 * @return String - the description
	 */
	public String getDescription() {
		return getM_description();
	}

	/**
	 * The method where the OperationDescription is retrieved
	 * 
	 * @return String of the operation description
	 */
	public String getOperationDesc() {
		return getOperationDescField();
	}

	/**
	 * The method where the originator is retrieved.
	 * <P>
	 * 
	 * @return String - the originator
	 */
	public String getOriginator() {
		return getM_fromUId();
	}

	/**
	 * The method where the referenceCode is retrieved.
	 * <P>
	 * 
	 * @return String - the referenceCode
	 */
	public String getReferenceCode() {
		return getAuthenticationCode();
	}

	/**
	 * The method where the transactionId is retrieved.
	 * <P>
	 * 
	 * @return String - the transactionId
	 */
	public String getTransactionId() {
		return getM_transactionId();
	}

	/**
	 * Sets the CurrentCycle.
	 * <P>
	 * 
	 * @param flag is a String containing the m_currentCycle
	 */
	public void setCurrentCycle(String flag) {
		// The current cycle flag is what findByTransactionIdAndOperationInCurrentCycle filters on.
		setM_currentCycle(flag);
	}

	/**
	 * @return the m_currentCycle
	 */
	public String getCurrentCycle() {
		return getM_currentCycle();
	}

	/**
	 * Setter for the Value Object. Set the values of this entitybean from the
	 * OBTrxHistoryValue.
	 * 
	 * @param value is the OBTrxHistoryValue object
	 */

	public void setValue(OBTrxHistoryValue value) {
		// A null value leaves every field unchanged. The transaction id is not copied, so the
		// entry stays linked to its original transaction.
		if (value != null) {
			setM_fromUId(value.getFromUser());
			setFromState(value.getFromState());
			setToState(value.getToState());
			setM_fromAuthGId(value.getFromAuthGId());
			setM_toUId(value.getToUser());
			setM_toAuthGId(value.getToAuthGId());
			setM_description(value.getComment());
			setOperationDescField(value.getOperationDesc());
			setM_currentCycle(value.getCurrentCycle());
			setM_timeOccured(value.getTimeOccured());
			setAuthenticationCode(value.getReferenceCode());
			setM_verificationId(value.getVerificationId());
			if (getHistoryId() == null) {
				setHistoryId(value.getTransactionHistoryID());
			}

		}
	}

	/**
	 * Builds a value object from the fields of this bean.
	 * 
	 * @return the OBTrxHistoryValue of this bean
	 */
	public OBTrxHistoryValue getValue() {
		// The transaction id and time go in through the constructor because the value object has
		// no setter for the transaction id.
		OBTrxHistoryValue value = new OBTrxHistoryValue(getM_transactionId(), getM_timeOccured());
		// The history id is copied out so callers can tell entries of the same transaction apart.
		value.setTransactionHistoryID(getHistoryId());
		value.setFromState(getFromState());
		value.setToState(getToState());
		value.setFromUser(getM_fromUId(), getM_fromAuthGId());
		value.setToUser(getM_toUId(), getM_toAuthGId());
		value.setComment(getM_description());
		value.setOperationDesc(getOperationDescField());
		value.setReferenceCode(getAuthenticationCode());
		value.setTimeOccured(getM_timeOccured());
		value.setCurrentCycle(getM_currentCycle());
		value.setVerificationId(getM_verificationId());
		return value;
	}

	/**
	 * Returns the originator Id
	 * <P>
	 * 
	 * @return getOriginator() - originator Id
	 */
	public String getFromUId() {
		// Returns the same field as getOriginator.
		return getM_fromUId();
	}

	/**
	 * Returns the primary key
	 */
	public String getTimeKey() {
		// Returns the history id, which is the primary key; the sequence number doubles as the
		// key.
		return getHistoryId();
	}

	/**
	 * Creates a new trx history entry from the given value object. The history
	 * id is taken from the sequence.
	 * <P>
	 * 
	 * @param value - the OBTrxHistoryValue
	 * @return the history id
	 */
	public String ejbCreate(OBTrxHistoryValue value) throws CreateException {
		try {
			// The sequence number is fetched before any field is set, because it becomes both the
			// primary key and the return value.
			String historyID = new SequenceManager().getSeqNum(retrieveSequenceName());
			DefaultLogger.debug(this, "HistoryID: " + historyID);
			setHistoryId(historyID);
			// A null value fails here with a NullPointerException, which the catch below turns
			// into a CreateException.
			setM_transactionId(value.getTransactionId());
			setM_fromUId(value.getFromUser());
			setFromState(value.getFromState());
			setToState(value.getToState());
			setM_fromAuthGId(value.getFromAuthGId());
			setM_toUId(value.getToUser());
			setM_toAuthGId(value.getToAuthGId());
			setM_description(value.getComment());
			setOperationDescField(value.getOperationDesc());
			setM_currentCycle(value.getCurrentCycle());
			setM_timeOccured(value.getTimeOccured());
			setAuthenticationCode(value.getReferenceCode());
			setM_verificationId(value.getVerificationId());

			// Any history id already held in the value is ignored; only the sequence number is
			// used.
			return historyID;
		}
		catch (Exception e) {
			// Every exception, including a sequence failure, reaches the caller as a
			// CreateException that carries only the original exception's text.
			throw new CreateException("Caught Unknown Exception: " + e.toString());
		}
	}

	/**
	 * PostCreate method.
	 */
	public void ejbPostCreate(OBTrxHistoryValue history) throws CreateException {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbLoad()
	 */
	public void ejbLoad() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbStore()
	 */
	public void ejbStore() {
		// Persistence is done by the container, so this method only logs.
		DefaultLogger.debug(this, "in ejbStore...");
	}

	/**
	 * @see javax.ejb.EntityBean#ejbRemove()
	 */
	public void ejbRemove() throws RemoveException {
	}

	/**
	 * Set the Entity context for this Entity Bean. This method is related to
	 * the container.
	 * <p>
	 * 
	 * @param ctx - the EntityContext object to be set
	 * @see javax.ejb.EntityContext
	 * @see javax.ejb.EntityBean
	 */
	public void setEntityContext(EntityContext ctx) {
		// The container calls this before any other lifecycle method.
		m_ec = ctx;
	}

	public void unsetEntityContext() {
		// After this call the context must not be used; the container may discard the instance.
		m_ec = null;
	}

}

/*
 * Carries one transaction-history record to and from the EBTrxHistory entity bean. The bean copies
 * these fields into its persistent fields in ejbCreate and setValue, and builds a new instance
 * from them in getValue. The user id and authorization group id of each side are set together as a
 * pair, and the transaction id and time are passed through the constructor.
 */
package com.welleto.base.businfra.transaction;

import java.io.Serializable;
import java.util.Date;

/**
 * This Class represents the TrxHistory Value Object.
 * 
 */
public class OBTrxHistoryValue implements Serializable {

	/**
	 * Fixed stream identifier, so instances serialized earlier can still be read as long as it
	 * stays unchanged when fields are added.
	 */
	static final long serialVersionUID = -8699548773835825742L;

	/**
	 * Has no setter; only the two-argument constructor assigns it, so an instance built with the
	 * no-argument constructor keeps it null.
	 */
	private String m_transactionId;

	private String m_fromState;

	private String m_toState;

	private Date m_timeOccured;

	private Integer m_historyType;

	private String m_fromUId;

	private String m_fromAuthGId;

	private String m_toUId;

	private String m_toAuthGId;

	private String m_comment;

	private String m_referenceCode;

	private String m_operationDesc;

	private String m_currentCycle;

	private String m_verCode;

	/**
	 * The bean's setValue copies this into its history id only while that id is still null, and
	 * ejbCreate ignores it in favour of a sequence number.
	 */
	private String transactionHistoryID;

	/**
	 * @return the transactionHistoryID
	 */
	public String getTransactionHistoryID() {
		return transactionHistoryID;
	}

	/**
	 * @param transactionHistoryID the transactionHistoryID to set
	 */
	public void setTransactionHistoryID(String transactionHistoryID) {
		this.transactionHistoryID = transactionHistoryID;
	}

	/**
	 * Constructor for OBTrxHistoryValue.
	 */
	public OBTrxHistoryValue() {
		super();
	}

	/**
	 * Constructor for OBTrxHistoryValue.
	 * 
	 * @param transactionId
	 * @param timeOccured
	 */
	public OBTrxHistoryValue(String transactionId, Date timeOccured) {
		m_transactionId = transactionId;
		m_timeOccured = timeOccured;
	}

	/**
	 * Sets both originator fields at once; the bean reads them back one at a time through
	 * getFromUser and getFromAuthGId.
	 */
	public void setFromUser(String userId, String authGId) {
		m_fromUId = userId;
		m_fromAuthGId = authGId;
	}

	public void setFromState(String fromState) {
		m_fromState = fromState;
	}

	public void setToState(String toState) {
		m_toState = toState;
	}

	public String getFromState() {
		return m_fromState;
	}

	public String getToState() {
		return m_toState;
	}

	public String getOperationDesc() {
		return m_operationDesc;
	}

	public void setToUser(String userId, String authGId) {
		m_toUId = userId;
		m_toAuthGId = authGId;
	}

	public void setComment(String comment) {
		m_comment = comment;
	}

	public String getFromUser() {
		return m_fromUId;
	}

	public String getToUser() {
		return m_toUId;
	}

	public String getFromAuthGId() {
		return m_fromAuthGId;
	}

	public String getToAuthGId() {
		return m_toAuthGId;
	}

	public String getCurrentCycle() {
		return m_currentCycle;
	}

	public void setCurrentCycle(String flag) {
		m_currentCycle = flag;
	}

	public void setReferenceCode(String referenceCode) {
		m_referenceCode = referenceCode;
	}

	public void setOperationDesc(String desc) {
		m_operationDesc = desc;
	}

	public String getReferenceCode() {
		return m_referenceCode;
	}

	public Date getTimeOccured() {
		return m_timeOccured;
	}

	public void setTimeOccured(Date createTime) {
		m_timeOccured = createTime;
	}

	public String getComment() {
		return m_comment;
	}

	public String getTransactionId() {
		return m_transactionId;
	}

	/**
	 * Sets the VerificationId.
	 * <P>
	 * 
	 * @param verCode
	 */
	public void setVerificationId(String verCode) {
		m_verCode = verCode;
	}

	/**
	 * Returns the VerificationId.
	 * <P>
	 * 
	 * @return String - the VerificationId
	 */
	public String getVerificationId() {
		return m_verCode;
	}

	/**
	 * Builds a debug dump with one field per line, each ending in the given separator; states,
	 * operation description, cycle, verification code and history id are left out, and null fields
	 * print as null.
	 */
	public String getInfo(String NewLine) {
		String ret = "";
		ret += "Details of ObTrxHistoryValue" + NewLine;
		ret += "m_transactionId :" + m_transactionId + NewLine;
		ret += "m_timeOccured   :" + m_timeOccured + NewLine;
		ret += "m_fromUId       :" + m_fromUId + NewLine;
		ret += "m_fromAuthGId   :" + m_fromAuthGId + NewLine;
		ret += "m_toUId         :" + m_toUId + NewLine;
		ret += "m_toAuthGId     :" + m_toAuthGId + NewLine;
		ret += "m_comment       :" + m_comment + NewLine;
		ret += "m_referenceCode :" + m_referenceCode + NewLine;
		return ret;

	}

}

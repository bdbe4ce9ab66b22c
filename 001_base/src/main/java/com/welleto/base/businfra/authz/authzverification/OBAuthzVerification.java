/*
 * Serializable carrier of the four verification fields, which EBAuthzVerificationBean reads when
 * creating an entity and fills when returning its data.
 */
package com.welleto.base.businfra.authz.authzverification;

import java.io.Serializable;

public class OBAuthzVerification implements Serializable {

	private String m_transactionId;

	private String m_verificationId;

	private String m_transactionHash;

    private String m_transactionHash2;

	/**
	 * Declared explicitly so the serialization identity does not rest on a value the JVM computes
	 * from the class structure.
	 */
	static final long serialVersionUID = 7299828359920365205L;

	public String getTransactionId() {
		return m_transactionId;
	}

	public String getVerificationId() {
		return m_verificationId;
	}

	public String getTransactionHash() {
		return m_transactionHash;
	}

    public String getTransactionHash2() {
        return m_transactionHash2;
    }

	public void setTransactionId(String txnId) {
		this.m_transactionId = txnId;
	}

	public void setVerificationId(String verId) {
		this.m_verificationId = verId;
	}

	public void setTransactionHash(String hashData) {
		this.m_transactionHash = hashData;
	}

    public void setTransactionHash2(String hashData2) {
        this.m_transactionHash2 = hashData2;
    }
}

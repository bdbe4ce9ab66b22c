/*
 * Compound primary key of the verification entity; two keys are equal only when both
 * verificationId and transactionId match.
 */
package com.welleto.base.businfra.authz.authzverification;

import java.io.Serializable;

public class EBAuthzVerificationBeanPK implements Serializable {
	/**
	 * These fields are public and named like the bean's CMP key fields, because the container maps
	 * compound key fields by name.
	 */
	public String verificationId;

	public String transactionId;

	public EBAuthzVerificationBeanPK() {
	}

	public EBAuthzVerificationBeanPK(String verId, String txnId) {
		this.verificationId = verId;
		this.transactionId = txnId;
	}

	public String getVerificationId() {
		return verificationId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public int hashCode() {
		// Combines the two field hashes with XOR, so keys that are equal under equals also get the
		// same hash.
		return (verificationId.hashCode() ^ transactionId.hashCode());
	}

	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof EBAuthzVerificationBeanPK)) {
			return false;
		}
		EBAuthzVerificationBeanPK o = (EBAuthzVerificationBeanPK) other;
		return (this.verificationId.equals(o.getVerificationId()) && this.transactionId.equals(o.getTransactionId()));
	}
}

/*
 * Exception raised by IBankService.execute; each constructor passes its message and cause
 * unchanged to OFAException.
 */
package com.welleto.base.businfra.bankservice;

import com.welleto.base.techinfra.exception.OFAException;

public class BankServiceException extends OFAException {

	public BankServiceException() {
		super();
	}

	public BankServiceException(String pMsg) {
		super(pMsg);
	}

	public BankServiceException(Throwable pEx) {
		super(pEx);
	}

	public BankServiceException(String pMsg, Throwable pEx) {
		super(pMsg, pEx);
	}

}

/*
 * Places messaging failures under OFAException; each constructor passes its message, its cause, or
 * both straight to the matching superclass constructor.
 */
package com.welleto.base.techinfra.sms;

import com.welleto.base.techinfra.exception.OFAException;

/**
 * A generic exception class for SMS
 */
public class MessagingException extends OFAException {
	public MessagingException() {
		super();
	}

	public MessagingException(String pMsg) {
		super(pMsg);
	}

	public MessagingException(Throwable pEx) {
		super(pEx);
	}

	public MessagingException(String pMsg, Throwable pEx) {
		super(pMsg, pEx);
	}
}

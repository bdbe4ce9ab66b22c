/*
 * Exception for failures in backend reply handling. TransactionManager.callBackReply sets an error
 * code on it before throwing, for a null reply array or a flagged report.
 */
package com.welleto.base.businfra.transaction;

/**
 * The exception thrown by the interface IBackendCallback
 */
public class ReplyProcessException extends GenericTrxException {

	public ReplyProcessException() {
		super();
	}

	public ReplyProcessException(String msg) {
		super(msg);
	}

	public ReplyProcessException(Throwable thr) {
		super(thr);
	}

	public ReplyProcessException(String msg, Throwable thr) {
		super(msg, thr);
	}
}

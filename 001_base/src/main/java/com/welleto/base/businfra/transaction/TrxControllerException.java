package com.welleto.base.businfra.transaction;

/**
 * The exception thrown by TrxController to indicated instantiate error.
 */
public class TrxControllerException extends TransactionException {

	/**
	 * Subclass of TransactionException, so catch blocks for TransactionException also take it.
	 */
	public TrxControllerException() {
		super();
	}

	public TrxControllerException(String msg) {
		super(msg);
	}

	public TrxControllerException(Throwable thr) {
		super(thr);
	}

	public TrxControllerException(String msg, Throwable thr) {
		super(msg, thr);
	}
}

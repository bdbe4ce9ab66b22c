/*
 * Checked exception for state-machine failures, declared by TransactionManager.getNextState; each
 * constructor only passes its arguments to TransactionException.
 */
package com.welleto.base.businfra.transaction;

/**
 * The exception thrown by state machine
 */
public class StateTransactionException extends TransactionException {

	public StateTransactionException() {
		super();
	}

	public StateTransactionException(String msg) {
		super(msg);
	}

	public StateTransactionException(Throwable thr) {
		super(thr);
	}

	public StateTransactionException(String msg, Throwable thr) {
		super(msg, thr);
	}
}

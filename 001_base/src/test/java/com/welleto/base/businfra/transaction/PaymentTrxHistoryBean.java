package com.welleto.base.businfra.transaction;

/**
 * The application's transaction history entity (JNDI EBTrxHistoryHome, table TRANSACTIONHISTORY):
 * history ids come from its sequence.
 */
public abstract class PaymentTrxHistoryBean extends EBTrxHistoryBean {

	/**
	 * History ids are drawn from this database sequence.
	 */
	protected String retrieveSequenceName() {
		return "TRXHISTORYSEQ";
	}
}

package com.welleto.base.businfra.transaction;

import com.welleto.base.businfra.bankservice.IBankService;

/**
 * The application's bank service (welleto.transaction.execute.PAYMENT.bankService): the bank
 * accepts the payment under its own reference.
 */
public class PaymentBankService implements IBankService {

	public ITrxReply execute(ITrxValue trxValue) {
		OBTrxReply reply = new OBTrxReply();
		reply.setTransactionID(trxValue.getTransactionID());
		reply.setServiceCode(TrxServiceFactory.getServiceCode(trxValue.getTransactionType()));
		// The reference is "BANK-" plus the transaction id, so payment P1 gets "BANK-P1", as the
		// test expects.
		reply.setReferenceCode("BANK-" + trxValue.getTransactionID());
		return reply;
	}
}

/*
 * Handles the bank's reply by fetching the transaction manager and running the Processing
 * operation on the transaction value; nothing in the reply itself is read.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.beanloader.BeanController;

/**
 * The application's backend callback (welleto.transaction.execute.PAYMENT.callBackReply.classname):
 * the bank's reply operates "Processing" on the payment.
 */
public class PaymentCallback implements IBackendCallback {

	public void onMessage(ITrxValue value, ITrxReply reply) throws ReplyProcessException {
		try {
			SBTrxManager manager = (SBTrxManager) BeanController.getEJB(TrxConstant.TRANSACTION_MANAGER_HOME,
					SBTrxManagerHome.class.getName());
			manager.operateTransaction(new PaymentOperation(TrxConstant.PROCESSING), value);
		}
		catch (Exception e) {
			// Any lookup or operation failure is wrapped, so the caller sees only
			// ReplyProcessException.
			throw new ReplyProcessException(e);
		}
	}
}

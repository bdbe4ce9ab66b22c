/*
 * Runs one named operation on a payment. The base class processing runs first, and only the
 * execute operation also loads the bank service configured for the transaction type and keeps its
 * reference on the result. The value's status then moves to its to-state. logProcess afterwards
 * records that step as a history entry and puts the new history id on the result.
 */
package com.welleto.base.businfra.transaction;

import java.util.Date;

import com.welleto.base.businfra.bankservice.IBankService;
import com.welleto.base.techinfra.beanloader.BeanController;

/**
 * The application's operation: "Send" hands the payment to the bank service of its type; every
 * operation moves the payment to the state-matrix's next state and writes a history entry.
 */
public class PaymentOperation extends AbstractTrxOperation {

	/**
	 * Compared with TrxConstant.EXECUTE to decide whether the bank is called.
	 */
	private String name;

	public PaymentOperation(String name) {
		this.name = name;
	}

	public String getOperationName() {
		return name;
	}

	public ITrxResult performProcess(ITrxValue value) throws TrxOperationException {
		OBTrxResult result = (OBTrxResult) super.performProcess(value);
		if (TrxConstant.EXECUTE.equals(name)) {
			try {
				// The class name comes from TrxServiceFactory for the transaction type, and
				// newInstance() needs a public no-argument constructor.
				IBankService bank = (IBankService) Class.forName(
						TrxServiceFactory.getBankServiceHandler(value.getTransactionType())).newInstance();
				result.setBackendReference(bank.execute(value).getReferenceCode());
			}
			catch (Exception e) {
				// Any failure here, a missing class included, ends the operation before the status
				// moves.
				throw new TrxOperationException("Bank service failed", e);
			}
		}
		OBTrxValue trx = (OBTrxValue) value;
		// Order matters: the from-state must take the old status before the status is overwritten
		// with the to-state.
		trx.setFromState(trx.getStatus());
		trx.setStatus(trx.getToState());
		return result;
	}

	public ITrxResult logProcess(ITrxResult result) throws TrxLogException {
		ITrxValue trx = result.getTrxValue();
		OBTrxHistoryValue history = new OBTrxHistoryValue(trx.getTransactionID(), new Date());
		history.setFromState(trx.getFromState());
		history.setToState(trx.getToState());
		history.setOperationDesc(name);
		// Stays null for every operation except execute, because only execute sets a backend
		// reference.
		history.setReferenceCode(result.getBackendReference());
		history.setCurrentCycle(TrxConstant.CURRENT_CYCLE_SET);
		try {
			EBTrxHistoryHome home = (EBTrxHistoryHome) BeanController.getEJBHome(
					TrxConstant.TRANSACTION_HISTORY_EB_HOME, EBTrxHistoryHome.class.getName());
			((OBTrxResult) result).setTransactionHistoryID(home.create(history).getTimeKey());
		}
		catch (Exception e) {
			// A failed lookup or insert surfaces as TrxLogException, and the result gets no
			// history id.
			throw new TrxLogException("History not written", e);
		}
		return result;
	}
}

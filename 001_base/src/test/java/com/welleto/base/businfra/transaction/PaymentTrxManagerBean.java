/*
 * Session bean that supplies a single DefaultTrxProcess and rebuilds a transaction from its
 * history. It reads all history entries for the id and uses the to-state of the entry with the
 * highest numeric history id as the status. The type and instance name are always PAYMENT, and the
 * lifecycle methods do nothing.
 */
package com.welleto.base.businfra.transaction;

import java.util.Iterator;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.welleto.base.techinfra.beanloader.BeanController;

/**
 * The application's transaction bean (JNDI SBTrxManagerHome, test descriptors): DefaultTrxProcess
 * runs each operation; a transaction's state is the to-state of its latest history entry.
 */
public class PaymentTrxManagerBean extends TransactionManager implements SessionBean {

	public static final String TYPE = "PAYMENT";

	public ITrxProcess[] getTrxProcessList() {
		return new ITrxProcess[] { new DefaultTrxProcess() };
	}

	public ITrxValue getTransaction(String transactionId) throws TrxParameterException, TransactionException {
		OBTrxValue value = null;
		// Starts below any id, so the first entry read always wins; for ids 3, 7 and 5 the status
		// comes from entry 7.
		long latest = -1;
		try {
			EBTrxHistoryHome home = (EBTrxHistoryHome) BeanController.getEJBHome(
					TrxConstant.TRANSACTION_HISTORY_EB_HOME, EBTrxHistoryHome.class.getName());
			for (Iterator i = home.findByTransactionId(transactionId).iterator(); i.hasNext();) {
				OBTrxHistoryValue entry = ((EBTrxHistory) i.next()).getValue();
				// Ids are compared as numbers, not text, so 10 beats 9; a non-numeric id ends in
				// TransactionException.
				long id = Long.parseLong(entry.getTransactionHistoryID());
				if (id > latest) {
					latest = id;
					value = new OBTrxValue();
					value.setTransactionID(transactionId);
					value.setTransactionType(TYPE);
					value.setInstanceName(TYPE);
					value.setStatus(entry.getToState());
				}
			}
		}
		catch (Exception e) {
			// Every lookup or read failure is wrapped here, including a failing parse.
			throw new TransactionException("Cannot read transaction " + transactionId, e);
		}
		if (value == null) {
			// Reached when the lookup works but the transaction has no history entry.
			throw new TrxParameterException("No transaction " + transactionId);
		}
		return value;
	}

	public void ejbCreate() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext ctx) {
	}
}

/* Stand-in for WebLogic 10.3 weblogic.transaction.TransactionHelper: compile-only, see README. */
package weblogic.transaction;

import javax.transaction.Transaction;

public class TransactionHelper {
	/**
	 * Gives null here, unlike WebLogic, which returns the helper instance.
	 */
	public static TransactionHelper getTransactionHelper() {
		return null;
	}

	public Transaction getTransaction() {
		return null;
	}
}

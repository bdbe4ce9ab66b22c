package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * <h3>Overview</h3>
 * <p>
 * This is an abstract implementation of ITrxProcess. operateTransaction passes
 * the ITrxValue through each ITrxProcess returned by getTrxProcessList, in
 * order, handing the value produced by one process to the next. getNextState
 * is left empty and getTransaction is left to the subclass.
 * <p>
 *
 * This has two operation calls: <br>
 * <li>public ITrxResult operateTransaction(ITrxOperation op, ITrxValue value)
 * <br>
 * <li>public ITrxValue getTransaction(String transactionID) - current trx
 * <p>
 */

public abstract class TransactionManager implements ITrxProcess {

	/**
	 * Error code set on the ReplyProcessException when reply processing reports an error.
	 * REPLY_NULL_ERROR is used when the reply array itself is null.
	 */
	private static final String SYSTEM_ERROR_CODE = "FE9999999";

	private static final String REPLY_NULL_ERROR = "FE8888888";

	/**
	 * Constructor
	 */
	protected TransactionManager() {
	}

	/**
	 * Processes the given transaction according to the different life-cycle
	 * states that participate in a transaction system.
	 * <P>
	 * @param trxOperation an <tt>ITrxOperation</tt> object that indicates
	 *        which of the processes that an implementation of ITrxProcess
	 *        supports should be invoked on the current <tt>ITrxValue</tt>
	 *        object to transform it using the associated <tt>IStateMatrix</tt>
	 *        value.
	 * @param trxValue the transaction value that will be processed through the
	 *        various processes by its associated <tt>ITrxProcess</tt> object.
	 * @return returns an object that encapsulates the <tt>ITrxValue</tt> object
	 *         that corresponds to the result of the transformation done using
	 *         the invoked processes and the associated <tt>IStateMatrix</tt>
	 *         value. Other relevant result information is also included inside
	 *         this object to give the invoker feedback and status of the
	 *         transaction processing.
	 */
	public ITrxResult operateTransaction(ITrxOperation trxOperation, ITrxValue trxValue) throws TrxParameterException,
															TrxOperationException, IllegalOperationException,
															TransactionException {
		// A null list fails the whole operation before any process runs.
		ITrxProcess[] pList = this.getTrxProcessList();
		if (null == pList) {
			throw new TransactionException("ITrxProcess List is null!");
		}
		// The first process receives the caller's trxValue unchanged. An empty list returns this
		// result, with only the value set.
		ITrxResult result = new OBTrxResult();
		((OBTrxResult) result).setTrxValue(trxValue);
		// Order matters: each process gets the value from the previous result. Only the last
		// result is returned, so earlier response and reason codes are dropped.
		for (int i = 0; i < pList.length; i++) {
			// A null entry is found only when reached, so the processes before it have already
			// run.
			if (null == pList[i]) {
				throw new TransactionException("ITrxProcess[" + i + "] is null!");
			}
			result = pList[i].operateTransaction(trxOperation, result.getTrxValue());
		}
		return result;
	}

	/**
	 * Returns the processes that operateTransaction runs, in order.
	 */
	public abstract ITrxProcess[] getTrxProcessList();

	/**
	 * Not supported here; always returns null.
	 * @param fromState the from state
	 * @param opName the operation name
	 * @param instanceName the state-matrix key-value (state-matrix-type)
	 */
	public String getNextState(String fromState, String opName, String instanceName) throws StateTransactionException,
															TransactionException {
		// Returns null for every input.
		return null;
	}

	public void callBackReply(ITrxReply[] replyVal) throws RemoteException, ReplyProcessException {

		// Only a null array is rejected here; an empty array goes on to the helper.
		if (replyVal == null) {
			DefaultLogger.error(this, "====TRX ENG: Detected error- Reason: replyVal is null ====");
			ReplyProcessException repExp = new ReplyProcessException();
			repExp.setErrorCode(REPLY_NULL_ERROR);
			throw repExp;
		}
		DefaultLogger.debug(this, "====TRX ENG: entered callback reply [array model] ====");
		CallBackReplyHelper cbrh = new CallBackReplyHelper();
		Hashtable report = cbrh.processReplyValue(replyVal);
		DefaultLogger.debug(this, "====TRX ENG: revieved report from CBRH====");
		// The report is expected to carry ERR_FLAG. Only the value "1" is treated as an error;
		// anything else completes normally.
		String errorFlag = (String) report.get("ERR_FLAG");

		if (errorFlag.equals("1")) {
			DefaultLogger.error(this,
								"====TRX ENG: Detected error- Constructing ReplyProcessException with error code 9999999 ====");
			ReplyProcessException repEx = new ReplyProcessException();
			repEx.setErrorCode(SYSTEM_ERROR_CODE);
			throw repEx;
		}
		DefaultLogger.debug(this, "====TRX ENG: completed the callback reply process ====");
	}

	/**
	 * Retrieve the latest transaction by the transactionID
	 * @param transactionId the transaction id
	 * @return the transaction with the given transaction id
	 * @throws TrxParameterException
	 * @throws TransactionException
	 */
	public abstract ITrxValue getTransaction(String transactionId) throws TrxParameterException, TransactionException;

}

/*
 * Drives one transaction operation through a fixed lifecycle. operateTransaction first checks that
 * the operation, value, current status, operation name and instance name are present. It then gets
 * the target state from the state matrix entity through getNextState and stores it on the value.
 * Next it calls preProcess, performProcess, notifyProcess, logProcess and postProcess in that
 * order, and each phase receives the previous phase's output. Every phase is timed with one
 * StopWatch for debug logging, and notification and log failures are rewrapped as
 * TrxOperationException.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.util.StopWatch;

public class DefaultTrxProcess implements ITrxProcess {
    /**
     * Method to operate a transaction.
     */
    public ITrxResult operateTransaction(ITrxOperation op, ITrxValue trxValue)
            throws TrxParameterException,
            TrxOperationException,
            IllegalOperationException,
            TransactionException {
        // Each null check throws TrxParameterException before any lookup or phase runs, so a
        // rejected call never reaches setToState.
        if (null == op) {
            throw new TrxParameterException("ITrxOperation is null!");
        }
        if (null == trxValue) {
            throw new TrxParameterException("ITrxValue is null!");
        }

        String fromState = trxValue.getStatus();
        if (null == fromState) {
            throw new TrxParameterException("Trx Status is null!");
        }
        DefaultLogger.debug(this, new StringBuffer().append("From State: ").append(fromState).toString());
        String oper = op.getOperationName();
        if (null == oper) {
            throw new TrxParameterException("Operation Name is null!");
        }
        DefaultLogger.debug(this, new StringBuffer().append("Operation Name: ").append(oper).toString());
        String instName = trxValue.getInstanceName();

        if (null == instName) {
            throw new TrxParameterException("InstanceName is null!");
        }

        // The to-state is set on the value before preProcess, so every phase can read where the
        // transaction is heading. A missing matrix entry aborts here as a TrxOperationException,
        // while any other TransactionException from getNextState passes through as declared.
        String toState = null;
        try {
            toState = getNextState(fromState, oper, instName);
            DefaultLogger.debug(this, new StringBuffer().append("To State: ").append(toState).toString());
            trxValue.setToState(toState);
        } catch (StateTransactionException ste) {
            throw new TrxOperationException("Caught StateTransactionException in DefaultTrxProcess!", ste);
        }
        try {
            long timeit = 0;
            long totaltimeit = 0;
            // One StopWatch is reused: each phase calls start, then timeElapsed, then reset, and
            // totaltimeit sums the phase times. For example, phases of 3, 10, 0, 1 and 2 ms log a
            // total of 16 ms. The START lines always print a fixed 0 ms.
            StopWatch stopWatch = new StopWatch();
            String trxinfo = getTrxInfo(trxValue, op);

            DefaultLogger.debug("TrxProcess ", "--OPERATION:" + trxinfo + " START--> (0 ms)");
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [preprocess] START --> (0 ms)");
            ITrxValue rtTrxValue = null;
            stopWatch.start();

            rtTrxValue = op.preProcess(trxValue);
            timeit = stopWatch.timeElapsed();
            stopWatch.reset();
            totaltimeit = timeit;

            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [preprocess] END --> (" + timeit + " ms)");
            // Normal Transition
            ITrxResult result;
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [performProcess] START --> (0 ms)");
            stopWatch.start();
            // performProcess receives the value returned by preProcess, not the original argument,
            // so if preProcess returns a different object, the rest of the flow works on that
            // object.
            result = op.performProcess(rtTrxValue);
            timeit = stopWatch.timeElapsed();
            stopWatch.reset();
            totaltimeit += timeit;

            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [performProcess] END --> (" + timeit + " ms)");


            // Notification and logging run before postProcess, so postProcess sees the result
            // after both. If notifyProcess throws, logProcess and postProcess never run.
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [notifyProcess] START --> (0 ms)");
            stopWatch.start();
            result = op.notifyProcess(result);
            timeit = stopWatch.timeElapsed();
            stopWatch.reset();
            totaltimeit += timeit;
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [notifyProcess] END --> (" + timeit + " ms)");

            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [logProcess] START -->  (0 ms)");
            stopWatch.start();
            result = op.logProcess(result);
            timeit = stopWatch.timeElapsed();
            stopWatch.reset();
            totaltimeit += timeit;
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [logProcess] END --> (" + timeit + " ms)");

            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [postProcess] START --> (0 ms)");
            stopWatch.start();
            result = op.postProcess(result);
            timeit = stopWatch.timeElapsed();
            stopWatch.reset();
            totaltimeit += timeit;
            DefaultLogger.debug("TrxProcess ", "------OPERATION:" + trxinfo + " [postProcess] END --> (" + timeit + " ms)");
            DefaultLogger.debug("TrxProcess ", "--OPERATION:" + trxinfo + " END -->>>> total time taken (" + totaltimeit + " ms)");
            return result;
        } catch (TrxNotificationException tne) {
            throw new TrxOperationException("Caught TrxNotificationException in DefaultTrxProcess!", tne);
        } catch (TrxLogException tle) {
            throw new TrxOperationException("Caught TrxLogException in DefaultTrxProcess!", tle);
        }
    }

    /**
     * To get trx information.
     *
     * @param trxValue trxValue
     * @param operation trxOperation
     * @return String the Trx information
     */

    private String getTrxInfo(ITrxValue trxValue, ITrxOperation operation) {
        // Builds the log tag as [type] [operation] [id]. For example, type T, operation OP and ID
        // 7 give "[T] [OP] [7]", and a null part prints as "null".
        StringBuffer buf = new StringBuffer();
        buf.append("[").append(trxValue.getTransactionType()).append("] [");
        buf.append(operation.getOperationName()).append("] [");
        buf.append(trxValue.getTransactionID()).append("]");
        return buf.toString();
    }


    /**
     * Helper method to get the next state of the matrix
     *
     * @param fromState     - of type String
     * @param operationName - of type String
     * @param instanceName  - of type String
     * @return String the to state in the Trx State Matrix
     * @throws TransactionException on error getting the ToState
     */
    public String getNextState(String fromState, String operationName, String instanceName)
            throws com.welleto.base.businfra.transaction.StateTransactionException, com.welleto.base.businfra.transaction.TransactionException {
        // A null home fails here, outside the try, as a direct TransactionException.
        EBTrxStateMatrixHome home = (EBTrxStateMatrixHome) BeanController.getEJBHome("EBTrxStateMatrixHome", EBTrxStateMatrixHome.class.getName());
        if (null == home) throw new TransactionException("EBTrxStateMatrixHome is null!");
        try {
            // The instance name is part of the lookup key together with the from-state and the
            // operation name.
            EBTrxStateMatrix ejb = home.findByFromStateAndOperation(fromState, operationName, instanceName);
            if (null == ejb) throw new TransactionException("EBTrxStateMatrix is null!");
            return ejb.getToState();
        } catch (javax.ejb.FinderException fe) {
            throw new StateTransactionException(new StringBuffer().append("Unable to find state matrix entry for fromState: ").append(fromState).append(", OperationName: ").append(operationName).append(", instanceName: ").append(instanceName).toString(), fe);
        } catch (java.rmi.RemoteException re) {
            throw new TransactionException("Caught Remote Exception!", re);
        } catch (Exception e) {
            throw new TransactionException("Caught Unknown Exception!", e);
        }

    }
}

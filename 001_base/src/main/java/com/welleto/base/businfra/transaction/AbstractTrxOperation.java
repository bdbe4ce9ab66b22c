package com.welleto.base.businfra.transaction;

/**
 * Abtract class for ITrxOperation.
 */

public abstract class AbstractTrxOperation implements ITrxOperation {
    /**
     * Default constructor to prevent external instantiation.
     */
    protected AbstractTrxOperation() {
    }

    /**
     * To be implemented by subclass to decide what to operation to perform
     * before any transaction update occurs
     */
    public ITrxValue preProcess(ITrxValue value) throws TrxOperationException {
        return value;
    }

    /**
     * To be implemented by subclass to decide what transaction update to
     * perform during the operation
     */
    public ITrxResult performProcess(ITrxValue value) throws TrxOperationException {
        OBTrxResult result = new OBTrxResult();
        result.setTrxValue(value);
        return result;
    }

    /**
     * To be implemented by subclass to decide what to operation to perform
     * after the transaction update.
     */
    public ITrxResult postProcess(ITrxResult result) throws TrxOperationException {
        return result;
    }

    /**
     * To be implemented by the subclass to decide what to operation to perform
     * for notification
     */
    public ITrxResult notifyProcess(ITrxResult result) throws TrxNotificationException {
        return result;
    }

    public ITrxResult logProcess(ITrxResult result) throws TrxLogException {
        return result;
    }
}

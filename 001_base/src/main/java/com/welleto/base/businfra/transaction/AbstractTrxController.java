/*
 * Writes the controller's instance name onto a transaction value and returns that same object.
 */
package com.welleto.base.businfra.transaction;

public abstract class AbstractTrxController implements ITrxController {
    public ITrxValue setInstanceName(ITrxValue trxValue) {
        trxValue.setInstanceName(getInstanceName());
        return trxValue;
    }
}

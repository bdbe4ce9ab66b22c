package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * A class TrxServiceFactory providing service code retrieval from the property
 * file.
 */
public class TrxServiceFactory {

    public TrxServiceFactory() {
    }

    /**
     * Retrieve the service code for the txn type from the property file
     * (welleto.transaction.txnType.servicecode), falling back to
     * welleto.transaction.servicecode.
     * 
     * @param txnType of type String the transaction value txn type
     * @return String service code from the property file
     */
    public static String getServiceCode(String txnType) {

        // "-1" marks a missing type-specific entry, so a real value of "-1" also falls through to
        // the general key.
        String def = "-1";
        String key;
        String value;
        // E.g. txnType "ABC" first tries welleto.transaction.ABC.servicecode; a null txnType
        // gives the literal "null" in the key.
        key = "welleto.transaction." + txnType + ".servicecode";
        DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", key);
        value = PropertyManager.getValue(key, def);
        if (value.equals(def)) {
            key = "welleto.transaction.servicecode";
            DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", key);
            // The general key is read without a default, so the result may be null when neither
            // key is set.
            value = PropertyManager.getValue(key);

        }

        return value;

    }

    /**
     * Retrieve the bank class responsible for execution of the txn from the
     * property file
     * 
     * @param txnType of type String the transaction value txn type
     * @return String service handler from the property file
     */
    public static String getBankServiceHandler(String txnType) {
        String def = "-1";
        String key;
        String value;
        // Same two-step lookup as getServiceCode, e.g.
        // welleto.transaction.execute.ABC.bankService, then
        // welleto.transaction.execute.bankService.
        key = "welleto.transaction.execute." + txnType + ".bankService";
        DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", key);
        value = PropertyManager.getValue(key, def);
        if (value.equals(def)) {
            key = "welleto.transaction.execute.bankService";
            DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", key);
            value = PropertyManager.getValue(key);

        }
        return value;

    }

}

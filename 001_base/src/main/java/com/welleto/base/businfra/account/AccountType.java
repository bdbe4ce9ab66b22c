package com.welleto.base.businfra.account;

import java.io.Serializable;

/**
 * Codes for account types stored as strings; UNKNOWN is the default used by OBAccount.
 */
public class AccountType implements Serializable {
    public AccountType() {
    }

    /**
     * Unknown account type
     */
    public static final String UNKNOWN = "0";

    /**
     * Account type: Fixed deposit
     */
    public static final String FIXED_DEPOSIT = "T";

    /**
     * Account type: Savings
     */
    public static final String SAVING = "S";

    /**
     * Account type: Current / Demand account
     */
    public static final String CURRENT = "D";

    /**
     * Account type: FCFD
     */
    public static final String FCFD = "U";

    /**
     * Account type: Trade Finance
     */
    public static final String TRADE = "TF";

    /**
     * Account type: Trade Secondary
     */
    public static final String TRADE_SECONDARY = "TS";

    /**
     * Account type: GCA
     */
    public static final String GCA = "GCA";

}

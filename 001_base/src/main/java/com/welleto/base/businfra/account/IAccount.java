package com.welleto.base.businfra.account;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only view of an account; getAccount is expected to return the same value as getAccountID.
 */
public interface IAccount extends Serializable {
    public String getAccount();

    public String getAccountName();

    public String getAccountID();

    public String getBankID();

    /**
     * Get account number
     * @return account number
     */
    public String getAccountNumber();

    /**
     * Get account type
     * @return account type
     */
    public String getAccountType();

    /**
     * Get account branch
     * @return account branch
     */
    public String getAccountBranch();

    /**
     * Retrieve Account branch address
     * @return branch address
     */
    public String getAccountBranchAddress();

    /**
     * Get account currency
     * @return currency
     */
    public String getAccountCurrency();
    
    
    public Date getCreateTime();

}

/*
 * Holds one account's details as a serializable value object and answers the IAccount getters
 * straight from its fields, with a setter for each. getAccount and setAccount are aliases for the
 * account id, so both pairs read and write one field. The account type starts as
 * AccountType.UNKNOWN and changes only through the three-argument constructor or setAccountType.
 */
package com.welleto.base.businfra.account;

import java.io.Serializable;
import java.util.Date;

public class OBAccount implements IAccount, Serializable {

    /**
     * Fixed so that serialized accounts still deserialize after a recompile; changing this value
     * makes streams written with the old value fail to read.
     */
    static final long serialVersionUID = -8337478652959058108L;

    private String accountID;

    private String bankID;

    private String accountNo;

    private String name;

    /**
     * Starts as UNKNOWN ("0"), but the three-argument constructor and the setter store whatever
     * they are given, including null.
     */
    private String accountType = AccountType.UNKNOWN;

    private String branch;

    private String branchAddress;

    private String currency;

    private Date createTime;

    /**
     * Default Constructor
     */
    public OBAccount() {
    }

    /**
     * Constructor with account id
     * @param accountID the account id
     */
    public OBAccount(String accountID) {
        // Only the id is set here; every other field stays null and the type stays UNKNOWN.
        this.accountID = accountID;
    }

    /**
     * Constructor with account no, name and type
     * @param accountNo the account number
     * @param name the account name
     * @param type the account type
     */
    public OBAccount(String accountNo, String name, String type) {
        // This constructor leaves accountID unset, so getAccount and getAccountID return null
        // until setAccountID or setAccount is called.
        this.accountNo = accountNo;
        this.name = name;
        this.accountType = type;
    }

    /**
     * Retrieve account id
     * @return account id
     */
    public String getAccount() {
        // Delegates to getAccountID, so both getters always return the same value.
        return getAccountID();
    }

    /**
     * Set the given account id into the object
     * @param accountID
     */
    public void setAccount(String accountID) {
        // Writes through setAccountID, so any logic later added there also applies to this alias.
        setAccountID(accountID);
    }

    public String getAccountID() {
        return this.accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getBankID() {
        return this.bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getAccountNumber() {
        return this.accountNo;
    }

    public void setAccountNumber(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return this.name;
    }

    public void setAccountName(String name) {
        this.name = name;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String type) {
        this.accountType = type;
    }

    public void setAccountBranch(String branch) {
        this.branch = branch;
    }

    public String getAccountBranch() {
        return this.branch;
    }

    public String getAccountBranchAddress() {
        return this.branchAddress;
    }

    public void setAccountBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getAccountCurrency() {
        return this.currency;
    }

    public void setAccountCurrency(String currency) {
        this.currency = currency;
    }
    
    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Covers seven fields but leaves out bankID and createTime. StringBuffer.append prints a null
     * field as "null", so a new OBAccount("A1") gives " AccountID: A1 AccountNumber: null ..."
     * with " AccountType: 0".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(" AccountID: ").append(this.getAccountID());
        buf.append(" AccountNumber: ").append(this.getAccountNumber());
        buf.append(" AccountName: ").append(this.getAccountName());
        buf.append(" AccountType: ").append(this.getAccountType());
        buf.append(" AccountBranch: ").append(this.getAccountBranch());
        buf.append(" AccountBranchAddress: ").append(this.getAccountBranchAddress());
        buf.append(" AccountCurrency: ").append(this.getAccountCurrency());

        return buf.toString();
    }

}

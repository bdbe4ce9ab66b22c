/*
 * Serializable description of a request under access control: the user, company, group,
 * transaction code, account and action.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.businfra.account.IAccount;

import java.io.Serializable;

public interface IAccessContext extends Serializable {
    public String getUserID();

    public String getCompanyID();

    public String getGroupID();

    public String getTransactionCode();

    public IAccount getAccount();

    public String getAction();
}

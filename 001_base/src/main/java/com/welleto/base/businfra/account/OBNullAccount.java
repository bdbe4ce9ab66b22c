package com.welleto.base.businfra.account;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * Account whose id comes from the property welleto.nullaccount.accountid, used in place of a
 * real account.
 */
public class OBNullAccount extends OBAccount
{
    private static final String PREFIX = "welleto.nullaccount.";
    private static final String ACCOUNT_ID = "accountid";

    static final long serialVersionUID = 5938826320215741390L;

    public OBNullAccount()
    {
        // If the property is not set, the id is whatever PropertyManager returns for a missing
        // key.
        super(PropertyManager.getValue(PREFIX + ACCOUNT_ID));
    }
}

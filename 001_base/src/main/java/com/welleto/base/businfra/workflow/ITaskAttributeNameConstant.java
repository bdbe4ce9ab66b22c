/*
 * Human-readable attribute labels containing spaces, whereas the search-criteria constants hold
 * upper-case keys for the same fields. For example, LE_ID is "LE ID" here but "LEGAL_ID" there.
 * OBTask matches names exactly, so lookups must use these strings verbatim.
 */
package com.welleto.base.businfra.workflow;

public interface ITaskAttributeNameConstant {
    public static final String LEGAL_NAME = "Legal Name";
    public static final String CUSTOMER_NAME = "Customer Name";
    public static final String LE_ID= "LE ID";
    public static final String SUB_PROFILE_ID = "Sub-Profile ID";
    public static final String ORIGINATING_LOCATION = "Originating Location";
    public static final String FAM = "FAM";
    public static final String TRANSACTION_TYPE = "Transaction Type";
    public static final String TRANSACTION_DATE = "Transaction Date";
    public static final String STATUS = "Status";
}

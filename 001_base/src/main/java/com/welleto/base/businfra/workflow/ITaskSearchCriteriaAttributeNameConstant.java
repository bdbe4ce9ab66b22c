package com.welleto.base.businfra.workflow;

import java.io.Serializable;

/**
 * Search parameter names for the DAO layer, distinct from the display labels in
 * ITaskAttributeNameConstant.
 */
public interface ITaskSearchCriteriaAttributeNameConstant extends Serializable {

/**
 * The static definitions of various parameter names for the search criteria
 * These can be augmented by other projects as the need arises.
 * The parameter name can include, but not restricted by, 
 * any of the following:
 * - legal name
 * - customer name
 * - LE Id
 * - Sub-profile ID
 * - originating location
 * - FAM
 * - transaction type
 * - transaction date
 * - status
 */
    
    public static final String LEGAL_NAME = "LEGAL_NAME";
    public static final String CUSTOMER_NAME = "CUSTOMER_NAME";
    /**
     * Some values differ from their constant names: LE_ID is "LEGAL_ID", SUB_PROFILE_ID is
     * "CUSTOMER_ID", and ORIGINATING_LOCATION is "TRX_ORIGIN_COUNTRY". Callers must use the
     * constants rather than the names.
     */
    public static final String LE_ID= "LEGAL_ID";
    public static final String SUB_PROFILE_ID = "CUSTOMER_ID";
    public static final String ORIGINATING_LOCATION = "TRX_ORIGIN_COUNTRY";
    public static final String FAM = "FAM";
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String TRANSACTION_DATE = "TRANSACTION_DATE";
    public static final String STATUS = "STATUS";
    
}

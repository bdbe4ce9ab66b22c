package com.welleto.base.businfra.constant;

import com.welleto.base.techinfra.constant.TechinfraJNDIConstant;

/**
 * Description: Center location of all JNDI names and the related Home class.
 */
public interface BusinfraJNDIConstant extends TechinfraJNDIConstant {
	/**
	 * EBTrxStateMatrix JNDI name.
	 */
	public static final String JNDI_EBTrxStateMatrix = "EBTrxStateMatrixHome";

	/**
	 * EBTrxStateMatrix home interface class name.
	 */
	public static final String HOME_EBTrxStateMatrix = "com.welleto.base.businfra.transaction.EBTrxStateMatrixHome";

	/**
	 * EBTrx JNDI name.
	 */
	public static final String JNDI_EBTrx = "EBTrxHome";

	/**
	 * EBTrx home interface class name.
	 */
	public static final String HOME_EBTrx = "com.welleto.base.businfra.transaction.EBTrxHome";

	/**
	 * EBTrxHistory JNDI name.
	 */
	public static final String JNDI_EBTrxHistory = "EBTrxHistoryHome";

	/**
	 * EBTrxHistory home interface class name.
	 */
	public static final String HOME_EBTrxHistory = "com.welleto.base.businfra.transaction.EBTrxHistoryHome";

	/**
	 * EBTrxRetry JNDI name.
	 */
	public static final String JNDI_EBTrxRetry = "EBTrxRetryHome";

	/**
	 * EBTrxRetry home interface class name.
	 */
	public static final String HOME_EBTrxRetry = "com.welleto.base.businfra.transaction.EBTrxRetryHome";

	/**
	 * SBTrxManager JNDI name.
	 */
	public static final String JNDI_SBTrxManager = "SBTrxManagerHome";

	/**
	 * SBTrxManager home interface class name.
	 */
	public static final String HOME_SBTrxManager = "com.welleto.base.businfra.transaction.SBTrxManagerHome";

	/**
	 * SBApprovalManager JNDI name.
	 */
	public static final String JNDI_SBApprovalManager = "SBApprovalManagerHome";

	/**
	 * SBApprovalManager home interface class name.
	 */
	public static final String HOME_SBApprovalManager = "com.welleto.base.businfra.transaction.approval.SBApprovalManagerHome";

	/**
	 * EBTrxUpdateLog JNDI name.
	 */
	public static final String JNDI_EBTrxUpdateLog = "EBTrxUpdateLogHome";

	/**
	 * EBTrxUpdateLog home interface class name.
	 */
	public static final String HOME_EBTrxUpdateLog = "com.welleto.base.businfra.transaction.EBTrxUpdateLogHome";

	/**
	 * SBAuthzManager JNDI name.
	 */
	public static final String JNDI_SBAuthzManager = "SBAuthzManager";

	/**
	 * SBAuthzManager home interface class name.
	 */
	public static final String HOME_SBAuthzManager = "com.welleto.base.businfra.authz.SBAuthzManagerHome";

	/**
	 * SBAuthzMatrixManager JNDI name.
	 */
	public static final String JNDI_SBAuthzMatrixManager = "SBAuthzMatrixManagerHome";

	/**
	 * SBAuthzMatrixManager home interface class name.
	 */
	public static final String HOME_SBAuthzMatrixManager = "com.welleto.base.businfra.authz.authzmatrix"
			+ ".SBAuthzMatrixManagerHome";

	/**
	 * EBAuthzMatrixRules JNDI name.
	 */
	public static final String JNDI_EBAuthzMatrixRules = "EBAuthzMatrixRulesHome";

	/**
	 * EBAuthzMatrixRules home interface class name.
	 */
	public static final String HOME_EBAuthzMatrixRules = "com.welleto.base.businfra.authz.authzmatrix"
			+ ".EBAuthzMatrixRulesHome";

	/**
	 * EBAuthzMatrixRulesItem JNDI name.
	 */
	public static final String JNDI_EBAuthzMatrixRulesItem = "EBAuthzMatrixRulesItemHome";

	/**
	 * EBAuthzMatrixRulesItem home interface class name.
	 */
	public static final String HOME_EBAuthzMatrixRulesItem = "com.welleto.base.businfra.authz.authzmatrix"
			+ ".EBAuthzMatrixRulesItemHome";

	/**
	 * SBAuthzGroupManager JNDI name.
	 */
	public static final String JNDI_SBAuthzGroupManager = "com.welleto.base.businfra.authz.authzgroup"
			+ ".SBAuthzGroupManager";

	/**
	 * SBAuthzGroupManager home interface class name.
	 */
	public static final String HOME_SBAuthzGroupManager = "com.welleto.base.businfra.authz.authzgroup"
			+ ".SBAuthzGroupManagerHome";

	/**
	 * EBAuthzGroup JNDI name.
	 */
	public static final String JNDI_EBAuthzGroup = "com.welleto.base.businfra.authz.authzgroup.EBAuthzGroup";

	/**
	 * EBAuthzGroup home interface class name.
	 */
	public static final String HOME_EBAuthzGroup = "com.welleto.base.businfra.authz.authzgroup.EBAuthzGroupHome";

	/**
	 * The JNDI name for SBForexManager, paired with the home interface class below.
	 */
	public static final String JNDI_SBForexManager = "SBForexManager";

	public static final String HOME_SBForexManager = "com.welleto.base.businfra.forex.SBForexManagerHome";

	/**
	 * SBAccessControlManager JNDI name.
	 */
	public static final String JNDI_SBAccessControlManager = "SBAccessControlManager";

	/**
	 * SBAccessControlManager home interface class name.
	 */
	public static final String HOME_SBAccessControlManager = "com.welleto.base.businfra.accessprofile"
			+ ".SBAccessControlManagerHome";

	/**
	 * SBAccessProfileManager JNDI name.
	 */
	public static final String JNDI_SBAccessProfileManager = "SBAccessProfileManager";

	/**
	 * SBAccessProfileManager home interface class name.
	 */
	public static final String HOME_SBAccessProfileManager = "com.welleto.base.businfra.accessprofile"
			+ ".SBAccessProfileManagerHome";

	/**
	 * EBProfileMaster JNDI name.
	 */
	public static final String JNDI_EBProfileMaster = "EBProfileMaster";

	/**
	 * EBProfileMaster home interface class name.
	 */
	public static final String HOME_EBProfileMaster = "com.welleto.base.businfra.accessprofile"
			+ ".EBProfileMasterHome";

	/**
	 * EBProfileAssignment JNDI name.
	 */
	public static final String JNDI_EBProfileAssignment = "EBProfileAssignment";

	/**
	 * EBProfileAssignment home interface class name.
	 */
	public static final String HOME_EBProfileAssignment = "com.welleto.base.businfra.accessprofile"
			+ ".EBProfileAssignmentHome";

	/**
	 * EBPermission JNDI name.
	 */
	public static final String JNDI_LOCAL_EBPermission = "EBPermissionLocal";

	/**
	 * EBPermission home interface class name.
	 */
	public static final String HOME_LOCAL_EBPermission = "com.welleto.base.businfra.accessprofile"
			+ ".EBPermissionLocalHome";

	/**
	 * EBAuthorizationVerification JNDI name.
	 */
	public static final String JNDI_EBAuthorizationVerification = "EBAuthzVerificationHome";

	/**
	 * EBAuthorizationVerification home interface class name.
	 */
	public static final String HOME_EBAuthorizationVerification = "com.welleto.base.businfra.authz.authzverification"
			+ ".EBAuthzVerificationHome";

	/**
	 * The constants below are package-private, so they can be used only within this package or by
	 * implementors of this interface.
	 */
	static final String EB_MATRIX_HOME = "EBMatrixHome";

	static final String EB_MATRIX_ROW_HOME = "EBMatrixRowHome";

	static final String EB_MATRIX_COL_HOME = "EBMatrixColHome";

	static final String EB_MATRIX_CELL_HOME = "EBMatrixCellHome";

	static final String SB_MATRIX_MANAGER_HOME = "SBMatrixManagerHome";

	static final String EB_MATRIX_HOME_PATH = "com.welleto.base.businfra.matrix.impl.EBMatrixHome";

	static final String EB_MATRIX_ROW_HOME_PATH = "com.welleto.base.businfra.matrix.impl.EBMatrixRowHome";

	static final String EB_MATRIX_COL_HOME_PATH = "com.welleto.base.businfra.matrix.impl.EBMatrixColHome";

	static final String EB_MATRIX_CELL_HOME_PATH = "com.welleto.base.businfra.matrix.impl.EBMatrixCellHome";

	static final String EB_MATRIX_MANAGER_HOME_PATH = "com.welleto.base.businfra.matrix.impl.SBMatrixManagerHome";

	/**
	 * The property key that names the database in use; DB2_DATABASE is one value it is compared
	 * with.
	 */
	static final String DB_USED_PROPERTY_NAME = "databaseUsed";

	static final String DB2_DATABASE = "DB2";

	static final String EB_COUNTRY_HOME = "EBCountryHome";

	static final String EB_CURRENCY_HOME = "EBCurrencyHome";

	static final String EB_COUNTRY_HOME_PATH = "com.welleto.base.businfra.contact.EBCountryHome";

	static final String EB_COUNTRY_LOCAL_BEAN = "EBCountryLocalBean";

	static final String EB_COUNTRY_LOCAL_HOME_PATH = "com.welleto.base.businfra.contact.EBCountryLocalHome";

	static final String EB_INTEREST_RATE_HOME = "EBInterestRateHome";

	static final String EB_INTEREST_RATE_HOME_PATH = "com.welleto.base.businfra.rate.EBInterestRateHome";

	static final String SB_INTEREST_RATE_HOME = "SBInterestRateManagerHome";

	static final String SB_INTEREST_RATE_HOME_PATH = "com.welleto.base.businfra.rate.SBInterestRateManagerHome";

	static final String SB_CONTACT_HOME = "SBContactManagerHome";

	static final String SB_CONTACT_HOME_PATH = "com.welleto.base.businfra.contact.SBContactManagerHome";

	static final String SB_PROCESS_MANAGER_HOME = "SBProcessManagerHome";

	static final String SB_PROCESS_MANAGER_HOME_PATH = "com.welleto.base.businfra.authz.SBProcessManagerHome";

	static final String SB_AUTHENTICATION_MGR_HOME = "SBAuthenticationManagerHome";

} // EOC

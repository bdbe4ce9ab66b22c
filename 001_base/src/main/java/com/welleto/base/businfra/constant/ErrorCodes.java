/*
 * Central list of error code strings, each built as OFA_BASE_, then an area (AUTHZ, BS, TRX_APP or
 * TRX), then ERR_ and a number. These are compile-time String constants, so classes that use them
 * embed the values when they are compiled, and a changed value reaches those classes only after
 * they are recompiled.
 */
package com.welleto.base.businfra.constant;

public interface ErrorCodes {

	/*
	 * *************************************************************************
	 * *************************** Authz verification **************************
	 * *************************************************************************
	 */

	public static final String AUTHZ_LIMIT_GENERAL = "OFA_BASE_AUTHZ_ERR_0500";

	/**
	 * The AUTHZ codes rise from 0500 to 6000 in declaration order; AUTHZ_SYSTEM_ERROR, at 6000, is
	 * placed after the bank service code.
	 */
	public static final String AUTHZ_LIMIT_EXCEEDED = "OFA_BASE_AUTHZ_ERR_1000";

	public static final String AUTHZ_VERIFY_FAIL = "OFA_BASE_AUTHZ_ERR_2000";

	/**
	 * The 2000 series covers verification outcomes: a failed check, a failure during the verifying
	 * process, and reaching the maximum number of token attempts.
	 */
	public static final String AUTHZ_VERIFY_PROCESS_FAIL = "OFA_BASE_AUTHZ_ERR_2001";

	public static final String AUTHZ_MAX_TOKEN_ATTEMPT = "OFA_BASE_AUTHZ_ERR_2002";

	public static final String AUTHZ_LIMIT_NOTSET = "OFA_BASE_AUTHZ_ERR_3000";

	public static final String AUTHZ_INSUFFICIENT_PARAMS = "OFA_BASE_AUTHZ_ERR_4000";

	public static final String AUTHZ_CONCURRENT_UPDATE = "OFA_BASE_AUTHZ_ERR_5000";

	/**
	 * The only code in the BS area, with its own numbering starting at 1000.
	 */
	public static final String BANKSERVICE_ERROR = "OFA_BASE_BS_ERR_1000";

	public static final String AUTHZ_SYSTEM_ERROR = "OFA_BASE_AUTHZ_ERR_6000";

	/**
	 * Uses the TRX_APP area, so its number 1000 does not clash with TRX_CREATION_ERROR.
	 */
	public static final String APP_SYSTEM_ERROR = "OFA_BASE_TRX_APP_ERR_1000";

	/**
	 * The TRX codes run from 1000 to 1030 with no gaps or repeats, one for each transaction
	 * operation.
	 */
	public static final String TRX_CREATION_ERROR = "OFA_BASE_TRX_ERR_1000";

	public static final String TRX_PRECOPY_ERROR = "OFA_BASE_TRX_ERR_1001";

	public static final String TRX_COPY_ERROR = "OFA_BASE_TRX_ERR_1002";

	public static final String TRX_CREATEFORWARD_ERROR = "OFA_BASE_TRX_ERR_1003";

	public static final String TRX_DELETION_ERROR = "OFA_BASE_TRX_ERR_1004";

	public static final String TRX_FORWARD_ERROR = "OFA_BASE_TRX_ERR_1005";

	public static final String TRX_SCHEDULE_ERROR = "OFA_BASE_TRX_ERR_1006";

	public static final String TRX_UNREGISTER_ERROR = "OFA_BASE_TRX_ERR_1007";

	public static final String TRX_UPDATE_ERROR = "OFA_BASE_TRX_ERR_1008";

	public static final String TRX_UPDATELOG_ERROR = "OFA_BASE_TRX_ERR_1009";

	public static final String TRX_VOID_ERROR = "OFA_BASE_TRX_ERR_1010";

	/**
	 * Create-execute, execute-sync and execute each come as a PRE_, main and POST_ trio with
	 * consecutive numbers; execute-sync adds a map step at 1015.
	 */
	public static final String TRX_PRE_CREATEEXECUTE_ERROR = "OFA_BASE_TRX_ERR_1011";

	public static final String TRX_CREATEEXECUTE_ERROR = "OFA_BASE_TRX_ERR_1012";

	public static final String TRX_POST_CREATEEXECUTE_ERROR = "OFA_BASE_TRX_ERR_1013";

	public static final String TRX_PRE_EXECUTESYNC_ERROR = "OFA_BASE_TRX_ERR_1014";

	public static final String TRX_EXECUTESYNCMAP_ERROR = "OFA_BASE_TRX_ERR_1015";

	public static final String TRX_EXECUTESYNC_ERROR = "OFA_BASE_TRX_ERR_1016";

	public static final String TRX_POST_EXECUTESYNC_ERROR = "OFA_BASE_TRX_ERR_1017";

	public static final String TRX_PRE_EXECUTE_ERROR = "OFA_BASE_TRX_ERR_1018";

	public static final String TRX_EXECUTE_ERROR = "OFA_BASE_TRX_ERR_1019";

	public static final String TRX_POST_EXECUTE_ERROR = "OFA_BASE_TRX_ERR_1020";

	public static final String TRX_APPROVE_ERROR = "OFA_BASE_TRX_ERR_1021";

	public static final String TRX_REJECT_ERROR = "OFA_BASE_TRX_ERR_1022";

	public static final String TRX_REROUTE_ERROR = "OFA_BASE_TRX_ERR_1023";

	public static final String TRX_RETRY_ERROR = "OFA_BASE_TRX_ERR_1024";

	public static final String TRX_POST_DELETION_ERROR = "OFA_BASE_TRX_ERR_1025";

	public static final String TRX_CREATEAPPROVE_ERROR = "OFA_BASE_TRX_ERR_1026";

	public static final String TRX_POST_CREATEAPPROVE_ERROR = "OFA_BASE_TRX_ERR_1027";

	public static final String TRX_POST_VOID_ERROR = "OFA_BASE_TRX_ERR_1028";

	public static final String TRX_DATAINTEGRITY_ERROR = "OFA_BASE_TRX_ERR_1029";

	public static final String TRX_POST_PROCESS_ERROR = "OFA_BASE_TRX_ERR_1030";
}

/*
 * Shared constants for the transaction engine, held as interface fields: JNDI home names, status
 * and operation strings, sequence names, and property-file keys. Most keys are built by joining
 * TRX_PREFIX with a segment, a transaction ID and a dot-led suffix. Segments ending in a dot and
 * suffixes starting with one must keep those dots for the joined key to match the property file.
 * ReplyHandlerFactory, for one, joins EXECUTE_PREFIX, an ID and CALLBACK_REPLY_IMPL_SUFFIX, then
 * falls back to DEFAULT_REPLY_HANDLER.
 */
package com.welleto.base.businfra.transaction;

/**
 * Interface to hold constant relate to transaction. To define table name and
 * attribute name for CMS - Transaction database table - table prefix TRX_ - db
 * sequence key prefix SEQ_
 *
 */

public interface TrxConstant {

	// *************************************************************************//
	// ----- General Transactional EJB home object name without context
	// ---//
	// *************************************************************************//
	final public static String TRANSACTION_STATEMATRIX_EB_HOME = "EBTrxStateMatrixHome";

	final public static String TRANSACTION_MANAGER_HOME = "SBTrxManagerHome";

	final public static String TRANSACTION_EB_HOME = "EBTrxHome";

	final public static String TRANSACTION_HISTORY_EB_HOME = "EBTrxHistoryHome";

	final public static String TRANSACTION_RETRY_EB_HOME = "EBTrxRetryHome";

	final public static String APPROVAL_MANAGER_HOME = "SBApprovalManagerHome";

	// *************************************************************************//
	// ----- Transaction status ----//
	// *************************************************************************//
	public static final String UNDEFINED_STATE = "ND";

	// Generic Status used by every system...
	public static final String TRX_FAILED = "Failure";

	/**
	 * Holds "Sent", not "Success"; the string "Success" belongs to TRX_SUCCESS_END. Status
	 * comparisons must use the constant whose value matches the stored status.
	 */
	public static final String TRX_SUCCESS = "Sent";

	public static final String TRX_RETRY = "Retry";

	public static final String TRX_SCHEDULETOSEND = "ScheduleToSend";

	public static final String TRX_ABORT = "ScheduleToSend";

	public static final String TRX_SUCCESS_END = "Success";

	public static final String TRX_REJECTED = "Rejected";

	public static final String TRX_FSIGNED = "F-Signed";

	public static final String TRX_COMPLETED = "Completed";

	public static final String TRX_ISSUED = "Issued";

	/**
	 * This flag and CURRENT_CYCLE_RESET are the strings "1" and "0", so they are compared with
	 * equals, not as numbers.
	 */
	public static final String CURRENT_CYCLE_SET = "1";

	public static final String CURRENT_CYCLE_RESET = "0";

	// *************************************************************************//
	// ----- Transaction operation codes ----//
	// *************************************************************************//
	public final static String CREATE = "Create";

	public final static String CREATE_DRAFT = "Draft";

	public final static String VALIDATE = "Validate"; // To lookup validator
														// class from property
														// file

	public final static String CREATE_FORWARD = "CreateAndForward";

	public final static String CREATE_APPROVE = "CreateAndApprove";

	public final static String COPY = "Copy";

	public final static String DELETE = "Delete";

	/**
	 * The stored operation name is "Send", and UPDATE below stores "Edit". Any stored or
	 * configured operation name is compared against these values, not the constant names.
	 */
	public final static String EXECUTE = "Send";

	public final static String FORWARD = "Forward";

	public final static String REJECT = "Reject";

	public final static String UPDATE = "Edit";

	public final static String APPROVE = "Approve";

	public final static String PROCESSING = "Processing";

	public final static String RETRY = "Retry";

	public final static String REROUTE = "Reroute";

	public final static String VOID = "Void";

	public final static String STATE_VALIDATOR = "TrxStateValidatorClass";

	/*
	 * *************************************************************************
	 * Sequence generator key attribute names
	 */
	public static final String TRANSACTIONID_SEQ = "SEQ_TRANSACTIONID";

	/**
	 * Sequence names here and just above are plain, with no TRX_PREFIX, unlike the property keys
	 * further down.
	 */
	public static final String HISTORYID_SEQ = "SEQ_TRXHISTORY";

	public static final String EBKID_SEQ = "EBankingRefNo";

	public static final String SERVICEID_SEQ = "ServiceRequestId";

	public static final String UPDATELOGID_SEQ = "SQ_UPDATELOGID";

	public static final String OPERATINGHOURID_SEQ = "SQ_OPERATINGHOURID";

	public static final String RETRYID_SEQ = "SEQ_TRXRETRY";

	public static final boolean DEFAULT_REPLY_MAPPER_ACTIVE = false;

	public static final boolean DEFAULT_UPDATE_LOG = false;

	public static final String DEFAULT_TYPE = "default";

	/**
	 * Same strings as TRANSACTION_EB_HOME and TRANSACTION_HISTORY_EB_HOME above, so the defaults
	 * name those homes.
	 */
	public static final String DEFAULT_TRX_JNDI = "EBTrxHome";

	public static final String DEFAULT_TRX_HIST_JNDI = "EBTrxHistoryHome";

	// *************************************************************************************
	public static final String TRX_PREFIX = "welleto.transaction.";

	/**
	 * Keys are built by concatenation: this is "welleto.transaction.execute.", and a
	 * transaction ID plus a suffix is appended after it.
	 */
	public static final String EXECUTE_PREFIX = TRX_PREFIX + "execute.";

	/**
	 * Ends with a dot so a transaction ID can be appended directly; for ID "X" this gives
	 * "welleto.transaction.replyMapRequired.X".
	 */
	public static final String REPLYMAP_PREFIX = TRX_PREFIX + "replyMapRequired.";

	public static final String ENDSTATES_PREFIX = TRX_PREFIX + "endstates.";

	public static final String STATE_INSTANCE_PREFIX = TRX_PREFIX + "stateinstance.";

	public static final String ISSUED_LIST = TRX_PREFIX + "finalstate.issued";

	public static final String COMPLETED_LIST = TRX_PREFIX + "finalstate.completed";

	public static final String FILLER_LIST = TRX_PREFIX + "filler.required";

	public static final String NO_PERSISTENCE_LIST = TRX_PREFIX + "persistence.notrequired";

	public static final String FILLER_VALUE = TRX_PREFIX + "filler.value";

	public static final String DATA_VERFIER = TRX_PREFIX + "dataverifier";

	public static final String NO_EBKREFNO_LIST = TRX_PREFIX + "txntypes.noebkrefno";

	/**
	 * Has no trailing dot, unlike STATE_INSTANCE_PREFIX, so it is a complete key rather than a
	 * prefix.
	 */
	public static final String DEFAULT_STATE_INSTANCE = TRX_PREFIX + "state.instance";

	/**
	 * Resolves to "welleto.transaction.execute.callBackReply.classname". It is the fallback
	 * when no per-transaction handler key is set.
	 */
	public static final String DEFAULT_REPLY_HANDLER = EXECUTE_PREFIX + "callBackReply" + ".classname";

	/**
	 * Lacks the ".classname" ending of DEFAULT_REPLY_HANDLER; the key is
	 * "welleto.transaction.execute.callBackLocal".
	 */
	public static final String DEFAULT_LOCAL_HANDLER = EXECUTE_PREFIX + "callBackLocal";

	public static final String DEFAULT_BANKSERVICE_HANDLER = EXECUTE_PREFIX + "bankService";

	public static final String DEFAULT_SERVICE_CODE = TRX_PREFIX + "servicecode";

	public static final String DEFAULT_HISTORY_LOG = TRX_PREFIX + "disableLogging";

	/**
	 * Ends with a dot, so a return code appended to it forms the full key.
	 */
	public static final String RETURN_CODE = TRX_PREFIX + "returncode.";

	// *************************************************************************************
	public static final String LOCALCALLBACK_SUFFIX = ".callBackLocal";

	/**
	 * This and every other per-transaction suffix in this block begins with a dot. Appended after
	 * a transaction ID "X", it gives "X.callBackReply".
	 */
	public static final String REPLYMAP_SUFFIX = ".callBackReply";

	public static final String SERVICECODE_SUFFIX = ".servicecode";

	public static final String BANKSERVICE_SUFFIX = ".bankService";

	/**
	 * Resolves to ".callBackReply.classname". ReplyHandlerFactory loads the configured class name
	 * under this key with Class.forName and casts the new instance to IBackendCallback.
	 */
	public static final String CALLBACK_REPLY_IMPL_SUFFIX = REPLYMAP_SUFFIX + ".classname";

	public static final String LOG_SUFFIX = ".disableLogging";

	public static final String UPDATE_LOG_SUFFIX = ".updatelog.enable";

	public static final String VALIDATOR_SUFFIX = ".validator";

	public static final String JNDI_SUFFIX = ".jndi";

	public static final String SINGLE_APPROVAL_SUFFIX = ".singleapproval";

	// *************************************************************************************
	public static final String LOCAL_CALLBACK_ACTIVE = EXECUTE_PREFIX + "callBackLocal" + ".active";

	// *************************************************************************************
	public static final String RETRY_PREFIX = TRX_PREFIX + "retry.";

	/**
	 * Unlike the retry suffixes below, this has no leading or trailing dot, so any key built from
	 * it must supply its own separators.
	 */
	public static final String RETRY_LEVEL = "level";

	public static final String RETRY_SUFFIX = ".sleepTime";

	public static final String RETRY_LEVEL_SUFFIX = ".levels";

	public static final String RETRY_COUNT_SUFFIX = ".count";

	public static final String RETRY_BEFNEXTLVL_SUFFIX = ".beforeNextLevel";

	// *************************************************************************************
	public static final String DEFAULT_SEQUENCER = "DefaultSequencerClass";

	/**
	 * Like DEFAULT_SEQUENCER above, a bare name with no TRX_PREFIX, whereas the formatter keys
	 * below carry it.
	 */
	public static final String EBANKREFNO_SEQUENCER = "EBankRefNoSequencer";

	public static final String DEFAULT_FORMATTER = "DefaultSeqFormatterClass";

	public static final String TRXID_FORMATTER = TRX_PREFIX + "trxId.formatter";

	public static final String HISTID_FORMATTER = TRX_PREFIX + "histId.formatter";

	public static final String REQID_FORMATTER = TRX_PREFIX + "serviceRequestId.formatter";

	public static final String EBK_FORMATTER = TRX_PREFIX + "ebankingId.formatter";

	public static final String UPDATELOGID_FORMATTER = TRX_PREFIX + "updatelogid.formatter";

	public static final String OPERATINGHOURID_FORMATTER = TRX_PREFIX + "operatinghourid.formatter";

	public static final String RETRYID_FORMATTER = TRX_PREFIX + "retryid.formatter";

	/**
	 * Resolves to "welleto.transaction.reply.status.success"; the internal variant below differs
	 * only in "intstatus".
	 */
	public static final String REPLY_CODE_SUCCESS = TRX_PREFIX + "reply.status.success";

	public static final String INTERNAL_REPLY_CODE_SUCCESS = TRX_PREFIX + "reply.intstatus.success";

	// *************************************************************************************
	public static final int OPERATING_HOUR = 1;

	/**
	 * With OPERATING_HOUR as 1 and STORE_HOUR as 3, the defined kinds run from 1 to 3, and
	 * UNDEFINED_OPERATING_HOUR takes 0.
	 */
	public static final int FORWARD_HOUR = 2;

	public static final int STORE_HOUR = 3;

	public static final int UNDEFINED_OPERATING_HOUR = 0;

	/**
	 * Remark texts that tell system-initiated calls apart from backend-initiated ones.
	 */
	public static final String SYSTEM_USER_RMKS = "System initiated call";

	public static final String BACKEND_RMKS = "Backend initiated call";

}

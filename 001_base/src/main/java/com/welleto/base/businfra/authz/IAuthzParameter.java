package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.account.IAccount;
import com.welleto.base.businfra.currency.Amount;
import com.welleto.base.businfra.transaction.OBTrxHistoryValue;

import java.util.Date;

/**
 * This interface provides generic utility methods to set and get input
 * parameters required WRT trasactions and other information.
 * This interface will be used to extract information to determine the
 * appropriate authorization process chain to be used. Taking into
 * consideration the type of transaction and name, the following
 * parameters are important ::
 * <P>
 *	- Amount
 *	- Transaction Type
 *	- Authorization Group
 *	- User ID
 * <P>
 *	The <AuthzManager> will implement the execution of the chain of
 *	IAuthzProcess sequences.
 */

public interface IAuthzParameter 
{
	/**
	 * These constants are the map keys used by OBAuthzParameter; renaming a value changes what its
	 * toString shows and which entry a getter reads.
	 */
	final String USER_ID 				 = "USER_ID";
	final String AUTHZ_GROUP 			 = "AUTHZ_GROUP";
	final String AMOUNT					 = "AMOUNT";
	final String TRANSACTION_TYPE		 = "TRANSACTION_TYPE";
	final String ACCOUNT				 = "ACCOUNT";
	final String BENEFICIARY_ACCOUNT	 = "BENEFICIARY_ACCOUNT";
	final String TRANSACTION_HASH		 = "TRANSACTION_HASH";
	final String TRANSACTION_HISTORY	 = "TRANSACTION_HISTORY";
	final String COMPANY_ID				 = "COMPANY_ID";
	final String ORIGINATOR_ID			 = "ORIGINATOR_ID";
	/**
	 * The flag keys below are stored as the strings "true" or "false", not as Boolean objects.
	 */
	final String SEQUENTIAL_PROCESSING   = "SEQUENTIAL_PROCESSING";
	final String TRANSACTION_ID			 = "TRANSACTION_ID";
	final String SESSION_ID				 = "SESSION_ID";
	final String FINAL_APPROVER			 = "FINAL_APPROVER";
	final String VERIFICATION_ID		 = "VERIFICATION_ID";
	final String EXECUTE_FLAG			 = "EXECUTE_FLAG";
	final String REJECT_DATE			 = "REJECT_DATE";
	final String EXECUTE_DATE			 = "EXECUTE_DATE";
	final String MAKER_USER_ID			 = "MAKER_USER_ID";
	final String MAKER_GROUP_ID			 = "MAKER_GROUP_ID";
	final String REROUTE_FLAG			 = "REROUTE_FLAG";

	String getUserID ();

	String getAuthzGroup ();

	Amount getAmount ();

	String getTransactionType ();

	IAccount getAccount ();

	IAccount getBeneficiaryAccount ();

	/**
	 * Returns the transaction hash for the account.
	 */
	String getTransactionHash ();

	/**
	 * Returns the history of the transaction.
	 */
	OBTrxHistoryValue[] getTransactionHistory ();

	/**
	 * Returns the company ID.
	 */
	String getCompanyID ();

	/**
	 * Returns the originator ID.
	 */
	String getOriginatorID ();

	/**
	 * Reads false when the flag was never set.
	 */
	boolean isSequentialProcessing ();

	/**
	 * Returns the transaction ID
	 */
	String getTransactionID();

	/**
	 * Returns the User session ID
	 */
	String getSessionID();
	
	/**
	 * Returns whether it is final approver
	 * @return boolean flag
	 */
	boolean isFinalApprover();
	
	/**
	 * Returns the Verification ID
	 * @return String verification Id
	 */
	String getVerificationID();
	
	/**
	 * Returns the execute flag
	 * @return boolean
	 */
	boolean isExecute();
	
	/**
	 * Returns the reject date
	 * @return Date
	 */
	Date getRejectDate();
	
	/**
	 * Returns the execute date
	 * @return Date
	 */
	Date getExecuteDate();
	
	/**
	 * Returns the make user id 
	 * @return String
	 */
	String getMakerUserID();
	
	/**
	 * Returns the make group id 
	 * @return String
	 */
	String getMakerGroupID();

	/**
	 * Reads false when the reroute flag was never set.
	 */
	boolean isReroute();
}

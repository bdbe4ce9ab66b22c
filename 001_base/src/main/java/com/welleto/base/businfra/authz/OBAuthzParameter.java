/*
 * Backs every IAuthzParameter value with one HashMap keyed by the interface's constant names, so
 * each setter is a single put and each getter is a get plus a cast. Boolean flags are kept as the
 * strings "true" or "false" and parsed back when read, defaulting to false. AuthzManager and its
 * processes read the values through the interface, while the setters here are how the values are
 * filled in.
 */
package com.welleto.base.businfra.authz;

import com.welleto.base.businfra.account.IAccount;
import com.welleto.base.businfra.currency.Amount;
import com.welleto.base.businfra.transaction.OBTrxHistoryValue;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * This class is the default implementation of the <code>IAuthzParameter</code>
 * interface. In this implementation, the default setters and getters will be
 * provided. The values are kept in a map keyed by the
 * <code>IAuthzParameter</code> constants; unset values are <code>null</code>.
 *
 */
public class OBAuthzParameter implements IAuthzParameter, Serializable
{
	/**
	 * Holds all values; a key never set and a key set to null both read back as null, or false for
	 * flags. Serializing the object carries this map, so it only succeeds if the stored values are
	 * serializable too.
	 */
	private HashMap _map = null;

	/**
	 * Default Constructor.
	 */
	public OBAuthzParameter ()
	{
		// Created once here and never replaced, so every setter and getter works on this one map.
		_map = new HashMap();
	}

	/**
	 * Each getter casts the stored value to its return type; a value of another type yields null
	 * instead of a ClassCastException, the same result as an unset key.
	 */
	public String getUserID ()
	{
		try
		{
			return (String)_map.get ( USER_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getAuthzGroup ()
	{
		try
		{
			return (String)_map.get ( AUTHZ_GROUP );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public Amount getAmount ()
	{
		try
		{
			return (Amount)_map.get ( AMOUNT );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getTransactionType ()
	{
		try
		{
			return (String)_map.get ( TRANSACTION_TYPE );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public IAccount getAccount ()
	{
		try
		{
			return (IAccount)_map.get ( ACCOUNT );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public IAccount getBeneficiaryAccount ()
	{
		try
		{
			return (IAccount)_map.get ( BENEFICIARY_ACCOUNT );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getTransactionHash ()
	{
		try
		{
			return (String)_map.get ( TRANSACTION_HASH );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public OBTrxHistoryValue[] getTransactionHistory ()
	{
		try
		{
			// Returns the very array passed to setTransactionHistory, so changes to its elements
			// are seen by every later reader.
			return (OBTrxHistoryValue[])_map.get ( TRANSACTION_HISTORY );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getCompanyID ()
	{
		try
		{
			return (String)_map.get ( COMPANY_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getOriginatorID ()
	{
		try
		{
			return (String)_map.get ( ORIGINATOR_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public boolean isSequentialProcessing ()
	{
		try
		{
			// Flags are read as strings, matching what the boolean setters store.
			String flag = (String)_map.get ( SEQUENTIAL_PROCESSING );

			if (null == flag)
			{
				return false;
			}
			else
			{
				// new Boolean(String) is true only for "true" in any letter case; for example
				// "TRUE" gives true, while "yes" or "1" give false.
				return new Boolean ( flag ).booleanValue();
			}
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	public String getTransactionID ()
	{
		try
		{
			return (String)_map.get ( TRANSACTION_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getSessionID ()
	{
		try
		{
			return (String)_map.get ( SESSION_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}
	
	public boolean isFinalApprover()
	{
		try
		{
			String flag = (String)_map.get( FINAL_APPROVER );
			
			if (null == flag)
			{
				return false;
			}
			else
			{
				return new Boolean ( flag ).booleanValue();
			}
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}
	
	public String getVerificationID()
	{
		try
		{
			return (String)_map.get( VERIFICATION_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}
	
	public boolean isExecute()
	{
		try
		{
			// isExecute reads EXECUTE_FLAG, which setExecuteFlag writes; the pair have different
			// method names but share this key.
			String flag = (String)_map.get( EXECUTE_FLAG );
			
			if (null == flag)
			{
				return false;
			}
			else
			{
				return new Boolean ( flag ).booleanValue();
			}
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	public Date getRejectDate()
	{
		try
		{
			// Returns the same Date object that was set, not a copy.
			return (Date)_map.get( REJECT_DATE );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public Date getExecuteDate()
	{
		try
		{
			return (Date)_map.get( EXECUTE_DATE );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getMakerUserID()
	{
		try
		{
			return (String)_map.get( MAKER_USER_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public String getMakerGroupID()
	{
		try
		{
			return (String)_map.get( MAKER_GROUP_ID );
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}

	public boolean isReroute()
	{
		try
		{
			String flag = (String)_map.get ( REROUTE_FLAG );
			if (null == flag)
			{
				return false;
			}
			else
			{
				return new Boolean ( flag ).booleanValue();
			}
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	/**
	 * Sets the user ID of the current authorization process.
	 */
	public void setUserID ( String userID )
	{
		// Setters overwrite any earlier value for the key; passing null stores null, which the
		// getters treat as unset.
		_map.put ( USER_ID, userID );
	}

	/**
	 * Sets the Authorization Group of the current transaction.
	 */
	public void setAuthzGroup ( String authzGroup )
	{
		_map.put ( AUTHZ_GROUP, authzGroup );
	}

	/**
	 * Sets the Amount associated with the transaction.
	 */
	public void setAmount ( Amount amount )
	{
		_map.put ( AMOUNT, amount );
	}

	/**
	 * Sets the Transaction Type of the current transaction.
	 */
	public void setTransactionType ( String trxType )
	{
		_map.put ( TRANSACTION_TYPE, trxType );
	}

	public void setAccount ( IAccount account )
	{
		_map.put ( ACCOUNT, account );
	}

	public void setBeneficiaryAccount ( IAccount beneAccount )
	{
		_map.put ( BENEFICIARY_ACCOUNT, beneAccount );
	}

	/**
	 * Sets the transaction hash of the current transaction.
	 */
	public void setTransactionHash ( String hash )
	{
		_map.put ( TRANSACTION_HASH, hash );
	}

	/**
	 * Sets the transaction history
	 */
	public void setTransactionHistory ( OBTrxHistoryValue[] history )
	{
		_map.put ( TRANSACTION_HISTORY, history );
	}

	/**
	 * Sets the company identification.
	 */
	public void setCompanyID ( String company )
	{
		_map.put ( COMPANY_ID, company );
	}

	/**
	 * Sets the originator identification.
	 */
	public void setOriginatorID ( String originatorID )
	{
		_map.put ( ORIGINATOR_ID, originatorID );
	}

	/**
	 * Sets the sequential processing flag to the <code>flag</code> value.
	 */
	public void setSequentialProcessing ( boolean flag )
	{
		// Stored as "true" or "false" so isSequentialProcessing can parse it back; a Boolean
		// object stored here would make that getter's String cast fail and return false.
		_map.put ( SEQUENTIAL_PROCESSING, new Boolean(flag).toString() );
	}

	public void setTransactionID ( String trxID )
	{
		_map.put ( TRANSACTION_ID, trxID );
	}

	public void setSessionID ( String sessionID )
	{
		_map.put ( SESSION_ID, sessionID );
	}

	public void setVerificationID ( String verID )
	{
		_map.put ( VERIFICATION_ID, verID );
	}

	/**
	 * Sets whether is final appover
	 * @param flag
	 */
	public void setFinalApprover( boolean flag )
	{
		_map.put ( FINAL_APPROVER, new Boolean(flag).toString() );
	}
	
	public void setExecuteFlag( boolean flag )
	{
		_map.put ( EXECUTE_FLAG, new Boolean(flag).toString() );
	}

	public void setRejectDate( Date date )
	{
		_map.put ( REJECT_DATE, date );
	}

	public void setExecuteDate( Date date )
	{
		_map.put ( EXECUTE_DATE, date );
	}

	public void setMakerUserID( String makerUserID )
	{
		_map.put ( MAKER_USER_ID, makerUserID );
	}

	public void setMakerGroupID( String makerGroupID )
	{
		_map.put ( MAKER_GROUP_ID, makerGroupID );
	}

	public void setReroute( boolean flag )
	{
		// Uses the same string encoding as the other flags so isReroute reads it back.
		_map.put( REROUTE_FLAG, new Boolean(flag).toString() );
	}


	//
	// Overridden to support debugging and logging of instantiated objects.
	//
	public String toString()
	{
		// Prints every stored key and value pair through HashMap.toString, in no fixed order; keys
		// never set do not appear, and keys set to null show as null.
		return _map.toString();
	}
}

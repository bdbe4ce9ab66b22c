/*
 * Bank-side service that executes a transaction value and returns a reply, reporting failure as
 * BankServiceException.
 */
package com.welleto.base.businfra.bankservice;

import com.welleto.base.businfra.transaction.ITrxReply;
import com.welleto.base.businfra.transaction.ITrxValue;

public interface IBankService {

	public ITrxReply execute(ITrxValue trxValue) throws BankServiceException;

}

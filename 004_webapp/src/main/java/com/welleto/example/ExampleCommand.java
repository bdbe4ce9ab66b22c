/*
 * On the update event, checks the amount and the page's account version, then adds the amount to
 * the balance and posts it unless the balance would drop below zero. On every event it returns the
 * account and a PageIndex over its postings. The account comes from the service scope and goes
 * back to the form, service and request scopes.
 */
package com.welleto.example;

import com.welleto.base.businfra.currency.Amount;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.exception.ChainedException;
import com.welleto.base.uiinfra.common.ICommand;
import com.welleto.base.uiinfra.common.ICommonEventConstant;
import com.welleto.base.uiinfra.exception.CommandProcessingException;
import com.welleto.base.uiinfra.exception.CommandValidationException;
import com.welleto.base.uiinfra.tag.PageIndex;

import java.util.HashMap;

import org.apache.struts.action.ActionMessage;

/**
 * The example's command: on "update" it posts the form's amount to the account, and on every
 * event it hands back the account and the page of postings to show.
 */
public class ExampleCommand implements ICommand, ICommonEventConstant {
	public static final int POSTINGS_PER_PAGE = 5;

	public String[][] getParameterDescriptor() {
		return new String[][] { { EVENT, "java.lang.String", REQUEST_SCOPE },
				{ "amount", "com.welleto.base.businfra.currency.Amount", FORM_SCOPE },
				{ "version", "java.lang.String", REQUEST_SCOPE },
				{ "startIndex", "java.lang.String", REQUEST_SCOPE },
				{ "account", "com.welleto.example.OBAccount", SERVICE_SCOPE } };
	}

	public String[][] getResultDescriptor() {
		// Putting the account in the form scope lets ExampleForm's mapper fill the form's currency
		// and version from it.
		return new String[][] { { "account", "com.welleto.example.OBAccount", FORM_SCOPE },
				{ "account", "com.welleto.example.OBAccount", SERVICE_SCOPE },
				{ "account", "com.welleto.example.OBAccount", REQUEST_SCOPE },
				{ "pageIndex", "com.welleto.base.uiinfra.tag.PageIndex", REQUEST_SCOPE } };
	}

	/**
	 * A withdrawal beyond the balance is a business error shown on the page; no amount, an
	 * account changed since the page showed it, or another currency stop the request.
	 */
	public HashMap doExecute(HashMap aParam) throws CommandValidationException, CommandProcessingException {
		OBAccount account = (OBAccount) aParam.get("account");
		HashMap returnMap = new HashMap();

		if (EVENT_UPDATE.equals(aParam.get(EVENT))) {
			Amount amount = (Amount) aParam.get("amount");
			// The mapper hands back null when no amount was typed, so an empty field stops here.
			if (amount == null) {
				throw new CommandValidationException("no amount to post");
			}
			// The version is compared as text. An account posted to once is version 1, so a page
			// still sending 0 stops here, and a missing version parameter never matches.
			if (!String.valueOf(account.getVersion()).equals(aParam.get("version"))) {
				throw new CommandProcessingException("the account was changed after version " + aParam.get("version"),
						new ConcurrentUpdateException());
			}
			try {
				Amount balance = account.getBalance().add(amount);
				// Worked case: a balance of 0 plus -10 gives -10, so nothing is posted and the
				// error is keyed to the amount field. The account and its version stay unchanged.
				if (balance.getAmount() < 0) {
					HashMap exceptionMap = new HashMap();
					exceptionMap.put("amount", new ActionMessage("error.amount.overdraw"));
					returnMap.put(COMMAND_EXCEPTION_MAP, exceptionMap);
				}
				else {
					account.post(amount, balance);
				}
			}
			catch (ChainedException e) {
				throw new CommandProcessingException("cannot post " + amount.getCurrencyCode() + " to an account in "
						+ account.getBalance().getCurrencyCode(), e);
			}
		}

		String startIndex = (String) aParam.get("startIndex");
		// Integer.parseInt throws NumberFormatException for a non-numeric startIndex, and this
		// method does not catch it.
		int start = (startIndex == null) ? 0 : Integer.parseInt(startIndex);

		HashMap resultMap = new HashMap();
		resultMap.put("account", account);
		resultMap.put("pageIndex", new PageIndex(start, POSTINGS_PER_PAGE, account.getPostings().size()));
		returnMap.put(COMMAND_RESULT_MAP, resultMap);
		return returnMap;
	}
}

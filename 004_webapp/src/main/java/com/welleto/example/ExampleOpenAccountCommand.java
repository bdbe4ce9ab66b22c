/*
 * When the service scope holds no account, opens a new one with a zero balance; an existing
 * account passes through unchanged. Handing it back to the service scope lets later requests reuse
 * it.
 */
package com.welleto.example;

import com.welleto.base.uiinfra.common.Constants;
import com.welleto.base.uiinfra.common.ICommand;
import com.welleto.base.uiinfra.common.ICommonEventConstant;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

/**
 * Pre-process command of ExampleAction (setting
 * com.welleto.example.ExampleAction.PreProcessCommands): opens the user's account, in the
 * currency of the user's country, when the service scope holds none yet.
 */
public class ExampleOpenAccountCommand implements ICommand, ICommonEventConstant {
	public static final String DEFAULT_CURRENCY = "USD";

	public String[][] getParameterDescriptor() {
		return new String[][] { { "account", "com.welleto.example.OBAccount", SERVICE_SCOPE },
				{ Constants.GLOBAL_LOCALE_KEY, "java.util.Locale", GLOBAL_SCOPE } };
	}

	public String[][] getResultDescriptor() {
		return new String[][] { { "account", "com.welleto.example.OBAccount", SERVICE_SCOPE } };
	}

	public HashMap doExecute(HashMap aParam) {
		OBAccount account = (OBAccount) aParam.get("account");
		if (account == null) {
			Locale locale = (Locale) aParam.get(Constants.GLOBAL_LOCALE_KEY);
			String currency = DEFAULT_CURRENCY;
			// Only a locale with a country is looked up, since Currency.getInstance needs one. A
			// language-only locale keeps USD.
			if (locale != null && locale.getCountry().length() > 0) {
				try {
					Currency localeCurrency = Currency.getInstance(locale);
					// getInstance returns null for a region without a currency of its own, such as
					// AQ in ExampleActionTest, and that case keeps the default.
					if (localeCurrency != null) {
						currency = localeCurrency.getCurrencyCode();
					}
				} catch (IllegalArgumentException e) {
					// country not supported: keep the default currency
				}
			}
			account = new OBAccount(currency);
		}

		HashMap resultMap = new HashMap();
		resultMap.put("account", account);
		HashMap returnMap = new HashMap();
		returnMap.put(COMMAND_RESULT_MAP, resultMap);
		return returnMap;
	}
}

package com.welleto.example;

import com.welleto.base.businfra.currency.CurrencyManager;
import com.welleto.base.uiinfra.common.AbstractCommonMapper;
import com.welleto.base.uiinfra.common.CommonForm;
import com.welleto.base.uiinfra.common.Constants;
import com.welleto.base.uiinfra.exception.MapperException;

import java.util.HashMap;
import java.util.Locale;

/**
 * Moves the example's values between the form and the business objects: the amount typed in
 * the user's locale becomes an Amount, and the account fills the form's currency and version.
 */
public class ExampleMapper extends AbstractCommonMapper {

	/**
	 * The user's locale, set in the global scope by the login.
	 */
	public String[][] getParameterDescriptor() {
		return new String[][] { { Constants.GLOBAL_LOCALE_KEY, "java.util.Locale", GLOBAL_SCOPE } };
	}

	/**
	 * @return the Amount of the form, or null when no amount was typed
	 */
	public Object mapFormToOB(CommonForm anForm, HashMap aParam) throws MapperException {
		ExampleForm form = (ExampleForm) anForm;
		// An empty amount maps to null, which ExampleCommand refuses as "no amount to post".
		if (isEmptyOrNull(form.getAmount())) {
			return null;
		}
		try {
			return CurrencyManager.convertToAmount((Locale) aParam.get(Constants.GLOBAL_LOCALE_KEY), form
					.getCurrency(), form.getAmount());
		}
		catch (Exception e) {
			// Any parse failure, e.g. "ten" or a currency the locale cannot read, becomes a
			// MapperException.
			throw new MapperException("[" + form.getAmount() + "] is not an amount in " + form.getCurrency(), e);
		}
	}

	public CommonForm mapOBToForm(CommonForm anForm, Object anObject, HashMap aParam) throws MapperException {
		ExampleForm form = (ExampleForm) anForm;
		OBAccount account = (OBAccount) anObject;
		// Currency and version come from the account so the next post carries them back.
		form.setCurrency(account.getBalance().getCurrencyCode());
		form.setVersion(String.valueOf(account.getVersion()));
		return form;
	}
}

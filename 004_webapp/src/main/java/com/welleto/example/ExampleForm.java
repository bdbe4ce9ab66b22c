package com.welleto.example;

import com.welleto.base.uiinfra.common.CommonForm;

/**
 * The example page's form: the amount to post, its currency and the version of the account the
 * page shows.
 */
public class ExampleForm extends CommonForm {
	/**
	 * Kept as typed. ExampleMapper parses it in the user's locale, e.g. "1.234,50" in German.
	 */
	private String amount;

	private String currency;

	/**
	 * Sent back with each post so ExampleCommand can refuse a page showing an older account.
	 */
	private String version;

	/**
	 * The amount goes to the business object as an Amount and the account comes back to the form,
	 * both through ExampleMapper.
	 */
	public String[][] getMapper() {
		return new String[][] { { "amount", ExampleMapper.class.getName() },
				{ "account", ExampleMapper.class.getName() } };
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

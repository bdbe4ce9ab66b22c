package com.welleto.example;

import com.welleto.base.businfra.currency.Amount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The example's business object: an account kept in the service scope of the user's session,
 * with its balance and the amounts posted to it.
 */
public class OBAccount implements Serializable {
	public static final String STATE_OPENED = "ACCOUNT_OPENED";

	public static final String STATE_DEPOSIT = "DEPOSIT_POSTED";

	public static final String STATE_WITHDRAWAL = "WITHDRAWAL_POSTED";

	private Amount balance;

	/**
	 * Counts the postings; a page showing an older version may not post.
	 */
	private int version = 0;

	private Date lastUpdated = null;

	private String state = STATE_OPENED;

	/**
	 * getPostings returns this list itself, not a copy.
	 */
	private ArrayList postings = new ArrayList();

	public OBAccount(String aCurrencyCode) {
		balance = new Amount(0d, aCurrencyCode);
	}

	public Amount getBalance() {
		return balance;
	}

	public int getVersion() {
		return version;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public String getState() {
		return state;
	}

	/**
	 * @return the posted amounts (Amount), oldest first
	 */
	public List getPostings() {
		return postings;
	}

	public boolean isInCredit() {
		// A zero balance is not in credit.
		return balance.getAmount() > 0;
	}

	/**
	 * Posts an amount: a deposit when positive, a withdrawal when negative.
	 * 
	 * @param anAmount the amount posted
	 * @param aNewBalance the balance with the amount added
	 */
	public void post(Amount anAmount, Amount aNewBalance) {
		// The caller must pass the old balance plus anAmount. The value is stored as given.
		balance = aNewBalance;
		postings.add(anAmount);
		// Raising the version makes every form still holding the old one stale.
		version++;
		lastUpdated = new Date();
		// A zero amount counts as a deposit.
		state = (anAmount.getAmount() < 0) ? STATE_WITHDRAWAL : STATE_DEPOSIT;
	}
}

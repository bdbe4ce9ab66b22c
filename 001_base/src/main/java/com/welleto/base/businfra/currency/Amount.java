package com.welleto.base.businfra.currency;

import com.welleto.base.techinfra.exception.ChainedException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Locale;

/**
 * Amount class models the monetary amount and currency.
 */
public class Amount implements Serializable, Comparable {
	static final long serialVersionUID = -8277792108058720707L;

	/**
	 * Tolerance used by equals: two amounts in the same currency whose difference is at most 1e-10
	 * count as equal.
	 */
	public static final BigDecimal EQUIVALENT_ZERO = new BigDecimal("0.0000000001");

	private BigDecimal myAmount;

	private CurrencyCode myCurrency;

	/**
	 * Default constructor - empty Money
	 */
	public Amount() {
	}

	/**
	 * Constructs the Money with the supplied amount and currency type.
	 * @param aAmount is the monetary amount as a double
	 * @param aCurrencyCode is the ISO currency code (e.g. "USD")
	 */
	public Amount(double aAmount, String aCurrencyCode) {
		// Double.toString keeps the short decimal form of the double, so 0.1 becomes exactly 0.1
		// rather than the binary expansion that new BigDecimal(double) would give.
		myAmount = new BigDecimal(Double.toString(aAmount));
		myCurrency = new CurrencyCode(aCurrencyCode);
	}

	/**
	 * Construct Money with amount and currency
	 * @param aAmount to be set
	 * @param aCurrency to be set
	 */
	public Amount(double aAmount, CurrencyCode aCurrency) {
		this(new BigDecimal(Double.toString(aAmount)), aCurrency);
	}

	/**
	 * Construct Money with amount and currency
	 * @param aAmount to be set
	 * @param aCurrency to be set
	 */
	public Amount(BigDecimal aAmount, CurrencyCode aCurrency) {
		myAmount = aAmount;
		myCurrency = aCurrency;
	}

	/**
	 * Returns the amount as a BigDecimal.
	 * @return amount as a BigDecimal, zero if no amount is set
	 */
	public BigDecimal getAmountAsBigDecimal() {
		// An unset amount reads as zero here, but add, subtract, multiply, divide and equals use
		// the field directly and throw NullPointerException when it is null.
		if (myAmount == null) {
			return new BigDecimal("0");
		}

		// Through reflection this rebuilds the amount from its plain-string form and stores it
		// back, so a getter call replaces the field and drops any exponent notation.
		try {
			// use java.math.BigDecimal.toPlainString via reflection when it is available
			Method toPlainStringMethod =
					(bigDecimalClass != null ? bigDecimalClass
							: (bigDecimalClass = classForName("java.math.BigDecimal"))).getMethod("toPlainString",
							null);

			try {
				String toPlainString = (String) toPlainStringMethod.invoke(myAmount, null);
				myAmount = new BigDecimal(toPlainString);
			}
			catch (InvocationTargetException ex) {
				IllegalStateException ise =
						new IllegalStateException("failed to invoke 'toPlainString' of BigDecimal; nested exception is "
								+ ex.getCause());
				ise.initCause(ex.getCause());
				throw ise;
			}
			catch (IllegalAccessException ex) {
				IllegalStateException ise =
						new IllegalStateException("illegal to invoke 'toPlainString' of BigDecimal; nested exception is "
								+ ex);
				ise.initCause(ex);
				throw ise;
			}
		}
		catch (NoSuchMethodException ex) {
			// do nothing; use the amount as it is
		}

		return myAmount;
	}

	/**
	 * Sets the amount in BigDecimal.
	 * @param aAmount to be set
	 */
	public void setAmountAsBigDecimal(BigDecimal aAmount) {
		myAmount = aAmount;
	}

	/**
	 * Returns the amount as a double.
	 * @return amount as a double
	 */
	public double getAmount() {
		if (myAmount == null) {
			return 0;
		}
		// Rounds half up to five places before conversion, e.g. 1.234565 reads as 1.23457.
		BigDecimal tmpAmount = myAmount.setScale(5, BigDecimal.ROUND_HALF_UP);
		return tmpAmount.doubleValue();
	}

	/**
	 * Sets the amount.
	 * @param aAmount to be set
	 */
	public void setAmount(double aAmount) {
		// Unlike the constructors, this uses the exact binary value of the double, so
		// setAmount(0.1) stores 0.1000000000000000055511151231257827....
		myAmount = new BigDecimal(aAmount);
	}

	/**
	 * Returns the currency code.
	 * @return currency code
	 */
	public String getCurrencyCode() {
		return (myCurrency == null) ? "" : myCurrency.getCode();
	}

	/**
	 * Sets the currency code.
	 * @param currencyCode to be set
	 */
	public void setCurrencyCode(String currencyCode) {
		myCurrency = new CurrencyCode(currencyCode);
	}

	/**
	 * Returns the CurrencyCode object for the currency.
	 * @return currency code as object
	 */
	public CurrencyCode getCurrencyCodeAsObject() {
		return myCurrency;
	}

	/**
	 * Sets the currency code as object.
	 * @param currencyCode to be set
	 */
	public void setCurrencyCodeAsObject(CurrencyCode currencyCode) {
		myCurrency = currencyCode;
	}

	public double getAmountAsDouble() {
		return getAmount();
	}

	/**
	 * Adds the amounts into a third Money object, and returns that object. The Money object returned is different from
	 * the two that need to be added. If you want to add to the Money object which the method is called on, use
	 * addToThis() instead.
	 * @param aMoney the Money that is to be added to the calee money
	 * @return Money
	 */
	public Amount add(Amount aMoney) throws ChainedException {
		// bring currencies to the same level, then add.
		BigDecimal amount = aMoney.getAmountAsBigDecimal();
		CurrencyCode currency = aMoney.getCurrencyCodeAsObject();

		// Throws NullPointerException when this amount has no currency; a different currency
		// always fails, because convertToCurrency only accepts the same code.
		if (myCurrency.equals(currency)) {
			return new Amount(myAmount.add(amount), myCurrency);
		}
		else {
			// convert aMoney to the currency of the current Money object and
			// add
			Amount newMoney = aMoney.convertToCurrency(myCurrency);
			return new Amount(myAmount.add(newMoney.getAmountAsBigDecimal()), myCurrency);
		}
	}

	/**
	 * Adds the amounts in the Money and updates the amount in the callee Money object. This method thus does not
	 * produce a Money object as an ouput. If you desire a Money object as an output, use add() method instead.
	 * @param aMoney the Money that is to be added to this object
	 */
	public void addToThis(Amount aMoney) throws ChainedException {
		// bring currencies to the same level, then add.
		BigDecimal amount = aMoney.getAmountAsBigDecimal();
		CurrencyCode currency = aMoney.getCurrencyCodeAsObject();

		if (myCurrency.equals(currency)) {
			myAmount = myAmount.add(amount);
		}
		else {
			// convert aMoney to the currency of the current Money object and
			// add
			Amount newMoney = aMoney.convertToCurrency(myCurrency);
			myAmount = myAmount.add(newMoney.getAmountAsBigDecimal());
		}
	}

	/**
	 * Subtract this amount from the Money object. Does not alter this object. Conversions are done if necessary.
	 * @param aMoney is the amount to be subtracted from this Money object
	 * @return this - aMoney
	 */
	public Amount subtract(Amount aMoney) throws ChainedException {
		// bring currencies to the same level, then subtract.
		BigDecimal amount = aMoney.getAmountAsBigDecimal();
		CurrencyCode currency = aMoney.getCurrencyCodeAsObject();

		if (myCurrency.equals(currency)) {
			return new Amount(myAmount.subtract(amount), myCurrency);
		}
		else {
			// convert aMoney to the currency of the current Money object and
			// subtract
			Amount newMoney = aMoney.convertToCurrency(myCurrency);
			return new Amount(myAmount.subtract(newMoney.getAmountAsBigDecimal()), myCurrency);
		}
	}

	/**
	 * Subtract this amount from the Money object in place. This modifies the callee object's amount. Conversions are
	 * done if necessary.
	 */
	public void subtractFromThis(Amount aMoney) throws ChainedException {
		// bring currencies to the same level, then subtract.
		BigDecimal amount = aMoney.getAmountAsBigDecimal();
		CurrencyCode currency = aMoney.getCurrencyCodeAsObject();

		if (myCurrency.equals(currency)) {
			myAmount = myAmount.subtract(amount);
		}
		else {
			// convert aMoney to the currency of the current Money object and
			// subtract
			Amount newMoney = aMoney.convertToCurrency(myCurrency);
			myAmount = myAmount.subtract(newMoney.getAmountAsBigDecimal());
		}
	}

	/**
	 * Multiply this money by a number, producing a new Money
	 */
	public Amount multiply(BigDecimal aNumber) {
		return new Amount(myAmount.multiply(aNumber), myCurrency);
	}

	/**
	 * Multiply this money by a number, and modify the same object
	 */
	public void multiplyThisBy(BigDecimal aNumber) {
		myAmount = myAmount.multiply(aNumber);
	}

	/**
	 * Divides this by a scalar, producing a new Money object
	 */
	public Amount divide(BigDecimal aNumber) {
		// Keeps the scale of this amount but at least cents, so 10 divided by 3 gives 3.33 and
		// 10.000 divided by 3 gives 3.333; a zero divisor throws ArithmeticException.
		return new Amount(myAmount.divide(aNumber, Math.max(myAmount.scale(), 2), BigDecimal.ROUND_HALF_EVEN), myCurrency);
	}

	/**
	 * Divides this by a scalar, and alters the same Money object
	 */
	public void divideThisBy(BigDecimal aNumber) {
		myAmount = myAmount.divide(aNumber, Math.max(myAmount.scale(), 2), BigDecimal.ROUND_HALF_EVEN);
	}

	/**
	 * Converts this amount to the specified currency. Only conversion to the same currency is supported.
	 */
	public Amount convertToCurrency(CurrencyCode aCurrency) throws ChainedException {
		// Any other currency throws, so the mixed-currency branches in add and subtract never
		// produce a result.
		if (aCurrency.equals(this.getCurrencyCodeAsObject())) {
			return new Amount(this.getAmountAsBigDecimal(), this.getCurrencyCodeAsObject());
		}
		else {
			throw new ChainedException("Unsupported currency conversion");
		}
	}

	/**
	 * Compares object with another Money object
	 * @param obj to be compared with
	 * @return based on amount if the currencies are the same, otherwise on the currency codes. If both the currency
	 *         and amount are same, returns 0. If the currencies differ and the callee's currency is lexicographically
	 *         less than that of the comparee's, returns a negative value. -1 is returned if the comparee cannot be
	 *         cast to a Money object.
	 */
	public int compareTo(Object obj) {
		// A null argument also lands here, because instanceof is false for null, so the later null
		// check never fires.
		if (!(obj instanceof Amount)) {
			return -1;
		}
		// typecast the object into a Money object
		Amount aMoney = (Amount) obj;
		if (aMoney == null) {
			return -1;
		}

		// getAmountAsBigDecimal never returns null, so only the currency decides these branches.
		if (this.getAmountAsBigDecimal() != null && myCurrency != null) {
			if (aMoney.getAmountAsBigDecimal() != null && aMoney.getCurrencyCode() != null) {
				if (myCurrency.equals(aMoney.getCurrencyCodeAsObject())) {
					// the currency is same, compare the amounts
					return this.getAmountAsBigDecimal().compareTo(aMoney.getAmountAsBigDecimal());
				}
				else {
					// the currency is different, compare the currencies
					// by default
					return this.getCurrencyCode().compareTo(aMoney.getCurrencyCode());
				}
			}
			else {
				// this object's amount is not null, so is greater
				return 1;
			}
		}
		else {
			return -1;
		}

	}

	/**
	 * To check if this amount is equal to the comparee's amount. Q. Why not use compareTo instead? compareTo doesn't
	 * necessarily return 0 for two amounts that have values within the score EQUIVALENT_ZERO of one another. This
	 * method does not do any currency conversions.
	 * @param obj to be compared with
	 * @return true if the amounts are within amount epsilon distance, and have a common currency, else false
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Amount)) {
			return false;
		}
		// typecast the object into a Money object
		Amount aMoney = (Amount) obj;
		// Equality is tolerant and so not transitive, and hashCode is not overridden, so equal
		// Amounts may land in different hash buckets.
		return ((myAmount.subtract(aMoney.getAmountAsBigDecimal()).abs().compareTo(EQUIVALENT_ZERO) <= 0) && (myCurrency
				.equals(aMoney.getCurrencyCodeAsObject())));
	}

	/**
	 * Generates the string version of Money
	 * @return string
	 */
	public String toString() {
		return "Amount=" + myAmount + " | Currency=" + myCurrency;
	}

	/**
	 * Formats an amount for output, by retrieving the formatting string for the currency and locale
	 * @param aLocale is the locale for which the formatting needs to be done
	 */
	public String formatOutputString(Locale aLocale) throws ChainedException {
		// The amount passes through double for formatting, so digits beyond double precision are
		// lost.
		return CurrencyManager.getCurrencyFormatter(myCurrency).getDisplayFormat(aLocale).format(
				this.getAmountAsBigDecimal().doubleValue());
	}

	// utility method: convert the class name to a class;
	// throw NoClassDefFoundError instead if class not found
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// Turns a missing class into an Error, keeping the original exception as the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	/**
	 * Lazily cached class reference, filled on first use by getAmountAsBigDecimal without
	 * synchronization.
	 */
	static Class bigDecimalClass;
}

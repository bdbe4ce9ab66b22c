package com.welleto.base.uiinfra.common;

/**
 * Maps the error code to the relevant key in the MessageResources. This mapper
 * is meant to map all the system error codes to the validateXXXInput methods in
 * the command classes.
 */
public class ErrorKeyMapper {

	/**
	 * Each constant is a prefix for map(), which appends a dot and a code to form the full
	 * resource key.
	 */
	public static final String STRING = "error.string";
	public static final String TOTALWEIGHTAGE = "error.totalweightage";
	public static final String WEIGHTAGE = "error.weightage";
	public static final String CHECKBOX = "error.checkbox";
	public static final String AMOUNT = "error.amount";
	public static final String INTEGER = "error.integer";
	public static final String NUMBER = "error.number";
	public static final String DATE = "error.date";
	public static final String COMPARE_DATE = "error.comparedate";
	public static final String EMAIL = "error.email";
	public static final String PHONE = "error.phone";
	public static final String FIELD = "error.field";
	public static final String BIGNUM = "error.bignum";
	public static final String INVNUM = "error.invnum";
	public static final String INVRANGE = "error.range";
	public static final String CALLREPORT_STATUS = "error.callreportstatus";
	/**
	 * Private so that the class is never instantiated; it is used only through static members.
	 */
	private ErrorKeyMapper() {
	}

	/**
	 * No null check: a null prefix or code becomes the text "null", so map(AMOUNT, "mandatory")
	 * gives "error.amount.mandatory".
	 */
	public static String map(String prefix, String aCode) {
		return prefix + "." + aCode;
	}

}

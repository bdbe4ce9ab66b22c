/*
 * Defines the string codes a validator reports: ERROR_NONE when a value passes, the others naming
 * the failed check, such as a missing mandatory value, a bad format, a range bound, a decimal rule
 * or a height limit.
 */
package com.welleto.base.techinfra.validation;

public interface ValidatorConstant {

	public static final String ERROR_NONE = "noerror";

	public static final String ERROR_LESS_THAN = "lessthan";

	public static final String ERROR_GREATER_THAN = "greaterthan";

	public static final String ERROR_MANDATORY = "mandatory";

	public static final String ERROR_FORMAT = "format";

	public static final String ERROR_DECIMAL_EXCEEDED = "decimalexceeded";

	public static final String ERROR_DECIMAL_NOT_ALLOWED = "decimalnotallowed";

	public static final String ERROR_NON_SWIFT = "nonswift";

	public static final String ERROR_HEIGHT_GREATER_THAN = "heightgreaterthan";

	public static final String ERROR_HEIGHT_LESS_THAN = "heightlessthan";

}

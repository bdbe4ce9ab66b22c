/*
 * Holds a readable void reason text rather than a coded value.
 */
package com.welleto.base.businfra.constant;

public class BusinfraVoidReasonCodes {

	public static final String OPR_HRS_CUTOFF_REACHED = "Operating hours cut off time reached";

}

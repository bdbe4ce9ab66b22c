package com.welleto.base.businfra.constant;

/**
 * Event names; each value equals its constant name.
 */
public interface BusinfraEventConstant {
	/**
	 * Event name indicating that a profile has been unassigned.
	 */
	public static final String EV_PROFILE_UNASSIGNED = "EV_PROFILE_UNASSIGNED";

	/**
	 * The value equals the name, so renaming the constant alone leaves the event string unchanged.
	 */
	public static final String EV_AP_PERM_DEL = "EV_AP_PERM_DEL";

}

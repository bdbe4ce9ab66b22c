package com.welleto.base.uiinfra.common;

public abstract class AbstractCommonMapper implements IMapper, ICommonEventConstant {

	/**
	 * Returns an empty descriptor, so a subclass that declares no parameters needs no override.
	 */
	public String[][] getParameterDescriptor() {
		return new String[0][];
	}
	
	
	/**
	 * Check if the String object is null or empty.
	 */
	public static boolean isEmptyOrNull(String aString) {
		// Whitespace-only input counts as empty because of the trim, so "  " returns true.
		if (aString == null) {
			return true;
		}
		if (aString.trim().equals("")) {
			return true;
		}
		return false;
	}

}

package com.welleto.base.techinfra.startup;

import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * This interface specifies the implementation of standard application startup.
 *
 */
public interface IStartupable {
	/**
	 * Called by startup controller to application object to perform actual
	 * startup
	 * 
	 * @param prop PropertyUtil object to save parameters
	 * @return the error code
	 */
	int startup(PropertyUtil prop);
}

package com.welleto.base.techinfra.logger;

import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * Initializes LogManager.
 */
public class LogManagerStartup implements IStartupable {

	/**
	 * Default constructor
	 */
	public LogManagerStartup() {
	}

	/**
	 * Initialize logging module in LogManager.
	 * 
	 * @param prop
	 * @return int code
	 */
	public int startup(PropertyUtil prop) {
		// Returns 0 on success, -1 on failure, and 0 straight away when already initialized.
		return LogManager.init();
	}
}

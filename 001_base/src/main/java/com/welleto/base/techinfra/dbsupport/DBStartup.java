/*
 * Startup hook that builds the database pools from the given properties and reports 0 on success
 * or -1 on failure.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

public class DBStartup implements IStartupable {
	public DBStartup() {
		super();
	}

	/**
	 * Startup initialization for db.
	 */
	public int startup(PropertyUtil prop) {
		boolean flag = DBController.init(prop);
		return (flag ? DBController.ERR_NO_ERROR : -1);
	}
}

package com.welleto.base.techinfra.beanloader;

import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * A startup class for initializing the bean loader.
 *
 */
public class LoaderStartup implements IStartupable {
	public int startup(PropertyUtil prop) {
		// The configuration passes straight through, and the result of BeanController.init becomes
		// this startup's status.
		return BeanController.init(prop);
	}
}

package com.welleto.base.techinfra.persistable.test;

import com.welleto.base.techinfra.persistable.PersistanceController;
import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * This is a test class for <code>com.welleto.base.techinfra.persistable.PersistanceController</code>.
 * This does not perform assertion on any of the results.
 * Attention should be paid to any exception thrown.
 */
public class PersistanceControllerTest {
	/**
	 * Only runs init; nothing is persisted, so this checks that the properties load and an engine
	 * is built.
	 */
	public static void main(String[] args) {
		// The leading slash makes the name absolute to the classpath root as resolved by
		// PropertyUtil.
		PropertyUtil prop = PropertyUtil.getInstance("/persistable.properties");
		PersistanceController.init(prop);
	}
}

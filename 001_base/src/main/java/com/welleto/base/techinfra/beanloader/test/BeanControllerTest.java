/*
 * Manual check that initializes BeanController from loader.properties, then looks up the SBTest
 * bean and its home through it and calls helloWorld. Results and errors are printed to standard
 * output instead of being asserted.
 */
package com.welleto.base.techinfra.beanloader.test;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * Test for BeanController
 */
public class BeanControllerTest {
	/**
	 * The name argument is ignored.
	 */
	public BeanControllerTest(String name) {
	}

	public void setUp() throws Exception {
		PropertyUtil prop = PropertyUtil.getInstance("/loader.properties");

		try {
			// A failure here is only printed, so testMyEJB still runs afterwards.
			BeanController.init(prop);
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void testMyEJB() {
		System.out.println("start of get ejb test");
		SBTest ejb = (SBTest)BeanController.getEJB("local", "com.welleto.base.techinfra.beanloader.test.SBTestHome","com.welleto.base.techinfra.beanloader.test.SBTestHome");
		SBTestHome ejb_home;
		ejb_home = (SBTestHome)BeanController.getEJBHome("local", "com.welleto.base.techinfra.beanloader.test.SBTestHome","com.welleto.base.techinfra.beanloader.test.SBTestHome");
		System.out.println(ejb_home);
		try {
		System.out.println(ejb.helloWorld("Undertaker"));
		} catch (Throwable t) {
			t.printStackTrace();
		}
	
		if (ejb == null) {
			System.out.println("Unable to load EJB");
		}
		System.out.println("end of get ejb test");
	}

	/**
	 * Runs setUp before testMyEJB so that BeanController.init has been called before the lookups.
	 */
	public static void main(String[] args) throws Exception {
		BeanControllerTest test = new BeanControllerTest("My Bean Test");
		test.setUp();
		test.testMyEJB();
	}
}

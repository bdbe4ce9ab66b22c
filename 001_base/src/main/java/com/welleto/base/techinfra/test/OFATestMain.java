/*
 * Builds one JUnit suite from every compiled OFATestMember subclass under the directory named by
 * welleto.test.main.path. It scans that tree for .class files, loads each one, and adds the result
 * of each match's own static suite(). The suite is wrapped in an OFATestMain, so the startup and
 * data-script chain runs once around all tests. Any error prints a trace and makes suite() return
 * null.
 */
package com.welleto.base.techinfra.test;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.TreeSet;

import junit.framework.Test;
import junit.framework.TestSuite;

public class OFATestMain extends OFATestSetup {

	/**
	 * Serves only as the source object for the logging calls in the static methods.
	 */
	private static Object LOG_OBJ = new OFATestMain();
	private static TreeSet CLIST = null;
	private static String PATH = null;

	public OFATestMain() {
		super(null);
	}

	public OFATestMain(Test t) {
		super(t);
	}

	public final static Test suite() throws Exception {
		DefaultLogger.debug(LOG_OBJ, "Starting LOS Test...");

		PATH = PropertyManager.getValue("welleto.test.main.path");

		if (null == PATH) {
			throw new RuntimeException("Property welleto.test.main.path is null!");
		}

		// Reset on each call; the TreeSet sorts the names and drops duplicates, so member suites
		// are added in alphabetical order.
		CLIST = new TreeSet();

		try {
			File dir = new File(PATH);

			if (!dir.exists()) {
				throw new IOException(PATH + " does not exist!");
			}

			if (!dir.isDirectory()) {
				throw new IOException(PATH + " is not a directory!");
			}

			File[] files = dir.listFiles();

			setClassList(null, files);

			Iterator i = CLIST.iterator();

			TestSuite suite = new TestSuite();

			while (i.hasNext()) {

				String name = (String) i.next();
				// Every .class file becomes a class name, so a class that fails to load makes
				// Class.forName fail and the whole suite returns null.
				Class c = Class.forName(name);

				if ((c.equals(OFATestMember.class))  || (!testClass(c))) {
					continue;
				}
				else {
					DefaultLogger.debug(LOG_OBJ, "OFATestMember: " + name);
				}

				// getDeclaredMethod does not find an inherited suite(), so each member must
				// declare its own; a missing one ends the scan with null.
				Method meth = c.getDeclaredMethod("suite", null);
				suite.addTest((Test) meth.invoke(c, null));
			}

			return new OFATestMain(suite);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	private static boolean testClass(Class c) throws Exception {

		Class s = c.getSuperclass();

		if (null == s) {
			return false;
		}

		// Walks up the superclass chain, so indirect subclasses match too; reaching Object's null
		// superclass returns false.
		if (s.equals(OFATestMember.class)) {
			return true;
		}
		else {
			return testClass(s);
		}

	}

	private static void setClassList(String append, File[] files) throws Exception {

		for (int i = 0;i < files.length;i++) {

			File f = files[i];

			if (f.isFile() && f.getName().endsWith(".class")) {
				String s = appendPath(append, f);
				CLIST.add(s);
			}
			else if (f.isDirectory()) {
				String d = null;

				if (null == append) {
					d = f.getName();
				}
				else {
					d = append + "." + f.getName();
				}

				// Each directory level adds to the package prefix, and since names are relative to
				// PATH, PATH must be a package root: PATH/com/x/ATest.class yields com.x.ATest.
				setClassList(d, f.listFiles());
			}
		}

		return;
	}

	private static String appendPath(String append, File f) {

		String path = f.getName();

		// Cuts at the first dot, so ATest.class gives ATest and Outer$Inner.class gives
		// Outer$Inner.
		path = path.substring(0, path.indexOf("."));

		if (null == append) {
			return path;
		}
		else {
			return append + "." + path;
		}

	}
	

    public IOFATestSetup[] getTestSetupChain() {
    	String setup = PropertyManager.getValue("welleto.test.OFATestDataTestSetup.mainSetupScript");
    	String teardown = PropertyManager.getValue("welleto.test.OFATestDataTestSetup.mainTeardownScript");

    	OFATestDataTestSetup dataSetup = new OFATestDataTestSetup(setup, teardown);

    	// Array order is run order for both setUp and tearDown, so startup always precedes the
    	// data script.
    	return new IOFATestSetup[] {
        	new OFAStartupTestSetup(),
		dataSetup };
    }

}

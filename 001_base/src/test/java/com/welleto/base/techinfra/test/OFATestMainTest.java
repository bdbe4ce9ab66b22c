/*
 * Checks that OFATestMain finds a member class copied under welleto.test.main.path, builds a suite
 * from it and runs it after its setup chain. DBController is first reset to an empty
 * configuration, so SampleMember's pool check passes only if that chain starts the pool.
 */
package com.welleto.base.techinfra.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

import junit.framework.TestResult;

/**
 * Test harness: OFATestMain builds its suite from the member classes under
 * welleto.test.main.path and runs it behind its setup chain (OFAStartupTestSetup first).
 */
public class OFATestMainTest {

	@org.junit.Test
	public void buildsTheSuiteAndRunsItThroughTheStartup() throws Exception {
		copyClass(SampleMember.class, new File(PropertyManager.getValue("welleto.test.main.path")));
		// An empty configuration leaves no pool, so the member's check depends on the startup run
		// by the suite.
		DBController.init(new PropertyUtil(new Properties())); // no pool until the startup runs

		TestResult result = new TestResult();
		OFATestMain.suite().run(result);
		// One test: the single method of SampleMember.Check.
		assertEquals(1, result.runCount());
		// On failure the message shows the first error, or nothing if there is none.
		assertTrue(result.errors().hasMoreElements() ? result.errors().nextElement().toString() : "",
				result.wasSuccessful());
	}

	/**
	 * Copies the compiled class from the class path into the folder under its package path, e.g.
	 * com/welleto/base/techinfra/test/SampleMember.class.
	 */
	private static void copyClass(Class c, File root) throws Exception {
		File file = new File(root, c.getName().replace('.', '/') + ".class");
		file.getParentFile().mkdirs();
		// A resource name without a slash is resolved in the class's own package, so the simple
		// name is enough.
		InputStream in = c.getResourceAsStream(c.getName().substring(c.getName().lastIndexOf('.') + 1) + ".class");
		FileOutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[4096];
		// Copies until read returns no more bytes.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		out.close();
	}
}

package com.welleto.base.techinfra.propertyfile;

import static org.junit.Assert.assertEquals;

import com.welleto.base.techinfra.reloadable.ReloadManager;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.Test;

/**
 * Configuration: PropertyManager over /ofa.properties and its additional file, reloaded by
 * ReloadManager.
 */
public class PropertyManagerTest {

	@Test
	public void reloadReadsTheChangedAdditionalFile() throws Exception {
		// no /ofa_env.properties on the class path: the additional file is read all the same
		File file = new File(PropertyManager.getValue("welleto.additional_property_file"));
		assertEquals("DB2", reloadWith(file, "t2.database=DB2"));
		assertEquals("ORACLE", reloadWith(file, "t2.database=ORACLE"));

		// a default file in the working directory, then the class path files over it
		write(new File("target/default.properties"), "welleto.default=kept");
		Properties loaded = new FilePropertyLoader("target/default.properties").load();
		assertEquals("kept", loaded.getProperty("welleto.default"));
		assertEquals(file.getPath(), loaded.getProperty("welleto.additional_property_file"));
	}

	private static String reloadWith(File file, String line) throws Exception {
		write(file, line);
		Thread.sleep(5);
		ReloadManager.getInstance().issueReload();
		return PropertyManager.getValue("t2.database");
	}

	private static void write(File file, String text) throws Exception {
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
	}
}

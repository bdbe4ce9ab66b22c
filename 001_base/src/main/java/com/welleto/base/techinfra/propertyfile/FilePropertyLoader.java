package com.welleto.base.techinfra.propertyfile;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class loads a Property file and is used by the property file class to
 * delegate its loading operation.
 */

public class FilePropertyLoader implements IPropertyLoader {
	/**
	 * Read errors always yield an empty Properties, so a missing file is silently skipped.
	 */
	private static final boolean ignoreFileReadError = true;

	public String defaultFileName = "config" + File.separator + "ofa.properties";

	private static final String propertyOptionName = "PropertyFile";

	/**
	 * Constructor for the FilePropertyLoader object
	 */
	public FilePropertyLoader() {
	}

	/**
	 * Constructor for the FilePropertyLoader object
	 *
	 * @param fileName the default file name
	 */
	public FilePropertyLoader(String fileName) {
		defaultFileName = fileName;
	}

	/**
	 * Sets the DefaultFileName attribute of the FilePropertyLoader object
	 *
	 * @param fileName The new DefaultFileName value
	 */
	public void setDefaultFileName(String fileName) {
		defaultFileName = fileName;
	}

	/**
	 * This loads the property object from a file location retrieved from an
	 * option.
	 *
	 * @return the Properties object loaded from file location
	 */
	public Properties load() {
		Properties returnProp = new Properties();
		if (defaultFileName != null) {
			System.out.println("Default file is not empty...");
			// The default file is relative to the working directory, e.g. "/app" plus
			// "config/ofa.properties".
			String defaultPropertyFile = System.getProperty("user.dir") + File.separator + defaultFileName;
			System.out.println("***property file path is " + defaultPropertyFile);
			returnProp.putAll(_load(defaultPropertyFile));
		} // Get the name of the filename from the option

		// The PropertyFile system property may list several files joined by the platform path
		// separator; later files override earlier ones.
		String fileNameValue = System.getProperty(propertyOptionName);

		if (fileNameValue != null) {
			StringTokenizer stk = new StringTokenizer(fileNameValue, File.pathSeparator);
			while (stk.hasMoreTokens()) {
				String filename = stk.nextToken();
				System.out.println("Loading property file: " + filename);
				returnProp.putAll(_load(filename));
			}

		}
		// without the option, load the properties from the classpath
		else {
			// Only used when PropertyFile is unset; the classpath files override the default file
			// above.
			try {
				//------------------------------------------------------------
				//retrieve properties from ofa.properties
				//------------------------------------------------------------
				returnProp.putAll(PropertyUtil.getInstance("/ofa.properties").getProperties());

				//------------------------------------------------------------
				//allow each environment to overwrite using the properties
				//file named "ofa_env.properties"
				//------------------------------------------------------------
				PropertyUtil returnProp2 = PropertyUtil.getInstance("/ofa_env.properties");
				//Add data from ofa_env.properties to existing property object if
				// there's any
				if (returnProp2 != null) {
					// Entries in ofa_env.properties override those in ofa.properties.
					returnProp.putAll(returnProp2.getProperties());
				}

				//------------------------------------------------------------
				//loads data from "welleto.additional_property_file" entry
				//------------------------------------------------------------
				String additionalFile = returnProp.getProperty("welleto.additional_property_file");
				// Additional files are loaded last, so their values win over both classpath files.
				if (additionalFile != null) {
					returnProp.putAll(loadAdditionalProperty(additionalFile));
				}

			}
			catch (Throwable t) {
				// Any failure here leaves whatever was loaded so far, and load still returns
				// normally.
				System.out.println("Error: " + t.getMessage());
				System.out.println("Please ensure the directory containing " + "ofa.properties is in your classpath");
			}

		}
		return returnProp;
	}

	/**
	 * Load additional property files. You can load multiple property files,
	 * separated by the platform path separator.
	 *
	 * @param fileNameValue file location of file
	 * @return the property loaded from the file location
	 */
	private Properties loadAdditionalProperty(String fileNameValue) {
		Properties retProp = new Properties();
		if (fileNameValue == null) {
			return retProp;
		}
		StringTokenizer stk = new StringTokenizer(fileNameValue, File.pathSeparator);
		while (stk.hasMoreTokens()) {
			String filename = stk.nextToken();
			System.out.println("Loading additional property file: " + filename);
			retProp.putAll(_load(filename));
		}
		return retProp;
	}

	/**
	 * This loads the property file from the file location specified.
	 *
	 * @param fileName location of the property file
	 * @return the loaded properties, empty if the file could not be read
	 */
	private Properties _load(String fileName) {
		Properties property = new Properties();

		try {
			// The stream is not closed if load throws, because close is only reached on success.
			FileInputStream fis = new FileInputStream(fileName);
			property.load(fis);
			fis.close();
		}
		catch (IOException ioe) {
			if (!ignoreFileReadError) {
				throw new RuntimeException(fileName + " is not found or unreadable ");
			} // end if
		} // end catch
		return property;
	}

} // end class

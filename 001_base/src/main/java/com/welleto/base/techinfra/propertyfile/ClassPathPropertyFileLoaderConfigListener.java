package com.welleto.base.techinfra.propertyfile;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * <p/>
 * The listener interface for servlet context events. This reads the
 * <code>propertyFileLocation</code> context parameter, namely the property
 * file names, loads those property files from the classpath and puts them into
 * the PropertyManager such that other property loader can pick up the value.
 *
 */

public class ClassPathPropertyFileLoaderConfigListener implements ServletContextListener {
/** String class members */
	private String DEFAULT_PROPERTY_FILE_LOCATION_PARAM_NAME = "propertyFileLocation";

	private String DEFAULT_PROPERTY_FILES_SEPARATOR = ",; \t\n";

	/**
	 * Default Constructor
	 */
	public ClassPathPropertyFileLoaderConfigListener() {
	}

	/**
	 * <p/>
	 * Loads the configured property files into the PropertyManager.
	 * 
	 * @param event The <code>ServletContextEvent</code> containing the
	 *        serlvet context.
	 */
	public void contextInitialized(ServletContextEvent event) {
		// Files are resolved through the thread context class loader, so they must be visible to
		// the web application's class path.
		ClassLoader ctxClassLoader = Thread.currentThread().getContextClassLoader();
		// Loaded values are merged into the shared PropertyManager properties; a later file
		// overwrites keys from an earlier one.
		Properties properties = PropertyManager.getProperty();

		ServletContext context = event.getServletContext();
		String location = context.getInitParameter(DEFAULT_PROPERTY_FILE_LOCATION_PARAM_NAME);
		if (location != null) {
			// The result of trim is discarded; the tokenizer below still splits on whitespace, so
			// surrounding blanks make no difference.
			location.trim();
			// Commas, semicolons, spaces, tabs and newlines all separate file names, so a name
			// cannot contain any of them.
			StringTokenizer tokenizer = new StringTokenizer(location, DEFAULT_PROPERTY_FILES_SEPARATOR);
			while (tokenizer.hasMoreTokens()) {
				String fileName = tokenizer.nextToken().trim();
				URL fileNameUrl = ctxClassLoader.getResource(fileName);
				if (fileNameUrl == null) {
					// A single missing file aborts startup, and files listed earlier have already
					// been merged.
					throw new IllegalArgumentException("Not able to load the properties file [" + fileName + "].");
				}
				context.log("Loading properties file [" + fileNameUrl.getPath() + "]");
				Properties prop = new Properties();
				try {
					InputStream is = fileNameUrl.openStream();
					prop.load(is);
				}
				catch (IOException e) {
					throw new IllegalStateException("Not able to load property file [" + fileName
							+ "], does it exist ? Is it a valid properties file ? details [" + e.getMessage() + "]");
				}
				properties.putAll(prop);
			}
		}
	}

	/**
	 * <p/>
	 * Nothing to do when the servlet context is destroyed.
	 * 
	 * @param event The <code>ServletContextEvent</code> containing the
	 *        servlet.
	 */
	public void contextDestroyed(ServletContextEvent event) {
	}
}

/*
 * Adapts log4j to the LogProvider interface. init configures log4j from either a classpath XML
 * resource or a list of properties files. The context objects it hands out are log4j Logger
 * instances, which log and isEnabled cast back. LogProvider's numeric levels are translated to
 * log4j priorities in one place, getPriority.
 */
package com.welleto.base.techinfra.logger.impl;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Log4j implementation of LogProvider
 */
public class Log4JProvider implements LogProvider {

	public void init() throws LoggerException {
		if (PropertyManager.getBoolean("welleto.logger.use_xml_configurator", false)) {
			initViaXML();
		}
		else {
			initViaProperty();
		}
	}



	/**
	 * The name is resolved from the classpath root, so log4j.xml is looked up as /log4j.xml. A
	 * missing name or resource is only reported before configuring.
	 */
	public void initViaXML() throws LoggerException {
		// reading file name from properties
		String filename = PropertyManager.getValue("welleto.logger.xml.file");
		if (null == filename || "".equals(filename)) {
			System.err.println("Unable to get logger configuration XML file");
		}
		System.out.println("Loading Log4J configuration file " + filename);
		URL uu = Log4JProvider.class.getResource("/" + filename);
		if (uu != null) {
			System.out.println("Loading from " + uu.toExternalForm());
		}
		else {
			System.out.println("Unable to find " + filename);

		}
		DOMConfigurator.configure(uu);

	}

	private static final String option = "PropertyFile";

	public void initViaProperty() throws LoggerException {
		try {
			Properties prop = new Properties();

			// Files are separated by the platform path separator. With
			// -DPropertyFile=base.properties:local.properties on Unix, both files are merged, and
			// a key in local.properties replaces the same key from base.properties.
			String fileNameValue = System.getProperty(option);
			if (fileNameValue != null) {
				StringTokenizer stk = new StringTokenizer(fileNameValue, File.pathSeparator);
				while (stk.hasMoreTokens()) {
					String filename = stk.nextToken();
					prop.putAll(loadConfig(filename));
				}
			}
			if (prop == null) {
				throw new LoggerException("Log4J configuration files not found");
			}
			PropertyConfigurator.configure(prop);

		}
		catch (Exception e) {
			throw new LoggerException("Error configuring Log4J", e);
		}
	}

	public void destroy() {
	}

	public Object getContext(String name) {
		return Logger.getInstance(name);
	}

	public void log(Object context, int level, Object msg, Throwable throwable) {
		Logger logger = (Logger) context;
		logger.log(getPriority(level), msg, throwable);
	}

	public boolean isEnabled(Object context, int level) {
		Logger logger = (Logger) context;
		return logger.isEnabledFor(getPriority(level));

	}

	/**
	 * Levels 1 to 5 map to the matching log4j priority; any other integer goes to log4j's own
	 * integer conversion.
	 */
	private Priority getPriority(int level) {
		switch (level) {
		case LogProvider.DEBUG:
			return Priority.DEBUG;
		case LogProvider.INFO:
			return Priority.INFO;
		case LogProvider.WARN:
			return Priority.WARN;
		case LogProvider.ERROR:
			return Priority.ERROR;
		case LogProvider.FATAL:
			return Priority.FATAL;
		}
		return Priority.toPriority(level);
	}

	/**
	 * A file that cannot be opened or parsed is only printed and yields an empty or partly filled
	 * Properties, so one bad entry does not stop the others from loading.
	 */
	private Properties loadConfig(String fileName) throws IOException {
		Properties property = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(fileName);
			property.load(fis);
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
		finally {
			try {
				if (fis != null) {
					fis.close();
				}
			}
			catch (Throwable t) {
			}
		}
		return property;
	}
}

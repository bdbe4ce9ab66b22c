package com.welleto.base.techinfra.logger.log4j;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.SimpleLayout;

/**
 * The Console Logger implementation which extends the Log4JLogger class and
 * using the ConsoleAppender from Log4J.
 */
public class ConsoleLogger extends Log4JLogger {
	/** ConsoleLogger name **/
	public static final String LOGGER_NAME = "IntegroConsoleLogger";

	/**
	 * Constructs a ConsoleLogger with default name and appender( to standard
	 * output ).
	 * 
	 */
	public ConsoleLogger() {
		// Uses the fixed name IntegroConsoleLogger, so every instance built this way shares one
		// Log4J category and adds one more console appender to it.
		super(LOGGER_NAME, new ConsoleAppender(new SimpleLayout()));
	}

	/**
	 * Constructs a ConsoleLogger with name and default appender( to standard
	 * output ).
	 * 
	 * @param loggername - ConsoleLogger name
	 */
	public ConsoleLogger(String loggername) {
		// Adds no appender here, so output depends only on whatever Log4J configuration already
		// exists for this name.
		super(loggername);
	}
}

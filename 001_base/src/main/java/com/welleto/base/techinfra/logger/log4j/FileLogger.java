package com.welleto.base.techinfra.logger.log4j;

import java.io.IOException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.SimpleLayout;

/**
 * The File Logger implementation which extends the Log4JLogger class and using
 * the FileAppender from Log4J.
 */
public class FileLogger extends Log4JLogger {
	/** FileLogger name **/
	public static final String LOGGER_NAME = "IntegroFileLogger";

	/** FileLogger default log filename **/
	public static final String DEFAULT_LOGFILE_NAME = "genisis.log";

	/**
	 * Constructs a FileLogger with the default filename( genisis.log ) and name (
	 * IntegroFileLogger ).
	 * 
	 * @throws IOException on file io error
	 */
	public FileLogger() throws IOException {
		// The file is resolved against the working directory; an IOException here means the logger
		// is never built.
		super(LOGGER_NAME, new FileAppender(new SimpleLayout(), DEFAULT_LOGFILE_NAME));
	}

	/**
	 * Constructs a FileLogger with specified filename and name.
	 * 
	 * @param loggername - FileLogger name
	 * @param userfilename - Filename to which the logger event will be logged
	 * @throws IOException on file io error
	 */
	public FileLogger(String loggername, String userfilename) throws IOException {
		// Each call adds a new FileAppender to the named category, so two loggers with the same
		// name write every event to both files.
		super(loggername, new FileAppender(new SimpleLayout(), userfilename));
	}
}

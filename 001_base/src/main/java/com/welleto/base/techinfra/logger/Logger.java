package com.welleto.base.techinfra.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

/**
 * This abstract class is the base class for all other extension classes.
 * Extension classes of Logger implement the log methods; debug, info, warn,
 * error and fatal build the log records and pass them to log.
 */
public abstract class Logger {
	/**
	 * Logger configuration
	 */
	private boolean m_enabled = false;

	/**
	 * Logger configuration
	 */
	private boolean m_enableHash = false;

	/**
	 * Logger configuration
	 */
	private String m_hashAlgo = "MD5";

	/**
	 * The name of the logger
	 */
	protected String m_name;

	/**
	 * Priority of the external messages
	 */
	protected Level _priority = Level.DEBUG;

	/**
	 * Configuration parameters for the external Loggers
	 */
	protected Properties m_config;

	/**
	 * Logs generic message. This method must be implemented by the extension
	 * classes.
	 * 
	 * @param level -
	 *            corresponding logging level
	 * @param message -
	 *            output message
	 */
	public abstract void log(Level level, String message);

	/**
	 * Logs a well-formated record. This method must be implemented by the
	 * extension classes.
	 * 
	 * @param logRecord
	 */
	public abstract void log(LogRecord logRecord);

	public String getHash(LogRecord record) {
		return "";
	}

	/**
	 * Constructor of the Logger base class
	 */
	public Logger() {
	}

	/**
	 * Constructor for the logger
	 * 
	 * @param name
	 */
	public Logger(String name) {
		setName(name);
	}

	/**
	 * get the logger name
	 * 
	 * @return the logger class name
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * set logger name
	 * 
	 * @param name -
	 *            the logger class name
	 */
	protected void setName(String name) {
		m_name = name;
	}

	/**
	 * Unrecognised or null names fall back to DEBUG; matching is case-sensitive.
	 */
	public void setPriority(String priority) {
		if (null == priority) {
			_priority = Level.DEBUG;
		}
		else if (priority.equals("DEBUG")) {
			_priority = Level.DEBUG;
		}
		else if (priority.equals("INFO")) {
			_priority = Level.INFO;
		}
		else if (priority.equals("WARN")) {
			_priority = Level.WARN;
		}
		else if (priority.equals("ERROR")) {
			_priority = Level.ERROR;
		}
		else if (priority.equals("FATAL")) {
			_priority = Level.FATAL;
		}
		else {
			_priority = Level.DEBUG;
		}
	}

	public String getPriority() {
		return _priority.toString();
	}

	/**
	 * Set the configuration object of the logger.
	 * 
	 * @param config -
	 *            Properties object
	 */
	public void setConfiguration(Properties config) {
		m_config = config;
	}

	/**
	 * get the configuration object equals to Properties object
	 * 
	 * @return configuration Properties object
	 */
	public Properties getConfiguration() {
		return m_config;
	}

	/**
	 * method to log the message into writer at debug level
	 * 
	 * @param message -
	 *            the message to be logged in the log file
	 */
	public void debug(String message) {
		if (isInPriority(Level.DEBUG)) {
			// Tags differ by level and form; the plain debug form uses "<I>", same as info.
			log(new LogRecord(Level.DEBUG, new StringBuffer().append("<I> ").append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at debug level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public void debug(Object originator, String message) {
		if (isInPriority(Level.DEBUG)) {
			log(new LogRecord(Level.DEBUG, new StringBuffer().append(getOriginator(originator)).append(" - <D> ")
					.append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at info level
	 * 
	 * @param message -
	 *            the message to be logged in the log file
	 */
	public void info(String message) {
		if (isInPriority(Level.INFO)) {
			log(new LogRecord(Level.INFO, new StringBuffer().append("<I> ").append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at info level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public void info(Object originator, String message) {
		if (isInPriority(Level.INFO)) {
			log(new LogRecord(Level.INFO, new StringBuffer().append(getOriginator(originator)).append(" - <I> ")
					.append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at warning level
	 * 
	 * @param message -
	 *            the message to be logged in the log file
	 */
	public void warn(String message) {
		if (isInPriority(Level.WARN)) {
			log(new LogRecord(Level.WARN, new StringBuffer().append(" <W> ").append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at warn level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public void warn(Object originator, String message) {
		if (isInPriority(Level.WARN)) {
			log(new LogRecord(Level.WARN, new StringBuffer().append(getOriginator(originator)).append(" - <W> ")
					.append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at error level
	 * 
	 * @param message -
	 *            the message to be logged in the log file
	 */
	public void error(String message) {
		if (isInPriority(Level.ERROR)) {
			log(new LogRecord(Level.ERROR, new StringBuffer().append(" <E> ").append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at error level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public void error(Object originator, String message) {
		if (isInPriority(Level.ERROR)) {
			log(new LogRecord(Level.ERROR, new StringBuffer().append(getOriginator(originator)).append(" - <E> ")
					.append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at error level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param e - the exception to log
	 */
	public void error(Object originator, String message, Exception e) {
		if (isInPriority(Level.ERROR)) {
			log(new LogRecord(Level.ERROR, new StringBuffer().append(getOriginator(originator)).append(" - <E> ")
					.append(message).append(" - ").append(getExceptionString(e)).toString()));
		}
	}

	/**
	 * method to log the message into writer at fatal level
	 * 
	 * @param message -
	 *            the message to be logged in the log file
	 */
	public void fatal(String message) {
		if (isInPriority(Level.FATAL)) {
			// Unlike the other plain methods, fatal adds no tag to the message.
			log(new LogRecord(Level.FATAL, message));
		}
	}

	/**
	 * method to log the message into writer at fatal level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public void fatal(Object originator, String message) {
		if (isInPriority(Level.FATAL)) {
			log(new LogRecord(Level.FATAL, new StringBuffer().append(getOriginator(originator)).append(" - <F> ")
					.append(message).toString()));
		}
	}

	/**
	 * method to log the message into writer at fatal level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param e - the exception to log
	 */
	public void fatal(Object originator, String message, Exception e) {
		if (isInPriority(Level.FATAL)) {
			log(new LogRecord(Level.FATAL, new StringBuffer().append(getOriginator(originator)).append(" - <F> ")
					.append(message).append(" - ").append(getExceptionString(e)).toString()));
		}
	}

	/**
	 * Retrieve the originator of the message to be logged as a String: the
	 * string itself, or the class name of the given object.
	 */
	private String getOriginator(Object anOriginator) {
		if (anOriginator instanceof String) {
			return (String)anOriginator;
		}
		else {
			// A null originator throws NullPointerException.
			return anOriginator.getClass().getName();
		}
	}

	/**
	 * Retrieve the message from an exception to be logged, along with the stack
	 * trace information.
	 * 
	 * @param e is the exception given.
	 * @return the string extracted from the exception.
	 */
	private String getExceptionString(Exception e) {
		StringWriter sw = new StringWriter();

		// A null exception message is written as the text "null" before the stack trace.
		sw.write(new StringBuffer().append(e.getMessage()).append("\r\n").toString());
		e.printStackTrace(new PrintWriter(sw));

		return sw.toString();
	}

	public boolean enableHash() {
		return m_enableHash;
	}

	public void setEnableHash(boolean enableHash) {
		m_enableHash = enableHash;
	}

	public String getHashAlgo() {
		return m_hashAlgo;
	}

	public void setHashAlgo(String hashAlgo) {
		m_hashAlgo = hashAlgo;
	}

	/**
	 * Is the logger enabled.
	 */
	public boolean isEnabled() {
		return m_enabled;
	}

	public void setEnabled(boolean enable) {
		m_enabled = enable;
	}

	/**
	 * A level passes when its value is at least the configured priority, so setting WARN drops
	 * DEBUG and INFO.
	 */
	private boolean isInPriority(Level level) {
		if (_priority.intValue() > level.intValue()) {
			return false;
		}
		else {
			return true;
		}
	}
}

package com.welleto.base.techinfra.logger;

import com.welleto.base.techinfra.logger.impl.AbstractLogger;
import com.welleto.base.techinfra.logger.impl.LogProvider;

import java.util.Hashtable;

/**
 * This class presents the logger interface to object layer.
 */

public final class DefaultLogger extends AbstractLogger {

	/**
	 * Created only by the constructor when USE_NEW_LOGGER is set; log() reads it without a null
	 * check, so an instance must exist first.
	 */
	private static Hashtable loggerCache;

	/**
	 * _logger is the default logger, used when the new logger is not in use
	 */
	private static Logger _logger = null;

	/**
	 * Default Logger implementation class name
	 */
	public static final String DEFAULT_LOGGER = "com.welleto.base.techinfra.logger.log4j.ConsoleLogger";

	private static DefaultLogger instance = null;

	public DefaultLogger() {
		super();
		initAbstractLogger();

		// Exactly one of loggerCache or _logger is set per construction, depending on the flag.
		if (USE_NEW_LOGGER) {
			loggerCache = new Hashtable();
		}
		else {
			// Type code 1 must be configured in LogManager, or _logger stays null and legacy calls
			// log nothing.
			_logger = LogManager.getLogger(1);
		}
	}

	/**
	 * method to log the message at debug level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public static void debug(Object originator, Object message) {
		if (useNewLogger()) {
			// Priority codes passed to the provider run 1 debug, 2 info, 3 warn, 4 error, 5 fatal.
			log(originator, 1, message, null);
		}
		else {
			// getLogger builds an instance on first use; a null result silently drops the message.
			if (getLogger() != null) {
				if (message != null)
					_logger.debug(originator, message.toString());
				else
					_logger.debug(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at debug level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param t - the exception to log
	 */
	public static void debug(Object originator, Object message, Throwable t) {
		if (useNewLogger()) {
			log(originator, 1, message, t);
		}
		else {
			if (getLogger() != null) {
				// If either message or t is null, the literal "null" is logged and the other value
				// is lost.
				if ((message != null) && (t != null))
					_logger.debug(originator, new StringBuffer().append(message.toString()).append(t.getMessage())
							.toString());
				else
					_logger.debug(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at info level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public static void info(Object originator, Object message) {
		if (useNewLogger()) {
			log(originator, 2, message, null);
		}
		else {
			if (getLogger() != null) {
				if (message != null)
					_logger.info(originator, message.toString());
				else
					_logger.info(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at info level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param t - the exception to log
	 */
	public static void info(Object originator, Object message, Throwable t) {
		if (useNewLogger()) {
			log(originator, 2, message, t);
		}
		else {
			if (getLogger() != null) {
				if ((message != null) && (t != null))
					_logger.info(originator, new StringBuffer().append(message.toString()).append(t.getMessage())
							.toString());
				else
					_logger.info(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at warning level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public static void warn(Object originator, Object message) {
		if (useNewLogger()) {
			log(originator, 3, message, null);
		}
		else {
			if (getLogger() != null) {
				if (message != null)
					_logger.warn(originator, message.toString());
				else
					_logger.warn(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at warn level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param t - the exception to log
	 */
	public static void warn(Object originator, Object message, Throwable t) {
		if (useNewLogger()) {
			log(originator, 3, message, t);
		}
		else {
			if (getLogger() != null) {
				if ((message != null) && (t != null))
					_logger.warn(originator, new StringBuffer().append(message.toString()).append(t.getMessage())
							.toString());
				else
					_logger.warn(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at error level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public static void error(Object originator, Object message) {
		if (useNewLogger()) {
			log(originator, 4, message, null);
		}
		else {
			if (getLogger() != null) {
				if (message != null)
					_logger.error(originator, message.toString());
				else
					_logger.error(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at error level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param t - the exception to log
	 */
	public static void error(Object originator, Object message, Throwable t) {
		if (useNewLogger()) {
			log(originator, 4, message, t);
		}
		else {
			if (getLogger() != null) {
				if ((message != null) && (t != null)) {
					// The exception text is appended straight after the message with no separator;
					// only this level also prints the stack trace.
					_logger.error(originator, new StringBuffer().append(message.toString()).append(t.getMessage())
							.toString());
					t.printStackTrace();
				}
				else
					_logger.error(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at fatal level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 */
	public static void fatal(Object originator, Object message) {
		if (useNewLogger()) {
			log(originator, 5, message, null);
		}
		else {
			if (getLogger() != null) {
				if (message != null)
					_logger.fatal(originator, message.toString());
				else
					_logger.fatal(originator, "null");
			}
		}
	}

	/**
	 * method to log the message at fatal level
	 * 
	 * @param originator - the source object calls the logger
	 * @param message - the message to be logged in the log file
	 * @param t - the exception to log
	 */
	public static void fatal(Object originator, Object message, Throwable t) {
		if (useNewLogger()) {
			log(originator, 5, message, t);
		}
		else {
			if (getLogger() != null) {
				if ((message != null) && (t != null))
					_logger.fatal(originator, new StringBuffer().append(message.toString()).append(t.getMessage())
							.toString());
				else
					_logger.fatal(originator, "null");
			}
		}
	}

	public static void log(Object originator, int priority, Object message) {
		log(originator, priority, message, null);
	}

	/**
	 * Any failure, including a null loggerCache or provider, is caught and printed so logging
	 * never throws to the caller.
	 */
	public static void log(Object originator, int priority, Object message, Throwable t) {
		try {
			LogProvider provider = getLogProvider();
			// Contexts are looked up by originator name but never stored back, so a miss asks the
			// provider each time.
			Object logcontext = loggerCache.get(getOriginator(originator));

			if (logcontext == null) {
				logcontext = provider.getContext(getOriginator(originator));
			}

			provider.log(logcontext, priority, message, t);
		}
		catch (Exception ee) {
			System.out.println("Unable to log !!");
			ee.printStackTrace();
		}
	}

	private static String getOriginator(Object anOriginator) {
		if (anOriginator instanceof String) {
			return (String) anOriginator;
		}
		else {
			// A null originator throws NullPointerException here, which log() catches.
			return anOriginator.getClass().getName();
		}
	}

	/**
	 * The first instance reads welleto.logger.use_new_logger, so it is built before the first
	 * message chooses its path.
	 */
	private static boolean useNewLogger() {
		if (instance == null) {
			getLogger();
		}
		return USE_NEW_LOGGER;
	}

	private static Logger getLogger() {

		if (_logger != null) {
			return _logger;
		}

		// Constructing sets the static _logger as a side effect; instance itself is only held, not
		// read here.
		instance = new DefaultLogger();
		return _logger;
	}

}

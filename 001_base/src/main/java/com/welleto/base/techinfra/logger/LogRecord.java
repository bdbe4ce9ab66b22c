package com.welleto.base.techinfra.logger;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class encapsulates some basic logging functions
 */
public class LogRecord {
	/**
	 * Default separator for each item of information
	 */
	private String SEPARATOR = ":";

	/**
	 * Log level
	 */
	private Level m_logLevel = null;

	/**
	 * Timestamp value
	 */
	private Date m_logTimestamp = null;

	/**
	 * Last formatted timestamp
	 */
	private String m_logTimestampformat = null;

	/**
	 * Source class of this log record
	 */
	private String m_sourceClass = null;

	/**
	 * Source method of this log record
	 */
	private String m_sourceMethod = null;

	/**
	 * Output message
	 */
	private String m_logMessage = null;

	/**
	 * Pattern string for the timestamp format
	 */
	private String pattern = PropertyManager.getValue("welleto.logger.Dateformat");

	/**
	 * Rebuilt from pattern on every format call, so a format given to setTimestampFormat is
	 * overwritten and unused.
	 */
	private SimpleDateFormat formatter;

	/**
	 * Default constructor
	 */
	public LogRecord() {
		m_logTimestamp = new Date();
	}

	/**
	 * Constructor for this log record. It takes in account both logging level and
	 * the output message.
	 * 
	 * @param level -
	 *            logging level
	 * @param logMessage -
	 *            output message
	 */
	public LogRecord(Level level, String logMessage) {
		m_logTimestamp = new Date();
		m_logLevel = level;
		m_logMessage = logMessage;
	}

	/**
	 * get Timestamp value
	 * 
	 * @return the Timestamp
	 */
	public Date getLogTimestamp() {
		return m_logTimestamp;
	}

	/**
	 * set Timestamp value
	 * 
	 * @param logTimestamp -
	 *            the Timestamp
	 */
	public void setLogTimestamp(Date logTimestamp) {
		m_logTimestamp = logTimestamp;
	}

	/**
	 * get the logging level
	 * 
	 * @return logging level
	 */
	public Level getLogLevel() {
		return m_logLevel;
	}

	/**
	 * set the logging level
	 * 
	 * @param level
	 */
	public void setLogLevel(Level level) {
		m_logLevel = level;
	}

	/**
	 * get the source class
	 * 
	 * @return the source class
	 */
	public String getSourceClass() {
		return m_sourceClass;
	}

	/**
	 * set the source class
	 * 
	 * @param sourceClass -
	 *            source class
	 */
	public void setSourceClass(String sourceClass) {
		m_sourceClass = sourceClass;
	}

	/**
	 * get the source method
	 * 
	 * @return the source method
	 */
	public String getSourceMethod() {
		return m_sourceMethod;
	}

	/**
	 * set the source method
	 * 
	 * @param sourceMethod -
	 *            source method
	 */
	public void setSourceMethod(String sourceMethod) {
		m_sourceMethod = sourceMethod;
	}

	/**
	 * get output message in the log record
	 * 
	 * @return output message
	 */
	public String getLogMessage() {
		return m_logMessage;
	}

	/**
	 * set output message in the log record
	 * 
	 * @param logMessage -
	 *            output message
	 */
	public void setLogMessage(String logMessage) {
		m_logMessage = logMessage;
	}

	/**
	 * format the timestamp value
	 * 
	 * @return format of timestamp value
	 */
	private String getTimestampFormat(Date date) {
		if (date == null) {
			return "";
		}
		// A blank or missing pattern falls back to Date.toString().
		if ((pattern == null) || (pattern.trim().equals(""))) {
			return date.toString();
		}

		formatter = new SimpleDateFormat(pattern);
		m_logTimestampformat = formatter.format(date);
		return m_logTimestampformat;
	}

	/**
	 * set the format of the timestamp
	 */
	public void setTimestampFormat(String format) {
		formatter = new SimpleDateFormat(format);
	}

	/**
	 * Overriding toString method, it composes the timestamp, the logging level,
	 * source class, method and the output message with proper sequence
	 */
	public String toString() {
		// The short form omits the level; the long form needs a non-null level or toString throws
		// NullPointerException.
		if (m_sourceClass == null && m_sourceMethod == null) {
			return new StringBuffer().append(getTimestampFormat(m_logTimestamp)).append(SEPARATOR).append(m_logMessage)
					.toString();
		}
		else {
			return new StringBuffer().append(getTimestampFormat(m_logTimestamp)).append(SEPARATOR).append(
					m_logLevel.toString()).append(SEPARATOR).append(m_sourceClass).append(SEPARATOR).append(
					m_sourceMethod).append(SEPARATOR).append(m_logMessage).toString();
		}
	}

	/**
	 * Set separator for each item of information
	 * 
	 * @param separator
	 */
	protected void setSeparator(String separator) {
		this.SEPARATOR = separator;
	}

	/**
	 * Get the separator for each item of information
	 * 
	 * @return separator
	 */
	public String getSeparator() {
		return SEPARATOR;
	}
}

package com.welleto.base.techinfra.logger;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is responsible for managing all loggers in the system. The loggers
 * are specified in the property file. This class provides a static method that
 * can be used to access loggers.
 */
public class LogManager {

	/**
	 * Default property filename
	 */
	public static final String DEFAULT_PROPERTYFILE = "welleto.properties";

	/**
	 * Key used to access the default logger
	 */
	public static final String DEFAULT_LOGGER_KEY = "welleto.logger.default";

	/**
	 * FileLogger Class Name
	 */
	public static final String DEFAULT_LOGGER_CLASSNAME = "com.welleto.base.techinfra.logger.log4j.FileLogger";

	/**
	 * Channel Separator
	 */
	public final static String SEPARATOR = ".";

	/**
	 * Logger common prefix
	 */
	public final static String PREFIX = "welleto.logger.";

	/**
	 * Logger common prefix
	 */
	public final static String PREFIX_LOG = "welleto.logger.log.";

	/**
	 * Logger parameter common prefix
	 */
	public final static String PARAM = "param";

	/**
	 * Logger parameter count
	 */
	public final static String PARAM_COUNT = "paramcount";

	/**
	 * Logger type
	 */
	public final static String TYPE = "type";

	/**
	 * Logger enabled
	 */
	public final static String ENABLED = "enabled";

	/**
	 * Logger name (name of the specific logger class)
	 */
	public final static String LOGGER = "logger";

	/**
	 * Logger debug channel
	 */
	public static final String DEBUG_STR = "debug";

	/**
	 * Flag to indicate whether a hash is appended to the log message
	 */
	public static final String ENABLE_HASH = "enablehash";

	/**
	 * Indicate the hash algorithm
	 */
	public static final String HASH_ALGO = "hashalgo";

	/**
	 * On string
	 */
	public static final String ON = "on";

	/**
	 * Parameter value field in the property file
	 */
	public static final String VALUE = "value";

	/*
	 * Constant of log Records priority types
	 */
	/**
	 * Priority value of DEBUG
	 */
	public static final String PRIORITY_DEBUG = "DEBUG";

	/**
	 * Priority value of INFO
	 */
	public static final String PRIORITY_INFO = "INFO";

	/**
	 * Priority value of WARN
	 */
	public static final String PRIORITY_WARN = "WARN";

	/**
	 * Priority value of ERROR
	 */
	public static final String PRIORITY_ERROR = "ERROR";

	/**
	 * Priority value of FATAL
	 */
	public static final String PRIORITY_FATAL = "FATAL";

	/**
	 * Log setting key for priority
	 */
	public static final String PRIORITY = "priority";

	/**
	 * Maps Integer type codes to Logger instances; a later type with the same code replaces the
	 * earlier one.
	 */
	private static Hashtable loggers;

	private static boolean DEBUG = false;

	private static boolean isInitialized = false;

	static {
		// Runs on class load, so properties must be readable before LogManager is first touched.
		LogManager.init();
	}

	/**
	 * Default Constructor
	 */
	private LogManager() {
	}

	/**
	 * Initializes LogManager
	 * 
	 * @return integer status code, 0 OK, -1 error
	 */
	protected static int init() {
		int rc = 0;


		// Only a fully successful run sets isInitialized, so a failed init is retried on the next
		// call.
		if (isInitialized) {
			if (DEBUG)
				System.out.println("LogManager already initialized, returning...");
			return rc;
		}

		if (DEBUG)
			System.out.println("Initializing LogManager...");

		try {

			loggers = new Hashtable();

			// Read after the early DEBUG messages, so those only print if DEBUG was already true.
			DEBUG = PropertyManager.getBoolean(PREFIX + DEBUG_STR, false);


			// Initialize logger channels that has been defined in property file
			String type = PropertyManager.getValue(PREFIX + TYPE + 1, null);
			// Types are numbered from 1 with no gaps; scanning stops at the first missing number,
			// e.g. type1, type2, type4 loads only the first two.
			int count = 1;
			while (type != null) {
				if (DEBUG)
					System.out.println("Initializing logger type: " + type);
				initLoggerType(type);
				type = PropertyManager.getValue(PREFIX + TYPE + (++count), null);
			}

			if (DEBUG)
				System.out.println("[LogManager] Initialization successful!");

			isInitialized = true;
		}
		catch (Exception exception) {
			exception.printStackTrace();
			rc = -1;
		}

		return rc;
	}

	/**
	 * Initializes Logger Types from property file
	 * 
	 * @param type LogType to be initialized.
	 */
	@SuppressWarnings("unchecked")
	private static void initLoggerType(String type) throws Exception {
		// check whether this type is enabled; if not, don't load
		if (!PropertyManager.getBoolean(PREFIX_LOG + type + SEPARATOR + ENABLED, false))
			return;

		// load properties
		int code = PropertyManager.getInt(PREFIX_LOG + type + SEPARATOR + TYPE, 0);
		// A null class name makes Class.forName throw, which aborts the whole init and leaves
		// later types unloaded.
		String loggerclass = PropertyManager.getValue(PREFIX_LOG + type + SEPARATOR + LOGGER, null);
		int paramCount = PropertyManager.getInt(PREFIX_LOG + type + SEPARATOR + PARAM_COUNT, 0);
		boolean enableHash = PropertyManager.getBoolean(PREFIX_LOG + type + SEPARATOR + ENABLE_HASH, false);
		String algo = PropertyManager.getValue(PREFIX_LOG + type + SEPARATOR + HASH_ALGO, null);
		boolean enable = PropertyManager.getBoolean(PREFIX_LOG + type + SEPARATOR + ON, false);
		String priority = PropertyManager.getValue(PREFIX_LOG + type + SEPARATOR + PRIORITY, null);

		if (DEBUG) {
			System.out.println("Logger " + type + " enable flag: " + enable);
			System.out.println("Logger " + type + " priority: " + priority);
		}

		Logger logger = null;

		if (paramCount != 0) {
			// initialize with params
			Vector v = new Vector();

			for (int i = 1; i <= paramCount; i++) {
				String param_type = PropertyManager.getValue(PREFIX_LOG + type + SEPARATOR + PARAM + i + SEPARATOR + TYPE, null);
				Object param_value = PropertyManager.getValue(PREFIX_LOG + type + SEPARATOR + PARAM + i + SEPARATOR + VALUE, null);

				// Only parameters without a declared type are passed; typed ones are skipped,
				// shrinking the argument list.
				if (param_type == null) {
					v.addElement((String)param_value);
				}
			}

			Class[] c = new Class[v.size()];
			Object[] obj = new Object[v.size()];

			for (int i = 0; i < v.size(); i++) {
				// Every argument is taken as a String, so the target constructor must take only
				// String parameters; a null value throws here.
				c[i] = v.elementAt(i).getClass();
				obj[i] = v.elementAt(i);
			}

			Constructor constructor = Class.forName(loggerclass).getConstructor(c);

			if (DEBUG) {
				if (constructor == null) {
					System.out.println("Constructor not found!");
				}
				else {
					System.out.println("Constructor found!");
				}
			}

			logger = (Logger)constructor.newInstance(obj);
		}
		else {
			// initialize without params
			logger = (Logger)Class.forName(loggerclass).newInstance();
		}

		logger.setEnableHash(enableHash);
		logger.setEnabled(enable);
		logger.setPriority(priority);

		if (algo != null) {
			logger.setHashAlgo(algo);
		}

		// Code defaults to 0 when unset, so several untyped loggers overwrite each other under key
		// 0.
		loggers.put(new Integer(code), logger);
	}

	/**
	 * Returns the logger specified by loggerType
	 * 
	 * @param loggerType the type code configured for the logger
	 */
	public static Logger getLogger(int loggerType) {
		// Returns null for an unknown code or before a successful init.
		return (Logger)loggers.get(new Integer(loggerType));
	}
}

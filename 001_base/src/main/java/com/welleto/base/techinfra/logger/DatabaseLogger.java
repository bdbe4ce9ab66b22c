package com.welleto.base.techinfra.logger;

import com.welleto.base.techinfra.logger.database.DBConnector;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This class is a concrete class extends Logger that used to log the msg from
 * LogRecord into the Logging Table in Database.
 */
public class DatabaseLogger extends Logger {
	/**
	 * Class name for the logger
	 */
	public final static String LOGGER_NAME = "IntegroDatabaseLogger";

	/**
	 * Default constructor
	 */
	public DatabaseLogger() throws IOException {
		super();
	}

	/**
	 * Constructor for the logger. The given name is not stored.
	 * 
	 */
	public DatabaseLogger(String name) throws IOException {
		super();
	}

	/**
	 * Parameter order here fixes the column indexes below: level 1, date 2, class 3, method 4,
	 * message 5.
	 */
	private String LOGTABLE_INSERT_SQL = "INSERT INTO LOGTABLE (LOGLEVEL, LOGDATE, SOURCECLASS, SOURCEMETHOD, LOGMESSAGE) VALUES(?, ?, ?, ?, ?)";

	private final int LEVEL_FIELD = 1;

	private final int TIMESTAMP_FIELD = 2;

	private final int CLASS_FIELD = 3;

	private final int METHOD_FIELD = 4;

	private final int MESSAGE_FIELD = 5;

	/**
	 * Logs the message into the log table, stamped with the current time; the
	 * source class and method stay empty.
	 * 
	 * @param level -
	 *            corresponding logging level
	 * @param message -
	 *            output message
	 */
	public void log(Level level, String message) {

		Connection con = null;
		PreparedStatement prepStatement = null;
		try {
			System.out.println("Self testing starting ...");

			DBConnector databaseConnector = new DBConnector();
			System.out.println("Getting connection ...");

			con = databaseConnector.getConnection();

			System.out.println("Connection obtained.");
			prepStatement = con.prepareStatement(LOGTABLE_INSERT_SQL);

			// Throws NullPointerException if level or message is null; only SQLException is
			// caught, so that escapes to the caller.
			int levelValue = level.intValue();

			String msg = message.toString();

			prepStatement.setInt(LEVEL_FIELD, levelValue);
			prepStatement.setTimestamp(TIMESTAMP_FIELD, toSQLtimestamp(new Date()));
			prepStatement.setString(CLASS_FIELD, null);
			prepStatement.setString(METHOD_FIELD, null);
			prepStatement.setString(MESSAGE_FIELD, msg);
			prepStatement.executeUpdate();

			// The connection is closed here after a successful update; otherwise the finally
			// block closes it.
			try {
				con.close();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			System.out.println("Connection closed.");
			System.out.println("Self testing ended.");
		}
		catch (SQLException sqe) {
			sqe.printStackTrace();
		}
		finally {
			close(prepStatement, con);
		}
	}

	/**
	 * Logs the log record into the log table.
	 * 
	 * @param logRecord
	 */
	public void log(LogRecord logRecord) {

		Connection con = null;
		PreparedStatement prepStatement = null;
		try {
			System.out.println("Self testing starting ...");

			DBConnector databaseConnector = new DBConnector();
			System.out.println("Getting connection ...");

			con = databaseConnector.getConnection();

			System.out.println("Connection obtained.");

			prepStatement = con.prepareStatement(LOGTABLE_INSERT_SQL);

			int levelValue = logRecord.getLogLevel().intValue();

			String msg = logRecord.getLogMessage();

			prepStatement.setInt(LEVEL_FIELD, levelValue);

			// A null record timestamp throws NullPointerException inside toSQLtimestamp, outside
			// the SQLException catch.
			Timestamp logTimestamp = toSQLtimestamp(logRecord.getLogTimestamp());
			prepStatement.setTimestamp(TIMESTAMP_FIELD, logTimestamp);

			prepStatement.setString(MESSAGE_FIELD, msg);

			prepStatement.setString(CLASS_FIELD, logRecord.getSourceClass());

			prepStatement.setString(METHOD_FIELD, logRecord.getSourceMethod());

			prepStatement.executeUpdate();

			try {
				con.close();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			System.out.println("Connection closed.");
			System.out.println("Self testing ended.");

		}
		catch (SQLException sqe) {
			sqe.printStackTrace();
		}
		finally {
			close(prepStatement, con);
		}
	}

	/**
	 * Closes the statement and the connection that a failed log call left open.
	 */
	private static void close(PreparedStatement prepStatement, Connection con) {
		try {
			if (prepStatement != null) prepStatement.close();
			if (con != null && !con.isClosed()) con.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * @return java.sql.Timestamp
	 */
	public static Timestamp toSQLtimestamp(Date logDate) {
		// Keeps millisecond precision; for example 1000L gives a Timestamp one second after the
		// epoch.
		long timeValue = logDate.getTime();

		Timestamp tstmp = new Timestamp(timeValue);

		return tstmp;

	}
}

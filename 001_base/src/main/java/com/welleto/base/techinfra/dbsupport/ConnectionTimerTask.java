/*
 * A TimerTask that, each time it runs, rolls back and closes a connection held for too long. It
 * rereads the timeout in milliseconds, defaulting to 30000, and compares it with the time elapsed
 * since the stored timestamp, which is measured in epoch milliseconds. If the timeout is not
 * exceeded, nothing happens.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.util.DateUtil;

import java.sql.Connection;
import java.util.TimerTask;

class ConnectionTimerTask extends TimerTask {
	/** Hold the value on the Connection Timeout value in milliseconds */
	private static final String CONNECTION_TIMEOUT = "dbconfig.connection.timeout";

	private static final String DEFAULT_TIMEOUT = "30000";

	private Connection con;

	private long timeStamp;

	ConnectionTimerTask(Connection aConnection, long aTimeStamp) {
		this.setConnection(aConnection);
		this.setTimeStamp(aTimeStamp);
	}

	// Getters
	public Connection getConnection() {
		return con;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	// Setters
	public void setConnection(Connection aConnection) {
		con = aConnection;
	}

	public void setTimeStamp(long aTimeStamp) {
		timeStamp = aTimeStamp;
	}

	// Run
	public void run() {
		DefaultLogger.debug(this, "Running timer task");

		try {
			String connectionTimeout = PropertyManager.getValue(CONNECTION_TIMEOUT);
			if (connectionTimeout == null) {
				connectionTimeout = DEFAULT_TIMEOUT;
			}

			DefaultLogger.debug(this, "Connection TimeOut Duration: " + connectionTimeout);
			long conTimeoutInt = (new Long(connectionTimeout)).longValue();
			long curTime = DateUtil.getCalendar().getTime().getTime();
			long diff = curTime - getTimeStamp();

			// The comparison is strictly greater: with the default and a timestamp 45000 ms old,
			// 30000 < 45000 triggers the close, but at exactly 30000 ms it does not. A non-numeric
			// property makes the Long constructor throw, and the catch only prints it, so the
			// connection is left open.
			if (conTimeoutInt < diff) {
				DefaultLogger.debug(this, "TIMEOUT!!!");
				con.rollback();
				con.close();
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

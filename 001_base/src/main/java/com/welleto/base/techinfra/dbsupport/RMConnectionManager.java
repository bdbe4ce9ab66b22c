/*
 * Keeps, for each thread, a stack of JDBC connections tagged with caller class names, in a static
 * table shared by all instances. begin opens a thread's first connection and, when required is
 * false, one more for any caller class not yet on the stack; createConnection returns whichever
 * connection is on top. commitConnection and rollbackConnection end the caller's connection. If it
 * is on top, it is popped, committed or rolled back, and closed. If it is deeper, it and
 * everything above it are rolled back, closed and removed, and an exception is thrown. Each new
 * connection gets a ten-second repeating timer task, cancelled when it ends.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.util.DateUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Timer;

/**
 * This class establishes connections with the a JDBC database for remote
 * method calls.
 * 
 */

public abstract class RMConnectionManager extends JDBCConnectionManager {
	/**
	 * Maps a thread key to that thread's Stack of ConnectionInfo, with the oldest connection at
	 * index 0 and the newest on top; being static, it is shared across every instance in the JVM.
	 */
	private static Hashtable mainTable = new Hashtable();

	/**
	 * Created as a daemon timer (true), so its scheduled tasks do not keep the JVM running.
	 */
	private static Timer timer = new Timer(true);

	public RMConnectionManager() {
	}

	/**
	 * Constructor takes in aCaller object
	 * 
	 * @param aCaller - Caller object
	 * @exception DBConnectionException, SQLException thrown on error
	 */
	public RMConnectionManager(Object aCaller) throws DBConnectionException, SQLException {
		// Begins at construction with required = true, which reuses the thread's current
		// connection if it has one.
		begin(aCaller, true);
	}
	public RMConnectionManager(Object aCaller, Boolean required) throws DBConnectionException, SQLException {
		// A null Boolean throws NullPointerException when unboxed here.
		begin(aCaller, required.booleanValue());
	}
	public RMConnectionManager(Object aCaller, boolean required) throws DBConnectionException, SQLException {
		begin(aCaller, required);
	}

	/**
	 * the starting point of the connection, the method determines if it is a
	 * new thread/class, and opens a new connection for it if needed.
	 * 
	 * @param aCaller - Caller object
	 * @exception DBConnectionException, SQLException thrown on error
	 */
	public void begin(Object aCaller, boolean required) throws DBConnectionException, SQLException {
		Thread curThread = Thread.currentThread();
		// The key is the thread object's hash code as text, so the same live thread always maps to
		// the same stack.
		String threadName = new String(Integer.toString(curThread.hashCode()));
		// A missing or empty stack gets a fresh stack and a first connection tagged with this
		// caller's class, whatever required is.
		if (isNewThread(threadName)) {
			DefaultLogger.debug(this, "NEW THREAD!!!");
			createNewStack(threadName);
			newConnection(threadName, aCaller.getClass().getName());
		}
		// With required false, a class not yet on the stack gets its own connection on top.
		// Example: A begins, giving [A]; B begins with false, giving [A, B]. On a brand-new thread
		// the class was just pushed, so no second connection opens.
		if (!required) {
			if (isNewClass(threadName, aCaller.getClass().getName())) {
				DefaultLogger.debug(this, "NEW CLASS!!!");
				newConnection(threadName, aCaller.getClass().getName());
			}
		}
	}

	/**
	 * returns the connection on top of the current thread's connection stack
	 * 
	 * @param aCaller - Caller object
	 * @return Connection
	 * @throws DBConnectionException, SQLException
	 */
	public Connection createConnection(Object aCaller, Boolean required) throws DBConnectionException, SQLException {
		return createConnection(aCaller, required.booleanValue());
	}
	/**
	 * required is ignored; the result is always the top of the thread's stack, whatever the caller
	 * class, so begin must have run on this thread first.
	 */
	public Connection createConnection(Object aCaller, boolean required) throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "RETRIEVE EXISTING!!!");
		Thread curThread = Thread.currentThread();
		String threadName = new String(Integer.toString(curThread.hashCode()));
		return retrieveConnection(threadName, aCaller.getClass().getName());
	}
	/**
	 * create a connection by redirecting to overloaded method
	 * 
	 * @param aCaller
	 * @return connection
	 * @throws com.welleto.base.techinfra.dbsupport.DBConnectionException
	 * @throws java.sql.SQLException @see RMConnectionManager#createConnection(Object, boolean)
	 */
	public Connection createConnection(Object aCaller) throws DBConnectionException, SQLException {
		return createConnection(aCaller, true);
	}

	/**
	 * Performs commit on the connection
	 * 
	 * @param aCaller - Caller object
	 * @exception DBConnectionException, SQLException thrown on error
	 */
	public void commitConnection(Object aCaller) throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "Start Commit");
		Thread curThread = Thread.currentThread();
		String threadName = new String(Integer.toString(curThread.hashCode()));
		Connection con;
		ConnectionTimerTask timeTask;
		// The stack is not checked for null, so commit must run on the same thread that called
		// begin.
		Stack conStack = (Stack) mainTable.get(threadName);
		ConnectionInfo info;
		String className = aCaller.getClass().getName();
		DefaultLogger.debug(this, "Stack Size before Commit: " + conStack.size());
		// Finds the lowest stack entry with the caller's class name, or -1. Throws if the stack is
		// empty.
		int index = getConnectionIndex(threadName, className);
		// Normal case: the caller's connection is on top. Its timer is cancelled before commit and
		// close. Example: [A, B], B commits, leaving [A].
		if (index == (conStack.size() - 1)) {
			DefaultLogger.debug(this, "Normal Commit");
			info = (ConnectionInfo) conStack.pop();
			con = (Connection) info.getConnection();
			timeTask = (ConnectionTimerTask) info.getTimerTask();
			timeTask.cancel();
			con.commit();
			con.close();
			DefaultLogger.debug(this, "Stack Size after Commit: " + conStack.size());
		}
		else if (index != -1) {
			DefaultLogger.debug(this, "Abnormal Commit");
			DefaultLogger.debug(this, "Commit Start Index: " + index);
			DefaultLogger.debug(this, "STACK SIZE BEFORE: " + conStack.size());
			// Entries are gathered and removed after the loop, because removing inside it would
			// shift the indices and the size bound being iterated.
			ArrayList aList = new ArrayList();
			for (int ii = index; ii < conStack.size(); ii++) {
				info = (ConnectionInfo) conStack.elementAt(ii);
				DefaultLogger.debug(this, "CLASS ROLLBACKED: " + info.getName());
				aList.add(info);
				con = (Connection) info.getConnection();
				timeTask = (ConnectionTimerTask) info.getTimerTask();
				timeTask.cancel();
				con.rollback();
				con.close();
			}
			conStack.removeAll(aList);
			DefaultLogger.debug(this, "STACK SIZE AFTER: " + conStack.size());
			throw new DBConnectionException("Connection to be committed is not at top of stack");
		}
		else {
			DefaultLogger.debug(this, "Commit Ignored");
		}
	}

	/**
	 * Performs rollback on the connection
	 * 
	 * @param aCaller - Caller object
	 * @exception DBConnectionException, SQLException thrown on error
	 */
	public void rollbackConnection(Object aCaller) throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "Start Rollback");
		Thread curThread = Thread.currentThread();
		String threadName = new String(Integer.toString(curThread.hashCode()));
		Connection con;
		ConnectionTimerTask timeTask;
		Stack conStack = (Stack) mainTable.get(threadName);
		ConnectionInfo info;
		String className = aCaller.getClass().getName();
		int index = getConnectionIndex(threadName, className);
		// Same index rules as commitConnection, but the top connection is rolled back. Example:
		// [A, B], B rolls back, leaving [A].
		if (index == (conStack.size() - 1)) {
			DefaultLogger.debug(this, "Normal Rollback");
			info = (ConnectionInfo) conStack.pop();
			con = (Connection) info.getConnection();
			timeTask = (ConnectionTimerTask) info.getTimerTask();
			timeTask.cancel();
			con.rollback();
			con.close();
		}
		else if (index != -1) {
			DefaultLogger.debug(this, "Abnormal Rollback");
			DefaultLogger.debug(this, "Rollback Start Index: " + index);
			DefaultLogger.debug(this, "STACK SIZE BEFORE: " + conStack.size());
			ArrayList aList = new ArrayList();
			for (int ii = index; ii < conStack.size(); ii++) {
				info = (ConnectionInfo) conStack.elementAt(ii);
				DefaultLogger.debug(this, "CLASS ROLLBACKED: " + info.getName());
				aList.add(info);
				con = (Connection) info.getConnection();
				timeTask = (ConnectionTimerTask) info.getTimerTask();
				timeTask.cancel();
				con.rollback();
				con.close();
			}
			conStack.removeAll(aList);
			DefaultLogger.debug(this, "STACK SIZE AFTER: " + conStack.size());
			throw new DBConnectionException("Connection to be rollback is not at top of stack");
		}
		else {
			DefaultLogger.debug(this, "Rollback Ignored");
		}
	}

	/**
	 * Scans from the bottom, so the first match wins. An empty stack throws rather than returning
	 * -1.
	 */
	private int getConnectionIndex(String aThreadName, String aClassName) throws DBConnectionException {
		Stack conStack = (Stack) mainTable.get(aThreadName);
		DefaultLogger.debug(this, "Stack Size in getConnectionIndex(): " + conStack.size());
		ConnectionInfo info;
		DefaultLogger.debug(this, "Connection KEY: " + aThreadName + "+" + aClassName);
		if (conStack.empty()) {
			throw new DBConnectionException("Stack is empty");
		}
		for (int ii = 0; ii < conStack.size(); ii++) {
			info = (ConnectionInfo) conStack.elementAt(ii);
			DefaultLogger.debug(this, "INFO NAME: " + info.getName());
			DefaultLogger.debug(this, "CLASS NAME: " + aClassName);
			if (info.getName().equals(aClassName)) {
				return ii;
			}
		}
		return -1;
	}

	private boolean isNewThread(String aThreadName) {
		if (mainTable.get(aThreadName) == null) {
			DefaultLogger.debug(this, "mainTable does not contain the threadName " + aThreadName);
			return true;
		}
		else {
			Stack processStack = (Stack) mainTable.get(aThreadName);
			// A present but empty stack counts as new, so once every connection has been committed
			// the next begin starts over.
			if (processStack.empty()) {
				DefaultLogger.debug(this, "mainTable exist but stack is empty");
				return true;
			}

		}
		DefaultLogger.debug(this, "mainTable contain the threadName " + aThreadName);
		return false;
	}

	/**
	 * True when there is no stack or no entry carries this class name.
	 */
	private boolean isNewClass(String aThreadName, String aClassName) {
		Stack conStack = (Stack) mainTable.get(aThreadName);
		ConnectionInfo info;

		if (conStack == null) {
			return true;
		}

		for (int ii = 0; ii < conStack.size(); ii++) {
			info = (ConnectionInfo) conStack.elementAt(ii);
			if (info.getName().equals(aClassName)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces any existing, empty stack under this key.
	 */
	private void createNewStack(String aThreadName) {
		Stack processStack = new Stack();
		mainTable.put(aThreadName, processStack);
	}

	private void newConnection(String aThreadName, String aClassName) throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "In newConnection");
		// The super call always runs JDBCConnectionManager's version, opening a fresh physical
		// connection from the configured properties.
		Connection con = super.createConnection();
		DefaultLogger.debug(this, "Connection Created: " + con.hashCode());
		ConnectionInfo info = new ConnectionInfo(aClassName, con, false);
		Stack processStack = (Stack) mainTable.get(aThreadName);
		DefaultLogger.debug(this, "Connection KEY: " + aThreadName + "+" + aClassName);
		processStack.push(info);
		mainTable.put(aThreadName, processStack);
		DefaultLogger.debug(this, "Starting Timer");
		// The timer is attached after the push. The task receives the connection and the current
		// time in milliseconds.
		ConnectionTimerTask timeTask = startTimer(con);
		info.setTimerTask(timeTask);
		DefaultLogger.debug(this, "Timer Started!!!");
	}

	private Connection retrieveConnection(String aThreadName, String aClassName) throws DBConnectionException, SQLException {
		DefaultLogger.debug(this, "In retrieveConnection");
		DefaultLogger.debug(this, "Connection KEY: " + aThreadName + "+" + aClassName);
		Stack processStack = (Stack) mainTable.get(aThreadName);
		ConnectionInfo info = (ConnectionInfo) processStack.peek();
		if (info.getConnection() == null) {
			throw new DBConnectionException("Connection is null");
		}
		// A closed top connection has its timer cancelled and is popped before the timeout is
		// reported, so the next call sees the entry below it, if any.
		if (info.getConnection().isClosed()) {
			((ConnectionTimerTask) info.getTimerTask()).cancel();
			processStack.pop();
			throw new DBConnectionException("Connection Timeout");
		}
		else {
			DefaultLogger.debug(this, "return old connection: " + info.getConnection().hashCode());
			return info.getConnection();
		}
	}

	private ConnectionTimerTask startTimer(Connection aConnection) {
		ConnectionTimerTask timeTask = new ConnectionTimerTask(aConnection, DateUtil.getCalendar().getTime().getTime());
		// The first run is now, then every 10000 ms at a fixed rate on the shared timer.
		timer.scheduleAtFixedRate(timeTask, DateUtil.getCalendar().getTime(), 10000);
		return timeTask;
	}

	/**
	 * get user Id
	 */
	abstract protected String getUserId();

	/**
	 * Get password
	 * 
	 * @param aUserName user name
	 */
	abstract protected String getPassword(String aUserName);

}

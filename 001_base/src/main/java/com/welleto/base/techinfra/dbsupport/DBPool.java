/*
 * Base class for connection pools. Subclasses supply init, borrowConnectionImpl and
 * returnConnectionImpl, and this class keeps the borrowed and current counters around those calls.
 * A subclass has to call setInitialized(true) from init, or DBController drops the pool.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class DBPool implements Serializable {
	protected String m_prefix = null;

	private boolean m_Initialized = false;

	private int m_borrowed = 0;

	private int m_current = 0;

	private int m_capacity = 0;

	private String m_name = null;

	public DBPool(String name, String prefix, PropertyUtil prop) {
		m_prefix = prefix;
		m_name = name;
		// init runs inside this constructor, before the subclass's own field initializers. Any
		// value init assigns to a subclass field that has an initializer is overwritten
		// afterwards.
		init(prefix, prop);
	}

	protected abstract void init(String prefix, PropertyUtil prop);

	public Connection getDBConnection() {
		return null;
	}

	protected abstract Connection borrowConnectionImpl() throws DBException;

	public Connection borrowConnection() throws DBException {
		Connection c = borrowConnectionImpl();

		// The counters only grow when a connection is actually returned, so a null result leaves
		// them unchanged.
		if (c != null) {
			++m_borrowed;
			++m_current;
		}

		return c;
	}

	protected abstract void returnConnectionImpl(Connection c);

	public void returnConnection(Connection c) {
		// The subclass sees the connection first, and only then is it closed here.
		returnConnectionImpl(c);

		try {
			if (c != null) {
				c.close();
				// The counters drop only if close succeeds. A failing close leaves them raised,
				// because its exception is ignored.
				--m_current;
				--m_borrowed;
			}
		}
		catch (SQLException e) {
			// Ignore
		}
		catch (Throwable e) {
			// Ignore
		}
	}

	protected void setInitialized(boolean initialized) {
		m_Initialized = initialized;
	}

	public String getPoolName() {
		return m_name;
	}

	public int getBorrowedCount() {
		return m_borrowed;
	}

	public int getCurrentCount() {
		return m_current;
	}

	public int getCapacity() {
		return m_capacity;
	}

	public boolean isInitialized() {
		return m_Initialized;
	}

}

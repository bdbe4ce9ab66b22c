/* Stand-in for WebLogic 10.3 weblogic.ejb.container.cmp.rdbms.RDBMSPersistenceManager: compile-only, see README. */
package weblogic.ejb.container.cmp.rdbms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import weblogic.ejb.container.manager.BaseEntityManager;
import weblogic.ejb.container.persistence.RSInfoImpl;
import weblogic.ejb.container.persistence.spi.CMPBean;
import weblogic.ejb.container.persistence.spi.PersistenceManager;

public class RDBMSPersistenceManager implements PersistenceManager {
	/**
	 * Returns null here, while WebLogic hands out a JDBC connection from its data source.
	 */
	public Connection getConnection() {
		return null;
	}

	/**
	 * Closes nothing here, unlike WebLogic, which closes what it is given.
	 */
	public void releaseResources(Connection connection, Statement statement, ResultSet resultSet) {
	}

	public void releaseArrayResources(Connection connection, Statement[] statements, ResultSet resultSet) {
	}

	public void releaseResultSet(ResultSet resultSet) {
	}

	public boolean setParamNull(PreparedStatement statement, int index, Object value, String fieldName) {
		return false;
	}

	public int getUpdateLockType() {
		return 0;
	}

	public boolean getOrderDatabaseOperations() {
		return false;
	}

	public boolean isFindersReturnNulls() {
		return false;
	}

	public CMPBean getBeanFromRS(Object primaryKey, RSInfoImpl rsInfo) {
		return null;
	}

	public Object finderGetEoFromBeanOrPk(CMPBean bean, Object primaryKey, boolean isLocal) {
		return null;
	}

	public void registerModifiedBean(Object primaryKey) {
	}

	public void unregisterModifiedBean(Object primaryKey) {
	}

	public void flushModifiedBeans() {
	}

	public void disableTransactionStatusCheck() {
	}

	public void enableTransactionStatusCheck() {
	}

	public ClassLoader getClassLoader() {
		return null;
	}

	public BaseEntityManager getBeanManager() {
		return null;
	}
}

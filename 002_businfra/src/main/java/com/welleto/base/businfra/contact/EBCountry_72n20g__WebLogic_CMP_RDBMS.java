/*
 * Stores a country entity bean as one row of the COUNTRY table, keyed by COUNTRY_ISO_CODE, by
 * wrapping EBCountryBean with container-managed persistence callbacks. Five string fields are
 * tracked by two parallel flag arrays. Getters lazily run one SELECT that fills every field not
 * yet loaded or modified. Setters mark a field dirty and register the bean with the persistence
 * manager once. ejbStore writes an UPDATE naming only the dirty columns, ejbPostCreate or the
 * statement-array methods insert the row, and ejbRemove deletes it. __WL_setup must run before any
 * database step, because each one goes through the persistence manager it stores.
 */
package com.welleto.base.businfra.contact;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.ejb.container.EJBDebugService;
import weblogic.ejb.container.EJBLogger;
import weblogic.ejb.container.cache.CacheKey;
import weblogic.ejb.container.cache.QueryCacheKey;
import weblogic.ejb.container.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb.container.cmp.rdbms.RDBMSUtils;
import weblogic.ejb.container.interfaces.CachingManager;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EntityEJBContextImpl;
import weblogic.ejb.container.internal.QueryCachingHandler;
import weblogic.ejb.container.manager.BaseEntityManager;
import weblogic.ejb.container.persistence.RSInfoImpl;
import weblogic.ejb.container.persistence.spi.CMPBean;
import weblogic.ejb.container.persistence.spi.PersistenceManager;
import weblogic.ejb20.persistence.spi.PersistenceRuntimeException;
import weblogic.logging.Loggable;
import weblogic.transaction.TransactionHelper;

/**
 * Besides persisting itself, an instance fills other instances of this class that the persistence
 * manager hands back from finder rows, reading and setting their private flag arrays directly.
 */
public final class EBCountry_72n20g__WebLogic_CMP_RDBMS extends EBCountryBean implements CMPBean,
		EBCountry_72n20g_Intf {

	/**
	 * Every debug message is guarded by isDebugEnabled, so the message strings are only
	 * concatenated when debugging is on.
	 */
	private static final DebugLogger __WL_debugLogger = EJBDebugService.cmpRuntimeLogger;
	/**
	 * Platform line separator used to break up the long FinderException messages built by the
	 * finders.
	 */
	private static String EOL = System.getProperty("line.separator");


	/**
	 * Context stored only through __WL_setEJBContext; it is separate from __WL_ctx, which
	 * setEntityContext fills and which every database method reads.
	 */
	private javax.ejb.EJBContext __WL_EJBContext;

	/**
	 * Code for the callback currently running. Each callback saves the old value, sets its own and
	 * restores the old one in a finally block, so nested calls unwind correctly. setCountryCode
	 * accepts a write only while this is 4, the value ejbCreate sets.
	 */
	private int __WL_method_state;
	/**
	 * Set from outside through __WL_setIsRemoved. A bean with this flag set is left out of
	 * findAllCountries results and makes __WL_doCheckExistsOnMethod throw NoSuchEntityException.
	 */
	private boolean __WL_isRemoved = false;
	private boolean __WL_busy = false;
	private boolean __WL_isLocal = true;
	/**
	 * Stored for the container and reset to false by every __WL_initialize.
	 */
	private boolean __WL_needsRemove;
	private java.lang.Object __WL_loadUser;
	private boolean __WL_creatorOfTx;
	private boolean __WL_createAfterRemove = false;
	private boolean __WL_operationsComplete = false;
	/**
	 * Becomes true once a setter or a non-load __WL_copyFrom dirties any field, and is read by
	 * __WL_isModified(); __WL_initialize_persistent clears it.
	 */
	private boolean __WL_beanIsModified = false;

	/**
	 * Kept for relation tracking callers; this bean only stores and returns it.
	 */
	private boolean __WL_nonFKHolderRelationChange = false;
	private boolean __WL_m2NInsert = false;

	private boolean __WL_isConnected = true;
	/**
	 * Source of the primary key for loads, updates, deletes and registrations; set in
	 * setEntityContext.
	 */
	private EntityContext __WL_ctx;
	/**
	 * Null until __WL_setup runs, so any getter, finder or store called earlier fails on it.
	 */
	private RDBMSPersistenceManager __WL_pm;
	/**
	 * Taken from the persistence manager in __WL_setup and passed by the finders to
	 * __WL_getPKFromRS.
	 */
	private java.lang.ClassLoader __WL_classLoader;

	// Persistent Attributes
	public String countryCode;
	public String countryName;
	public String regionName;
	public String currencyCode;
	public String swiftCode;

	/**
	 * Index map for both flag arrays: 0 countryCode (the key), 1 countryName, 2 regionName, 3
	 * currencyCode, 4 swiftCode. SELECTs return columns in the order code, name, currency, region,
	 * swift, so column 3 fills index 3 and column 4 fills index 2.
	 */
	private boolean[] __WL_isModified = new boolean[5];
	/**
	 * Keeps registerModifiedBean to one call per dirty cycle; cleared again after a successful
	 * store, insert or reset of the modified flags.
	 */
	private boolean __WL_modifiedBeanIsRegistered = false;
	private boolean __WL_invalidatedBeanIsRegistered = false;

	/**
	 * True for a field that holds the database value, or the value set during creation; getters
	 * skip the SELECT for such fields.
	 */
	private boolean[] __WL_isLoaded = new boolean[5];
	/**
	 * True after any load. __WL_doCheckExistsOnMethod relies on it to skip the existence check
	 * against the database.
	 */
	private boolean __WL_beanIsLoaded = false;

	/**
	 * A new instance starts with all five fields null and no flags set, the same state ejbLoad and
	 * ejbPassivate return it to.
	 */
	public EBCountry_72n20g__WebLogic_CMP_RDBMS() {
		__WL_initialize();
	}

	public void __WL_initialize() {
		__WL_initialize(true);
	}

	/**
	 * The ejbCreate argument is only forwarded; __WL_initialize_persistent does not branch on it.
	 */
	public void __WL_initialize(boolean ejbCreate) {
		// Initialize persistent fields
		__WL_initialize_persistent(ejbCreate);

		// Clearing this makes the next __WL_doCheckExistsOnMethod go back to the database instead
		// of trusting memory.
		__WL_beanIsLoaded = false;
		__WL_modifiedBeanIsRegistered = false;
		__WL_isRemoved = false;

		// Initialize not-optional fields
		__WL_needsRemove = false;
	}

	/**
	 * Clearing both flags for all five indexes means the next getter call triggers a full reload
	 * of the row.
	 */
	private void __WL_initialize_persistent(boolean ejbCreate) {
		for (int i = 0; i < 5; i++) {
			__WL_isLoaded[i] = false;
			__WL_isModified[i] = false;
		}

		countryCode = null;
		regionName = null;
		swiftCode = null;
		countryName = null;
		currencyCode = null;

		__WL_beanIsModified = false;
	}

	// **** WL Generated Getters and Setters ***** //
	public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
		// Entity beans only run in container-managed transactions, so both transaction accessors
		// throw AssertionError.
		throw new AssertionError("Entity beans can't have bean-managed transactions");
	}

	public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx) {
		throw new AssertionError("Entity beans can't have bean-managed transactions");
	}

	public boolean __WL_isBusy() {
		return __WL_busy;
	}

	public void __WL_setBusy(boolean busy) {
		__WL_busy = busy;
	}

	public boolean __WL_getIsLocal() {
		return __WL_isLocal;
	}

	public void __WL_setIsLocal(boolean isLocal) {
		__WL_isLocal = isLocal;
	}

	public int __WL_getMethodState() {
		return __WL_method_state;
	}

	public void __WL_setMethodState(int state) {
		__WL_method_state = state;
	}

	public boolean __WL_needsRemove() {
		return __WL_needsRemove;
	}

	public void __WL_setNeedsRemove(boolean needsRemove) {
		__WL_needsRemove = needsRemove;
	}

	public void __WL_setCreatorOfTx(boolean isCreator) {
		__WL_creatorOfTx = isCreator;
	}

	public boolean __WL_isCreatorOfTx() {
		return __WL_creatorOfTx;
	}

	public javax.ejb.EJBContext __WL_getEJBContext() {
		return __WL_EJBContext;
	}

	public void __WL_setEJBContext(javax.ejb.EJBContext ctx) {
		__WL_EJBContext = ctx;
	}

	public void __WL_setLoadUser(Object loadUser) {
		__WL_loadUser = loadUser;
	}

	public Object __WL_getLoadUser() {
		return __WL_loadUser;
	}

	// Method implementations
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 1;
			super.setEntityContext(ctx);
			__WL_ctx = ctx;

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Same wrapper under state 2; __WL_ctx is not cleared here.
	 */
	public void unsetEntityContext() {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 2;
			super.unsetEntityContext();

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Same wrapper under state 32. No fields are read on activation; loading waits for the first
	 * getter.
	 */
	public void ejbActivate() {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 32;
			super.ejbActivate();

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	// **************** Access and Setter Methods *****************//
	public java.lang.String getCountryCode() {
		try {
			// Example: after ejbLoad both flags are false, so one SELECT fills all five fields,
			// and a later getCountryName finds index 1 loaded and reads the field with no query.
			if (!__WL_isLoaded[0] && !__WL_isModified[0]) {
				__WL_loadGroup0();
			}

			return countryCode;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			// Runtime exceptions, including NoSuchEntityException when the row no longer exists,
			// pass through unchanged.
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}
	}

	/*
	 *
	 * Setter for field countryCode, which is the primary key.
	 */
	public void setCountryCode(java.lang.String value) {
		// ejbCreate sets state 4 while the bean's own create code runs. At any other time the key
		// is fixed, and IllegalStateException is thrown with the container's message.
		if (__WL_method_state != 4) {
			weblogic.logging.Loggable l = EJBLogger.logcannotCallSetOnPkLoggable();
			throw new java.lang.IllegalStateException(l.getMessage());
		}

		countryCode = value;

		// pkCheck tests this flag after super.ejbCreate. During ejbCreate
		// __WL_modifiedBeanIsRegistered is already true, so the registration block below is
		// skipped for this call.
		__WL_isModified[0] = true;
		__WL_beanIsModified = true;
		// The bean is registered under the key from the entity context, not under the new value
		// being set.
		if (!__WL_modifiedBeanIsRegistered) {
			// register with persistence manager
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
			__WL_modifiedBeanIsRegistered = true;
		}

	}

	public java.lang.String getCountryName() {
		try {
			// Same lazy rule as getCountryCode, keyed on index 1; a single load also fills any of
			// the other four fields that are still unset.
			if (!__WL_isLoaded[1] && !__WL_isModified[1]) {
				__WL_loadGroup0();
			}

			return countryName;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}
	}

	/*
	 *
	 * Setter for field countryName.
	 */
	public void setCountryName(java.lang.String value) {

		// Skips only when the value is equal and the field was already loaded. A loaded 'France'
		// set to 'France' is a no-op, but setting 'France' before any load still marks index 1
		// dirty, so the next store writes it.
		if ((countryName == value || (countryName != null && countryName.equals(value))) && __WL_isLoaded[1]) {
			return;
		}

		countryName = value;

		__WL_isModified[1] = true;
		__WL_beanIsModified = true;
		if (!__WL_modifiedBeanIsRegistered) {
			// register with persistence manager
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
			__WL_modifiedBeanIsRegistered = true;
		}

	}

	public java.lang.String getRegionName() {
		try {
			// Lazy load keyed on index 2, the regionName slot.
			if (!__WL_isLoaded[2] && !__WL_isModified[2]) {
				__WL_loadGroup0();
			}

			return regionName;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}
	}

	/*
	 *
	 * Setter for field regionName.
	 */
	public void setRegionName(java.lang.String value) {

		// Same equality short-cut as setCountryName, checked against index 2.
		if ((regionName == value || (regionName != null && regionName.equals(value))) && __WL_isLoaded[2]) {
			return;
		}

		regionName = value;

		__WL_isModified[2] = true;
		__WL_beanIsModified = true;
		if (!__WL_modifiedBeanIsRegistered) {
			// register with persistence manager
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
			__WL_modifiedBeanIsRegistered = true;
		}

	}

	public java.lang.String getCurrencyCode() {
		try {
			// Lazy load keyed on index 3, the currencyCode slot.
			if (!__WL_isLoaded[3] && !__WL_isModified[3]) {
				__WL_loadGroup0();
			}

			return currencyCode;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}
	}

	/*
	 *
	 * Setter for field currencyCode.
	 */
	public void setCurrencyCode(java.lang.String value) {

		// Same equality short-cut, checked against index 3.
		if ((currencyCode == value || (currencyCode != null && currencyCode.equals(value))) && __WL_isLoaded[3]) {
			return;
		}

		currencyCode = value;

		__WL_isModified[3] = true;
		__WL_beanIsModified = true;
		if (!__WL_modifiedBeanIsRegistered) {
			// register with persistence manager
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
			__WL_modifiedBeanIsRegistered = true;
		}

	}

	public java.lang.String getSwiftCode() {
		try {
			// Lazy load keyed on index 4, the swiftCode slot.
			if (!__WL_isLoaded[4] && !__WL_isModified[4]) {
				__WL_loadGroup0();
			}

			return swiftCode;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}
	}

	/*
	 *
	 * Setter for field swiftCode.
	 */
	public void setSwiftCode(java.lang.String value) {

		// Same equality short-cut, checked against index 4.
		if ((swiftCode == value || (swiftCode != null && swiftCode.equals(value))) && __WL_isLoaded[4]) {
			return;
		}

		swiftCode = value;

		__WL_isModified[4] = true;
		__WL_beanIsModified = true;
		if (!__WL_modifiedBeanIsRegistered) {
			// register with persistence manager
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
			__WL_modifiedBeanIsRegistered = true;
		}

	}

	// **** WebLogic Methods **** //
	public Collection ejbFindAllCountries() throws javax.ejb.FinderException {
		// Returns one element per COUNTRY row. Rows whose key column is SQL NULL add a null
		// element only when isFindersReturnNulls is true and are dropped otherwise. A bean whose
		// removed flag is set is left out.
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("called findAllCountries");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String statementString = null;
		// Pending changes of modified beans are written first, so the SELECT sees this
		// transaction's unsaved updates.
		__WL_pm.flushModifiedBeans();

		// The lock type only picks the SQL suffix: 4 and 5 give a plain SELECT, 6 appends FOR
		// UPDATE, 7 appends FOR UPDATE NOWAIT, and any other value is an AssertionError.
		int updateLockType = __WL_pm.getUpdateLockType();
		switch (updateLockType) {
		case 4:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 ";
			break;
		case 5:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 ";
			break;
		case 6:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  FOR UPDATE ";
			break;
		case 7:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  FOR UPDATE NOWAIT ";
			break;
		default:
			throw new AssertionError("Unknown update lock type: '" + updateLockType + "'");
		}

		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("Finder produced statement string " + statementString);
		}

		// If no connection can be had, the nulls are released and a FinderException carries the
		// cause's text and stack trace.
		try {
			connection = __WL_pm.getConnection();
		} catch (Exception ex) {
			__WL_pm.releaseResources(connection, statement, resultSet);
			throw new javax.ejb.FinderException("Couldn't get connection: " + EOL + ex.toString() + EOL
					+ RDBMSUtils.throwable2StackTrace(ex));
		}
		// A failure to prepare or execute releases whatever was already opened before the
		// FinderException is thrown; these paths end before the try whose finally releases
		// resources.
		try {
			statement = connection.prepareStatement(statementString);
			resultSet = statement.executeQuery();
		} catch (Exception e) {
			__WL_pm.releaseResources(connection, statement, resultSet);
			throw new javax.ejb.FinderException("Exception in findAllCountries while "
					+ "preparing or executing query: '" + statementString + "': " + EOL + "statement: '" + statement
					+ "'" + EOL + e.toString() + EOL + RDBMSUtils.throwable2StackTrace(e));
		}

		try {
			Collection result = new ArrayList();
			Object eo = null;
			Map resultBeanMap = new HashMap();
			while (resultSet.next()) {

				Object pKey = null;
				// Key is read from column 1 with offset 0; JDBC getString yields null for SQL
				// NULL, which sends the row to the null branch below.
				pKey = __WL_getPKFromRS(resultSet, new Integer(0), __WL_classLoader);

				eo = null;

				if (pKey != null) {

					// The current row and key go to getBeanFromRS. The bean it returns, which may
					// be null, is turned into the result element by finderGetEoFromBeanOrPk.
					RSInfoImpl rsInfo = new RSInfoImpl(resultSet, 0, 0, pKey);

					EBCountry_72n20g__WebLogic_CMP_RDBMS bean = (EBCountry_72n20g__WebLogic_CMP_RDBMS) __WL_pm
							.getBeanFromRS(pKey, rsInfo);

					eo = __WL_pm.finderGetEoFromBeanOrPk(bean, pKey, __WL_getIsLocal());
					if (__WL_debugLogger.isDebugEnabled()) {
						__WL_debug("bean after finder load: " + (bean == null ? "null" : bean.hashCode()));
					}
					// A null bean still adds its element; a non-null bean is skipped only when its
					// removed flag is set.
					if (bean == null || (bean != null && !bean.__WL_getIsRemoved())) {
						result.add(eo);
					}
					resultBeanMap.put(pKey, bean);
				} else {
					if (__WL_pm.isFindersReturnNulls()) {
						result.add(null);
					}
				}
			}

			return result;
		} catch (SQLException e) {
			throw new javax.ejb.FinderException("Exception in 'findAllCountries' "
					+ "while using result set: '" + resultSet + "'" + EOL + e.toString() + EOL
					+ RDBMSUtils.throwable2StackTrace(e));
		} catch (Exception e) {
			throw new javax.ejb.FinderException("Exception executing finder 'findAllCountries': " + EOL + e.toString()
					+ EOL + RDBMSUtils.throwable2StackTrace(e));
		} finally {
			// Releases the connection, statement and result set after both success and failure of
			// the row loop.
			__WL_pm.releaseResources(connection, statement, resultSet);
		}
	}

	/**
	 * Unlike findAllCountries it does not flush modified beans before querying. The result depends
	 * on the number of distinct keys seen: none throws ObjectNotFoundException, more than one or a
	 * repeated key throws FinderException, and exactly one returns that row's object.
	 */
	public java.lang.Object ejbFindByPrimaryKey(java.lang.String value) throws javax.ejb.FinderException {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("called findByPrimaryKey.");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String statementString = null;
		String primaryKey = value;
		EBCountry_72n20g__WebLogic_CMP_RDBMS tmpBean = null;
		Map resultBeanMap;
		boolean duplicatesFound = false;
		Object eo = null;

		int updateLockType = __WL_pm.getUpdateLockType();
		switch (updateLockType) {
		case 4:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 WHERE ( WL0.COUNTRY_ISO_CODE = ? )";
			break;
		case 5:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 WHERE ( WL0.COUNTRY_ISO_CODE = ? )";
			break;
		case 6:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 WHERE ( WL0.COUNTRY_ISO_CODE = ? ) FOR UPDATE ";
			break;
		case 7:

			statementString = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0 WHERE ( WL0.COUNTRY_ISO_CODE = ? ) FOR UPDATE NOWAIT ";
			break;
		default:
			throw new AssertionError("Unknown update lock type: '" + updateLockType + "'");
		}

		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("Finder produced statement string " + statementString);
		}

		try {
			connection = __WL_pm.getConnection();
		} catch (Exception ex) {
			__WL_pm.releaseResources(connection, statement, resultSet);
			throw new javax.ejb.FinderException("Couldn't get connection: " + EOL + ex.toString() + EOL
					+ RDBMSUtils.throwable2StackTrace(ex));
		}
		try {
			statement = connection.prepareStatement(statementString);

			// A null key is bound as a VARCHAR NULL rather than passed to setString.
			if (primaryKey == null) {
				statement.setNull(1, java.sql.Types.VARCHAR);
			} else {
				statement.setString(1, primaryKey);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :1 binded with value :" + primaryKey);
				}

			}

			resultSet = statement.executeQuery();

			resultBeanMap = new HashMap();
			while (resultSet.next()) {

				Object pKey = null;
				pKey = __WL_getPKFromRS(resultSet, new Integer(0), __WL_classLoader);

				eo = null;

				tmpBean = null;
				if (pKey != null) {

					RSInfoImpl rsInfo = new RSInfoImpl(resultSet, 0, 0, pKey);
					EBCountry_72n20g__WebLogic_CMP_RDBMS bean = (EBCountry_72n20g__WebLogic_CMP_RDBMS) __WL_pm
							.getBeanFromRS(pKey, rsInfo);
					tmpBean = bean;

					eo = __WL_pm.finderGetEoFromBeanOrPk(tmpBean, pKey, __WL_getIsLocal());
					if (__WL_debugLogger.isDebugEnabled()) {
						__WL_debug("bean after finder load: " + (bean == null ? "null" : bean.hashCode()));
					}
					// put returns the bean stored earlier under the same key, so a key seen twice
					// with a non-null earlier bean sets duplicatesFound.
					if (resultBeanMap.put(pKey, tmpBean) != null) {
						duplicatesFound = true;
					}
				}
			}

		} catch (javax.ejb.FinderException fe) {
			throw fe;
		} catch (SQLException se) {
			throw new javax.ejb.FinderException(
					"Problem in findByPrimaryKey while " + "preparing or executing query: '" + statementString + "': "
							+ EOL + "statement: '" + statement + "': " + EOL + se.toString() + EOL
							+ RDBMSUtils.throwable2StackTrace(se));
		} catch (Exception e) {
			throw new javax.ejb.FinderException("Exception raised in findByPrimaryKey " + EOL + e.toString() + EOL
					+ RDBMSUtils.throwable2StackTrace(e));
		} finally {
			__WL_pm.releaseResources(connection, statement, resultSet);
		}

		// Checked only after the finally block has released the database resources.
		int size = resultBeanMap.size();

		if (size == 0) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("Throwing FinderException because bean wasn't found.");
			}

			throw new javax.ejb.ObjectNotFoundException("Bean with primary key '" + primaryKey.toString()
					+ "' was not found by 'findByPrimaryKey'.");

		} else if (duplicatesFound || size > 1) {
			Loggable l = EJBLogger.logfinderReturnedMultipleValuesLoggable("findByPrimaryKey");
			throw new javax.ejb.FinderException(l.getMessage());
		} else {
			// With a single matching row this is the object finderGetEoFromBeanOrPk built for it.
			return eo;
		}
	}

	/**
	 * Loads all persistent fields of this bean from the database row of the
	 * primary key held by the entity context. Fields that are already loaded
	 * or modified keep their current values.
	 */
	public void __WL_loadGroup0() throws Exception {

		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		Connection conn = null;
		String queryStringFormat = null;
		int offset = 0;
		String primaryKey = null;

		// Same lock-type choice of SQL suffix as the finders, with the same AssertionError for
		// unknown values.
		int updateLockType = __WL_pm.getUpdateLockType();
		switch (updateLockType) {
		case 4:

			queryStringFormat = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  WHERE WL0.COUNTRY_ISO_CODE = ? ";
			break;
		case 5:

			queryStringFormat = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  WHERE WL0.COUNTRY_ISO_CODE = ? ";
			break;
		case 6:

			queryStringFormat = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  WHERE WL0.COUNTRY_ISO_CODE = ?  FOR UPDATE ";
			break;
		case 7:

			queryStringFormat = "SELECT WL0.COUNTRY_ISO_CODE, WL0.COUNTRY_NAME, WL0.CURRENCY_ISO_CODE, WL0.REGION_NAME, WL0.SWIFT_CODE  FROM COUNTRY WL0  WHERE WL0.COUNTRY_ISO_CODE = ?  FOR UPDATE NOWAIT ";
			break;
		default:
			throw new AssertionError("Unknown updateLockType type: '" + updateLockType + "'");
		}

		try {

			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey());
			}
			// The key comes from the entity context, not from the countryCode field, so the load
			// works after __WL_initialize has cleared all fields.
			primaryKey = (String) __WL_ctx.getPrimaryKey();
			conn = __WL_pm.getConnection();
			pstmt = conn.prepareStatement(queryStringFormat);
			// setString binds the key only when setParamNull returns false.
			if (!__WL_pm.setParamNull(pstmt, 1, primaryKey, "countryCode")) {
				pstmt.setString(1, primaryKey);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :1 binded with value :" + primaryKey);
				}
			}

			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey() + ", executeQuery: "
						+ queryStringFormat);
			}
			resultSet = pstmt.executeQuery();
			// A missing row ends in NoSuchEntityException naming the key; it is a runtime
			// exception, so calling getters rethrow it unwrapped.
			if (!resultSet.next()) {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("__WL_loadGroup0 could not find primary key " + primaryKey);
				}
				Loggable l = EJBLogger.lognoSuchEntityExceptionLoggable(primaryKey.toString());
				throw new javax.ejb.NoSuchEntityException(l.getMessage());
			} else {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey() + " now read columns from Results.");
				}

				{
					EBCountry_72n20g__WebLogic_CMP_RDBMS mb = this;
					// Columns are read in SELECT order. A value for a field that is already loaded
					// or modified is read and discarded, so a dirty field keeps its pending value.
					if (__WL_isLoaded[0] || __WL_isModified[0]) {
						/* we have data for field already */
						resultSet.getString(1 + offset);
					} else {
						/* must load field from result set */
						mb.countryCode = resultSet.getString(1 + offset);
					}

					if (__WL_isLoaded[1] || __WL_isModified[1]) {
						/* we have data for field already */
						resultSet.getString(2 + offset);
					} else {
						/* must load field from result set */
						mb.countryName = resultSet.getString(2 + offset);
					}

					// Index order differs from column order here: column 3, CURRENCY_ISO_CODE,
					// goes to index 3, and column 4, REGION_NAME, goes to index 2.
					if (__WL_isLoaded[3] || __WL_isModified[3]) {
						/* we have data for field already */
						resultSet.getString(3 + offset);
					} else {
						/* must load field from result set */
						mb.currencyCode = resultSet.getString(3 + offset);
					}

					if (__WL_isLoaded[2] || __WL_isModified[2]) {
						/* we have data for field already */
						resultSet.getString(4 + offset);
					} else {
						/* must load field from result set */
						mb.regionName = resultSet.getString(4 + offset);
					}

					if (__WL_isLoaded[4] || __WL_isModified[4]) {
						/* we have data for field already */
						resultSet.getString(5 + offset);
					} else {
						/* must load field from result set */
						mb.swiftCode = resultSet.getString(5 + offset);
					}

					// set the flag for fields read
					__WL_isLoaded[0] = true;
					// All five indexes are marked loaded, including the ones skipped above because
					// they were modified.
					__WL_isLoaded[1] = true;
					__WL_isLoaded[3] = true;
					__WL_isLoaded[2] = true;
					__WL_isLoaded[4] = true;
					__WL_beanIsLoaded = true;

				}

			}
			__WL_beanIsLoaded = true;

		} finally {
			// Resources are released on success and also when NoSuchEntityException is thrown.
			__WL_pm.releaseResources(conn, pstmt, resultSet);
		}

		return;
	}

	/**
	 * Fills returnBean, which need not be this instance, from the current row starting after
	 * offset columns. With a key supplied, countryCode is set from it and column 1 is not read.
	 * Example with offset 3: name is column 5, currency 6, region 7 and swift 8.
	 */
	public void __WL_loadGroup0FromRS(java.sql.ResultSet resultSet, Integer offset, Object pKey,
			EBCountry_72n20g_Intf returnBean) throws java.sql.SQLException, java.lang.Exception {

		EBCountry_72n20g__WebLogic_CMP_RDBMS mb;
		mb = (EBCountry_72n20g__WebLogic_CMP_RDBMS) returnBean;

		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("__WL_loadGroup0FromRS");
		}

		int cnt = offset.intValue();

		if (pKey == null) {
			if (mb.__WL_isLoaded[0] || mb.__WL_isModified[0]) {
				/* we have data for field already */
				resultSet.getString(1 + cnt);
			} else {
				/* must load field from result set */
				mb.countryCode = resultSet.getString(1 + cnt);
			}

		} else {
			// Sets only the field; index 0 is marked loaded together with the others below.
			mb.__WL_setPrimaryKey((java.lang.String) pKey);
		}
		if (mb.__WL_isLoaded[1] || mb.__WL_isModified[1]) {
			/* we have data for field already */
			resultSet.getString(2 + cnt);
		} else {
			/* must load field from result set */
			mb.countryName = resultSet.getString(2 + cnt);
		}
		if (mb.__WL_isLoaded[3] || mb.__WL_isModified[3]) {
			/* we have data for field already */
			resultSet.getString(3 + cnt);
		} else {
			/* must load field from result set */
			mb.currencyCode = resultSet.getString(3 + cnt);
		}
		if (mb.__WL_isLoaded[2] || mb.__WL_isModified[2]) {
			/* we have data for field already */
			resultSet.getString(4 + cnt);
		} else {
			/* must load field from result set */
			mb.regionName = resultSet.getString(4 + cnt);
		}
		if (mb.__WL_isLoaded[4] || mb.__WL_isModified[4]) {
			/* we have data for field already */
			resultSet.getString(5 + cnt);
		} else {
			/* must load field from result set */
			mb.swiftCode = resultSet.getString(5 + cnt);
		}
		mb.__WL_isLoaded[0] = true;
		mb.__WL_isLoaded[1] = true;
		mb.__WL_isLoaded[3] = true;
		mb.__WL_isLoaded[2] = true;
		mb.__WL_isLoaded[4] = true;
		mb.__WL_beanIsLoaded = true;
		// This instance is marked loaded as well, even when returnBean is a different instance.
		__WL_beanIsLoaded = true;

	}

	/**
	 * The bean has no cached relations, so there is nothing to load by caching name.
	 */
	public void __WL_loadBeansRelatedToCachingName(String cachingName, ResultSet resultSet,
			CMPBean mb, int offset, QueryCachingHandler queryHandler)
			throws java.lang.Exception {

	}

	/**
	 * Reads the key as a string from column 1 plus offset. SQL NULL gives a null key, which the
	 * finders treat as a row without a bean.
	 */
	public static Object __WL_getPKFromRS(java.sql.ResultSet resultSet, Integer offset, ClassLoader classLoader)
			throws java.sql.SQLException, java.lang.Exception {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("__WL_getPKFromRS");
		}
		int cnt = offset.intValue();
		Object pk = null;
		pk = (Object) (resultSet.getString(1 + cnt));

		return pk;
	}

	public Object __WL_getPKFromRSInstance(java.sql.ResultSet resultSet, Integer offset, ClassLoader classLoader)
			throws java.sql.SQLException, java.lang.Exception {
		return __WL_getPKFromRS(resultSet, offset, classLoader);
	}

	/**
	 * Must run before any method that reaches __WL_pm. The asserts are only evaluated when Java
	 * assertions are enabled, and the monitor map is checked but not stored.
	 */
	public void __WL_setup(Map cmrMonitorMap, PersistenceManager persistenceMgr) {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("EBCountry_72n20g__WebLogic_CMP_RDBMS.setup called.");
		}
		assert cmrMonitorMap != null;
		assert persistenceMgr != null;
		__WL_pm = (RDBMSPersistenceManager) persistenceMgr;
		__WL_classLoader = __WL_pm.getClassLoader();
		assert __WL_classLoader != null;

	}

	public javax.ejb.EntityContext __WL_getEntityContext() {
		return this.__WL_ctx;
	}

	/**
	 * Reads the countryCode field rather than the context key, so it is null until the bean's
	 * create code sets the key or a row is loaded.
	 */
	public Object __WL_getPrimaryKey() {
		java.lang.Object pKey = null;
		pKey = (java.lang.Object) countryCode;

		return pKey;
	}

	/**
	 * Sets only the field, without touching any flag.
	 */
	public void __WL_setPrimaryKey(String pk) {

		countryCode = pk;

	}

	/**
	 * Runs the bean's own ejbLoad under state 16384 without clearing fields, unlike ejbLoad in
	 * this class, which resets them first.
	 */
	public void __WL_superEjbLoad() {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 16384;
			super.ejbLoad();

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Runs only the bean's ejbStore under state 32768; no UPDATE is issued here.
	 */
	public void __WL_superEjbStore() {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 32768;
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_superEjbStore " + __WL_ctx.getPrimaryKey());
			}

			super.ejbStore();
		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Runs the bean's ejbRemove without issuing a DELETE. The bean is reset only when __WL_remove
	 * is true and its removed flag is not set, and state 16 covers the whole call while pushBean
	 * covers only the super call.
	 */
	public void __WL_superEjbRemove(boolean __WL_remove) throws RemoveException {
		int oldState = __WL_method_state;
		try {
			__WL_method_state = 16;
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_superEjbRemove " + __WL_ctx.getPrimaryKey());
			}

			try {
				AllowedMethodsHelper.pushBean(this);
				super.ejbRemove();
			} finally {
				AllowedMethodsHelper.popBean();
			}

			if (__WL_remove && !__WL_getIsRemoved()) {
				__WL_initialize();
			}

		} finally {
			__WL_method_state = oldState;
		}
	}

	/**
	 * Copies each field this bean neither loaded nor modified, provided the source has it loaded.
	 * Example: this bean has countryName modified and the source has all five loaded, so
	 * countryName is kept and the other four are copied. With isLoad false the copied fields also
	 * become modified, so the next store writes them.
	 */
	public void __WL_copyFrom(CMPBean cmpBean, boolean isLoad) {
		EBCountry_72n20g__WebLogic_CMP_RDBMS from = null;

		try {
			// A bean of another class fails the cast with ClassCastException, which the first
			// catch rethrows.
			from = (EBCountry_72n20g__WebLogic_CMP_RDBMS) cmpBean;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		}

		if (!__WL_isLoaded[0] && !__WL_isModified[0] && from.__WL_isLoaded[0]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("copying field 'countryCode' to bean '" + from.__WL_getPrimaryKey() + "'.");
			}
			countryCode = from.countryCode;
			__WL_isLoaded[0] = true;
			if (!isLoad) {
				__WL_isModified[0] = true;
				__WL_beanIsModified = true;
			}
		}
		if (!__WL_isLoaded[1] && !__WL_isModified[1] && from.__WL_isLoaded[1]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("copying field 'countryName' to bean '" + from.__WL_getPrimaryKey() + "'.");
			}
			countryName = from.countryName;
			__WL_isLoaded[1] = true;
			if (!isLoad) {
				__WL_isModified[1] = true;
				__WL_beanIsModified = true;
			}
		}
		if (!__WL_isLoaded[2] && !__WL_isModified[2] && from.__WL_isLoaded[2]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("copying field 'regionName' to bean '" + from.__WL_getPrimaryKey() + "'.");
			}
			regionName = from.regionName;
			__WL_isLoaded[2] = true;
			if (!isLoad) {
				__WL_isModified[2] = true;
				__WL_beanIsModified = true;
			}
		}
		if (!__WL_isLoaded[3] && !__WL_isModified[3] && from.__WL_isLoaded[3]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("copying field 'currencyCode' to bean '" + from.__WL_getPrimaryKey() + "'.");
			}
			currencyCode = from.currencyCode;
			__WL_isLoaded[3] = true;
			if (!isLoad) {
				__WL_isModified[3] = true;
				__WL_beanIsModified = true;
			}
		}
		if (!__WL_isLoaded[4] && !__WL_isModified[4] && from.__WL_isLoaded[4]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("copying field 'swiftCode' to bean '" + from.__WL_getPrimaryKey() + "'.");
			}
			swiftCode = from.swiftCode;
			__WL_isLoaded[4] = true;
			if (!isLoad) {
				__WL_isModified[4] = true;
				__WL_beanIsModified = true;
			}
		}

		// The registration and loaded state are then taken from the source, replacing this bean's
		// own values.
		__WL_modifiedBeanIsRegistered = from.__WL_modifiedBeanIsRegistered;
		__WL_beanIsLoaded = from.__WL_beanIsLoaded;
	}

	/**
	 * The bean has one load group, so any index other than 0 is an AssertionError.
	 */
	public void __WL_loadGroupByIndex(int index, java.sql.ResultSet resultSet, Integer offset, Object pKey,
			javax.ejb.EntityBean returnBean) throws java.lang.Exception {

		switch (index) {
		case 0:
			__WL_loadGroup0FromRS(resultSet, offset, pKey, (EBCountry_72n20g__WebLogic_CMP_RDBMS) returnBean);
			break;
		default:
			throw new AssertionError("Bad Group index: " + index);
		}

	}

	/**
	 * No relation fields exist, so there is nothing to load.
	 */
	public void __WL_loadCMRFieldByCmrField(String cmrField, ResultSet resultSet, Integer offset, EntityBean returnBean)
			throws Exception {

	}

	public PersistenceManager __WL_getPersistenceManager() {
		return this.__WL_pm;
	}

	/**
	 * The shared cache is keyed by primary key and bean manager, so this bean joins cascadeList
	 * (when cascadeDelete) or orderedList at most once. A key already present is only logged,
	 * which stops a cycle of related beans from listing it twice.
	 */
	public void __WL_makeCascadeDelList(Map cache, List orderedList, List cascadeList, boolean cascadeDelete)
			throws Exception {
		int oldState = __WL_method_state;
		__WL_method_state = 16;
		Object primaryKey = __WL_ctx.getPrimaryKey();
		BaseEntityManager beanManager = this.__WL_pm.getBeanManager();
		CacheKey cacheKey = new CacheKey(primaryKey, (CachingManager) beanManager);
		if (cache.get(cacheKey) == null) {
			cache.put(cacheKey, this);
			if (cascadeDelete) {
				cascadeList.add(this);
			} else {

				orderedList.add(this);
			}
			__WL_method_state = oldState;
		} else {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("Trying to add " + cacheKey
						+ " to list during cascade delete, but it already exists in the list, a possible "
						+ "circular detect, ignored.");
			}
		}

	}

	/**
	 * Binds the five INSERT parameters in the INSERT's column order: countryCode, countryName,
	 * regionName, currencyCode and swiftCode at indexes 1 to 5.
	 */
	public void __WL_setBeanParamsForCreateArray(PreparedStatement[] stmtArray, boolean newBean) throws Exception {
		int paramNum = 0;
		int paramIdx = 1;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, countryCode, "countryCode")) {
			stmtArray[0].setString(paramIdx, countryCode);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + countryCode);
			}
		}

		paramIdx++;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, countryName, "countryName")) {
			stmtArray[0].setString(paramIdx, countryName);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + countryName);
			}
		}

		paramIdx++;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, regionName, "regionName")) {
			stmtArray[0].setString(paramIdx, regionName);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + regionName);
			}
		}

		paramIdx++;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, currencyCode, "currencyCode")) {
			stmtArray[0].setString(paramIdx, currencyCode);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + currencyCode);
			}
		}

		paramIdx++;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, swiftCode, "swiftCode")) {
			stmtArray[0].setString(paramIdx, swiftCode);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + swiftCode);
			}
		}

		paramIdx++;

	}

	/**
	 * Binds the modified non-key fields in the same order the SET clause names them, then the key.
	 * Example: with only regionName and swiftCode modified, region is parameter 1, swift 2 and the
	 * key 3.
	 */
	public void __WL_setBeanParamsForUpdateArray(PreparedStatement[] stmtArray, boolean[] isModified, String primaryKey,
			int tableIndex) throws Exception {
		int paramIdx = 1;

		// Returns without binding when no statement was prepared, which is the case when no column
		// was modified, or when tableIndex is neither 0 nor -1.
		if (stmtArray[0] == null || (!(tableIndex == 0 || tableIndex == -1))) {
			return;
		}

		if (isModified[1]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("setting(" + this + ") 'countryName' using column " + paramIdx + ". Value is " + countryName);
			}
			if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, countryName, "countryName")) {
				stmtArray[0].setString(paramIdx, countryName);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :" + paramIdx + " binded with value :" + countryName);
				}
			}

			paramIdx++;

		}

		if (isModified[2]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("setting(" + this + ") 'regionName' using column " + paramIdx + ". Value is " + regionName);
			}
			if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, regionName, "regionName")) {
				stmtArray[0].setString(paramIdx, regionName);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :" + paramIdx + " binded with value :" + regionName);
				}
			}

			paramIdx++;

		}

		if (isModified[3]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("setting(" + this + ") 'currencyCode' using column " + paramIdx + ". Value is "
						+ currencyCode);
			}
			if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, currencyCode, "currencyCode")) {
				stmtArray[0].setString(paramIdx, currencyCode);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :" + paramIdx + " binded with value :" + currencyCode);
				}
			}

			paramIdx++;

		}

		if (isModified[4]) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("setting(" + this + ") 'swiftCode' using column " + paramIdx + ". Value is " + swiftCode);
			}
			if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, swiftCode, "swiftCode")) {
				stmtArray[0].setString(paramIdx, swiftCode);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :" + paramIdx + " binded with value :" + swiftCode);
				}
			}

			paramIdx++;

		}

		// The key is bound at the next free index, so it is always the last parameter and matches
		// the WHERE clause.
		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, primaryKey, "countryCode")) {
			stmtArray[0].setString(paramIdx, primaryKey);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + primaryKey);
			}
		}

		paramIdx++;

	}

	/**
	 * The DELETE has one parameter, the key passed in from the entity context.
	 */
	public void __WL_setBeanParamsForDeleteArray(PreparedStatement[] stmtArray, boolean[] isModified, String primaryKey)
			throws Exception {
		int paramNum = 0;
		int paramIdx = 1;

		if (!__WL_pm.setParamNull(stmtArray[0], paramIdx, primaryKey, "countryCode")) {
			stmtArray[0].setString(paramIdx, primaryKey);
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + primaryKey);
			}
		}

		paramIdx++;

	}

	/**
	 * exeType 0 prepares the INSERT, 1 an UPDATE of the modified columns, and 2 the DELETE. Any
	 * other value leaves the slot null, so the returned array then holds a null statement.
	 */
	public PreparedStatement[] __WL_getStmtArray(Connection connection, boolean[] isModified, int exeType,
			boolean newBean) throws Exception {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("called __WL_getStmtArray.");
		}

		PreparedStatement[] stmtArray = new PreparedStatement[1];

		stmtArray[0] = null;

		String[] sqlStrings = new String[1];

		// newBean does not change the INSERT text; both branches use the same SQL.
		if (exeType == 0) {
			// CREATE

			if (newBean) {
				sqlStrings[0] = "INSERT INTO COUNTRY (COUNTRY_ISO_CODE, COUNTRY_NAME, REGION_NAME, CURRENCY_ISO_CODE, SWIFT_CODE) VALUES (?, ?, ?, ?, ?)";
			} else {
				sqlStrings[0] = "INSERT INTO COUNTRY (COUNTRY_ISO_CODE, COUNTRY_NAME, REGION_NAME, CURRENCY_ISO_CODE, SWIFT_CODE) VALUES (?, ?, ?, ?, ?)";
			}
		} else if (exeType == 1) {
			// UPDATE

			int count = 0;
			StringBuffer updateBuffer = new StringBuffer();
			int i = 0;

			updateBuffer.setLength(0);

			// Only indexes 1 to 4 can appear in the SET clause, so a change to countryCode alone
			// produces no UPDATE.
			if (isModified[1]) {
				if (i > 0) {
					updateBuffer.append(", ");
				}
				updateBuffer.append("COUNTRY_NAME = ? ");
				i++;
			}

			if (isModified[2]) {
				if (i > 0) {
					updateBuffer.append(", ");
				}
				updateBuffer.append("REGION_NAME = ? ");
				i++;
			}

			if (isModified[3]) {
				if (i > 0) {
					updateBuffer.append(", ");
				}
				updateBuffer.append("CURRENCY_ISO_CODE = ? ");
				i++;
			}

			if (isModified[4]) {
				if (i > 0) {
					updateBuffer.append(", ");
				}
				updateBuffer.append("SWIFT_CODE = ? ");
				i++;
			}
			// With no modified column sqlStrings[0] stays null and stmtArray[0] is returned null;
			// __WL_setBeanParamsForUpdateArray returns early in that case.
			count += i;

			// Only generate update if fields have been modified
			if (count == 0 || updateBuffer.length() == 0) {

			} else {
				sqlStrings[0] = "UPDATE COUNTRY SET " + updateBuffer.toString() + " WHERE COUNTRY_ISO_CODE = ?";

			}
		} else if (exeType == 2) {
			// DELETE
			sqlStrings[0] = "DELETE FROM COUNTRY WHERE COUNTRY_ISO_CODE = ?";
		}

		if (__WL_debugLogger.isDebugEnabled()) {
			for (int i = 0; i < 1; i++) {
				__WL_debug("__WL_getStmtArray() for " + exeType + " produced sqlString: " + sqlStrings[i]);
			}
		}

		if (sqlStrings[0] != null) {
			stmtArray[0] = connection.prepareStatement(sqlStrings[0]);
		}

		return stmtArray;
	}

	/**
	 * Update and delete binding go through the bulk wrappers, which take the key from the entity
	 * context and set the callback state around the bind.
	 */
	public void __WL_setBeanParamsForStmtArray(PreparedStatement[] stmtArray, boolean[] isModified, int exeType,
			boolean newBean) throws Exception {

		if (exeType == 0) {
			// CREATE
			this.__WL_setBeanParamsForCreateArray(stmtArray, newBean);
		} else if (exeType == 1) {
			// UPDATE
			this.__WL_setBeanParamsForBulkUpdateArray(stmtArray, isModified);
		} else if (exeType == 2) {
			// DELETE
			this.__WL_setBeanParamsForBulkDeleteArray(stmtArray, isModified);
		}
		return;
	}

	/**
	 * Passes tableIndex -1, which the update binder's guard accepts just like 0.
	 */
	public void __WL_setBeanParamsForBulkUpdateArray(PreparedStatement[] stmtArray, boolean[] isModified)
			throws Exception {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 32768;
			__WL_setBeanParamsForUpdateArray(stmtArray, isModified, (String) this.__WL_ctx.getPrimaryKey(), -1);
		} finally {
			this.__WL_method_state = oldState;
		}
	}

	public void __WL_setBeanParamsForBulkDeleteArray(PreparedStatement[] stmtArray, boolean[] isModified)
			throws Exception {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 16;
			__WL_setBeanParamsForDeleteArray(stmtArray, isModified, (String) this.__WL_ctx.getPrimaryKey());
		} finally {
			this.__WL_method_state = oldState;
		}
	}

	/**
	 * ORs this bean's flags into the caller's array and returns that same array, creating one of
	 * length 5 when null. Example: caller {F,T,F,F,F} with this bean's {F,F,F,F,T} becomes
	 * {F,T,F,F,T}.
	 */
	public boolean[] __WL_getIsModifiedUnion(boolean[] isModified) {
		if (isModified == null) {
			isModified = new boolean[5];
		}
		boolean hasSomethingBeenModified = false;
		for (int i = 0; i < this.__WL_isModified.length; i++) {
			isModified[i] |= this.__WL_isModified[i];
			hasSomethingBeenModified |= this.__WL_isModified[i];
		}
		return isModified;
	}

	/**
	 * Clears each modified flag and marks that field loaded. The index test in the loop holds for
	 * all five indexes, so no field is skipped whatever explicitLoad is, and the registration flag
	 * ends up false.
	 */
	public void __WL_resetIsModifiedVars(Connection connection, boolean explicitLoad) throws Exception {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 32768;
			int exeType = 1;
			String primaryKey = (String) this.__WL_ctx.getPrimaryKey();

			for (int i = 0; i < this.__WL_isModified.length; i++) {
				if (explicitLoad && explicitLoad &&
						!(i == 0 || i == 1 || i == 2 || i == 3 || i == 4)) {
					continue;
				}

				if (this.__WL_isModified[i]) {
					this.__WL_isModified[i] = false;
					this.__WL_isLoaded[i] = true;
				}

				this.__WL_modifiedBeanIsRegistered = false;
			}
		} finally {
			this.__WL_method_state = oldState;
		}
	}

	/**
	 * Same reset as the other overload: every modified field becomes loaded and clean, and the
	 * bean counts as unregistered.
	 */
	public void __WL_resetIsModifiedVars(int exeType, Connection connection, boolean loadingFKs) throws SQLException,
			Exception {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 32768;
			int paramIdx = 1;
			String primaryKey = (String) this.__WL_ctx.getPrimaryKey();

			for (int i = 0; i < this.__WL_isModified.length; i++) {
				if (loadingFKs && loadingFKs &&
						!(i == 0 || i == 1 || i == 2 || i == 3 || i == 4)) {
					continue;
				}

				if (this.__WL_isModified[i]) {
					this.__WL_isModified[i] = false;
					this.__WL_isLoaded[i] = true;
				}

				this.__WL_modifiedBeanIsRegistered = false;
			}
		} finally {
			this.__WL_method_state = oldState;
		}

	}

	/**
	 * The bean keeps no snapshots, so there is nothing to take, and __WL_getNullSnapshotVariables
	 * returns null.
	 */
	public void __WL_perhapsTakeSnapshot() {

	}

	public Collection __WL_getNullSnapshotVariables() {
		return null;
	}

	public void __WL_addSelfRelatedBeansToInsertStmt(PreparedStatement[] stmtArray, List beans,
			boolean skipInsertAddsFromSelfRelatedBeans) throws Exception {

	}

	public void __WL_addSelfRelatedBeansToDeleteStmt(PreparedStatement[] stmtArray, List beans, boolean[] isModified,
			boolean loadingFKs) throws Exception {

	}

	/*
	 * This bean has no optimistic column, so there is nothing to reload.
	 */
	public void __WL_perhapsReloadOptimisticColumn() throws Exception {
	}

	/**
	 * True when at least one row carries the key. __WL_create uses it to tell a duplicate-key
	 * insert failure from other SQL errors. Failures are wrapped in PersistenceRuntimeException,
	 * after which __WL_create rethrows its original SQL error.
	 */
	public boolean __WL_exists(java.lang.Object primaryKey) {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("exists: " + primaryKey);
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean beanExists = false;

		try {
			// Only need to check if the bean exists in the table
			String pk = (String) primaryKey;

			connection = __WL_pm.getConnection();
			statement = connection.prepareStatement("select COUNTRY_ISO_CODE from COUNTRY where COUNTRY_ISO_CODE = ?");

			if (!__WL_pm.setParamNull(statement, 1, pk, "countryCode")) {
				statement.setString(1, pk);
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("paramIdx :" + 1 + " binded with value :" + pk);
				}
			}

			resultSet = statement.executeQuery();

			if (resultSet.next()) {
				beanExists = true;
			}
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		} finally {
			__WL_pm.releaseResources(connection, statement, resultSet);
		}

		return beanExists;
	}

	public void __WL_checkExistsOnMethod() throws NoSuchEntityException {

		__WL_doCheckExistsOnMethod();

	}

	public void __WL_doCheckExistsOnMethod() throws NoSuchEntityException {
		// A bean flagged removed fails at once, with the key taken from the context
		// implementation.
		if (this.__WL_getIsRemoved()) {
			Loggable l = EJBLogger
					.lognoSuchEntityExceptionLoggable(((EntityEJBContextImpl) __WL_ctx).__WL_getPrimaryKey().toString());
			NoSuchEntityException ex = new NoSuchEntityException(l.getMessage());
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("throwing RuntimeException.");
				ex.printStackTrace();
			}
			throw ex;
		}
		// A bean that is not loaded yet is checked by loading it from the database.
		if (__WL_beanIsLoaded()) {

			return;
		}
		int oldState = __WL_method_state;
		try {
			__WL_method_state = 128;
			// The transaction status check is disabled only around the load and enabled again in
			// finally, even when the load throws NoSuchEntityException.
			__WL_pm.disableTransactionStatusCheck();
			__WL_loadGroup0();
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		} finally {
			__WL_method_state = oldState;
			__WL_pm.enableTransactionStatusCheck();
		}
	}

	/**
	 * Bean state is never marked invalid here, so __WL_isBeanStateValid always answers true.
	 */
	public void __WL_setBeanStateValid(boolean valid) {

	}

	public boolean __WL_isBeanStateValid() {
		return true;
	}

	/**
	 * Load times are not kept, so __WL_getLastLoadTime always returns 0.
	 */
	public void __WL_setLastLoadTime(long lastLoadTime) {

	}

	public long __WL_getLastLoadTime() {
		return 0;
	}

	// RDBMS Removal methods
	public boolean __WL_getIsRemoved() {
		return this.__WL_isRemoved;
	}

	public void __WL_setIsRemoved(boolean isRemoved) {
		this.__WL_isRemoved = isRemoved;
	}

	public void __WL_setCreateAfterRemove(boolean create) {
		this.__WL_createAfterRemove = create;
	}

	public void __WL_setInvalidatedBeanIsRegistered(boolean isRegistered) {
		this.__WL_invalidatedBeanIsRegistered = isRegistered;
	}

	// *** Optimistic Methods, appendVerifyQuery and setVerifyParameters ******
	// ****

	public int __WL_appendVerifySqlForBatch(List batchedBeans, StringBuffer[] sb, int[] paramIndex, int cntInBatch) {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 32768;
		} finally {
			this.__WL_method_state = oldState;
		}

		return cntInBatch;
	}

	public void __WL_setVerifyParamsForBatch(Connection connection, PreparedStatement[] stmtArray, int[] paramIndex)
			throws SQLException {

	}

	/**
	 * Same as the batch form: nothing is appended and cntUpdates comes back as given.
	 */
	public int __WL_appendVerifySql(List afterCallbackBeans, StringBuffer[] sb, int[] paramIndex, int cntUpdates) {
		int oldState = this.__WL_method_state;
		try {
			this.__WL_method_state = 32768;
		} finally {
			this.__WL_method_state = oldState;
		}

		return cntUpdates;
	}

	public void __WL_setVerifyParams(Connection connection, PreparedStatement[] stmtArray, int[] paramIndex)
			throws SQLException {

	}

	// ***** M:N Related Methods *****

	public String __WL_getM2NSQL(String groupName, int operation) {
		return "";
	}

	public java.util.Collection __WL_getCmrBeansForCmrField(String cmrFieldName) {
		return null;
	}

	public void __WL_setOperationsComplete(boolean operationsComplete) {
		this.__WL_operationsComplete = operationsComplete;
	}

	public boolean __WL_getOperationsComplete() {
		return __WL_operationsComplete;
	}

	public void __WL_setNonFKHolderRelationChange(boolean hasNonFKHolderRelationChange) {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("EBCountry_72n20g__WebLogic_CMP_RDBMS " + __WL_getPrimaryKey()
					+ ", setting __WL_nonFKHolderRelationChange = " + hasNonFKHolderRelationChange);
		}
		this.__WL_nonFKHolderRelationChange = hasNonFKHolderRelationChange;
	}

	public boolean __WL_getNonFKHolderRelationChange() {
		return this.__WL_nonFKHolderRelationChange;
	}

	public void __WL_setM2NInsert(boolean insert) {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("EBCountry_72n20g__WebLogic_CMP_RDBMS " + __WL_getPrimaryKey()
					+ ", setting __WL_m2NInsert = " + insert);
		}
		this.__WL_m2NInsert = insert;
	}

	public boolean __WL_getM2NInsert() {
		return __WL_m2NInsert;
	}

	public void __WL_clearCMRFields() {

	}

	/**
	 * Sets the loaded flag of one field; the bean as a whole counts as loaded even when loaded is
	 * false.
	 */
	public void __WL_setLoaded(int index, boolean loaded) {
		__WL_isLoaded[index] = loaded;
		__WL_beanIsLoaded = true;
	}

	public void __WL_putCmrFieldInQueryCache(String cmrField, QueryCacheKey queryCacheKey) {

	}

	public boolean __WL_isConnected() {
		return __WL_isConnected;
	}

	public void __WL_setConnected(boolean isConnected) {
		this.__WL_isConnected = isConnected;
	}

	public boolean __WL_isModified() {
		return this.__WL_beanIsModified;
	}

	public boolean __WL_beanIsLoaded() {
		return __WL_beanIsLoaded;
	}

	/**
	 * Throws CreateException when the bean's create code never called setCountryCode. A call with
	 * null still passes, because only the modified flag is tested.
	 */
	void pkCheck() throws javax.ejb.CreateException {
		if (!__WL_isModified[0]) {
			Loggable l = EJBLogger.logpkNotSetLoggable("EBCountry", "countryCode");
			throw new javax.ejb.CreateException(l.getMessage());
		}
		return;

	}

	/**
	 * Runs under state 4 so setCountryCode is allowed, and returns the key the bean's create code
	 * set.
	 */
	public java.lang.String ejbCreate() throws javax.ejb.CreateException {

		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 4;
			// All fields start loaded and clean, so getters called by the bean's create code
			// return nulls without querying a row that does not exist yet.
			for (int i = 0; i < 5; i++) {
				__WL_isLoaded[i] = true;
				__WL_isModified[i] = false;
			}
			__WL_beanIsLoaded = true;

			// Pre-setting the registered flag keeps setters called during creation from calling
			// registerModifiedBean.
			__WL_modifiedBeanIsRegistered = true;

			countryCode = null;
			regionName = null;
			swiftCode = null;
			countryName = null;
			currencyCode = null;

			super.ejbCreate();
			pkCheck();

			java.lang.String ret = null;
			ret = (java.lang.String) __WL_getPrimaryKey();

			return ret;
		} catch (CreateException e) {
			throw e;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Runs the bean's ejbPostCreate under state 8. A DuplicateKeyException from __WL_create is a
	 * CreateException and reaches the caller unchanged.
	 */
	public void ejbPostCreate() throws javax.ejb.CreateException {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 8;
			super.ejbPostCreate();
			// write to the database now unless database operations are
			// ordered within a running transaction
			if (!__WL_pm.getOrderDatabaseOperations()
					|| TransactionHelper.getTransactionHelper().getTransaction() == null) {
				__WL_create();
			}
		} catch (CreateException e) {
			throw e;
		} catch (RuntimeException e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("rethrowing RuntimeException.");
				e.printStackTrace();
			}
			throw e;
		} catch (Exception e) {
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				e.printStackTrace();
			}
			throw new PersistenceRuntimeException(e);
		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Inserts the row from the current field values. An update count other than 1 becomes a plain
	 * Exception, which ejbPostCreate wraps in PersistenceRuntimeException.
	 */
	private Object __WL_create() throws java.lang.Exception {
		if (__WL_debugLogger.isDebugEnabled()) {
			__WL_debug("called __WL_create.");
		}

		Connection connection = null;
		PreparedStatement[] stmtArray = new PreparedStatement[1];
		stmtArray[0] = null;
		String[] sqlStrings = new String[1];
		ResultSet resultSet = null;
		String primaryKey = null;
		boolean insertExecuted = false;
		try {
			// The key comes from the field, because the bean's create code set it there.
			primaryKey = this.countryCode;
			connection = __WL_pm.getConnection();
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_create() got connection.");
			}

			sqlStrings[0] = "INSERT INTO COUNTRY (COUNTRY_ISO_CODE, COUNTRY_NAME, REGION_NAME, CURRENCY_ISO_CODE, SWIFT_CODE) VALUES (?, ?, ?, ?, ?)";

			if (__WL_debugLogger.isDebugEnabled()) {
				for (int i = 0; i < 1; i++) {
					__WL_debug("__WL_create() produced sqlString " + sqlStrings[i]);
				}
			}

			if (sqlStrings[0] != null) {
				stmtArray[0] = connection.prepareStatement(sqlStrings[0]);
			}

			__WL_setBeanParamsForCreateArray(stmtArray, false);

			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("__WL_create() about to execute sql.");
			}
			if (stmtArray[0].executeUpdate() == 1) {
				insertExecuted = true;

			} else {
				throw new java.lang.Exception("Failed to CREATE Bean." + "  Primary Key Value: '" + primaryKey + "'");
			}

			// Update __WL_isModified flags
			for (int i = 0; i < __WL_isModified.length; i++) {
				__WL_isModified[i] = false;
			}
			__WL_modifiedBeanIsRegistered = false;
			__WL_perhapsReloadOptimisticColumn();

		} catch (java.sql.SQLException e) {
			// Check for duplicate insert if the first statement failed
			if (insertExecuted) {
				throw e;
			} else {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("__WL_create() checking for duplicate key " + primaryKey);
				}
				boolean duplicateFound = false;
				try {
					duplicateFound = __WL_exists(primaryKey);
				} catch (java.lang.Exception anotherE) {
					// An exception was thrown by '__WL_exists()', which means
					// that the SQL error probably isn't due to a duplicate
					// key.
					// So, just throw the original exception.
					throw e;
				}
				if (duplicateFound) {
					Loggable l = EJBLogger.logduplicateKeyFoundLoggable(primaryKey.toString());
					throw new DuplicateKeyException(l.getMessage());
				} else {
					throw e;
				}
			}
		} finally {
			// No result set is opened here; releaseArrayResources closes the statement and
			// connection on every path.
			__WL_pm.releaseResultSet(resultSet);
			__WL_pm.releaseArrayResources(connection, stmtArray, null);
		}
		return primaryKey;
	}

	/**
	 * The bean's own ejbRemove runs first, before the DELETE and before the fields are reset. The
	 * row is then deleted by the context key, and a successful delete resets the bean through
	 * __WL_initialize.
	 */
	public void ejbRemove() throws RemoveException {
		int oldState;
		Connection connection = null;
		PreparedStatement[] stmtArray = new PreparedStatement[1];
		stmtArray[0] = null;
		String[] sqlStrings = new String[1];
		ResultSet resultSet = null;

		Object primaryKey = null;

		oldState = __WL_method_state;
		try {
			__WL_method_state = 16;
			int idx = 0;
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("ejbRemove " + __WL_ctx.getPrimaryKey());
			}

			try {
				AllowedMethodsHelper.pushBean(this);
				super.ejbRemove();
			} finally {
				AllowedMethodsHelper.popBean();
			}

			// main code section
			try {
				String primaryKeyID = (String) this.__WL_ctx.getPrimaryKey();
				connection = __WL_pm.getConnection();

				sqlStrings[0] = "DELETE FROM COUNTRY WHERE COUNTRY_ISO_CODE = ?";

				if (__WL_debugLogger.isDebugEnabled()) {
					for (int i = 0; i < 1; i++) {
						__WL_debug("ejbRemove() produced sqlString " + sqlStrings[i]);
					}
				}

				if (sqlStrings[0] != null) {
					stmtArray[0] = connection.prepareStatement(sqlStrings[0]);
				}

				this.__WL_setBeanParamsForDeleteArray(stmtArray, this.__WL_isModified, primaryKeyID);

				for (int i = 0; i < 1; i++) {
					// Zero deleted rows means the row was already gone, reported as
					// NoSuchEntityException.
					if (stmtArray[i].executeUpdate() == 0) {
						Loggable l = EJBLogger.logbeanDoesNotExistLoggable("EBCountry",
								primaryKeyID.toString());
						throw new NoSuchEntityException(l.getMessage());
					}
				}
				__WL_initialize();

			} catch (RuntimeException e) {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("rethrowing RuntimeException.");
					e.printStackTrace();
				}
				throw e;
			} catch (Exception e) {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("wrapping Exception in PersistenceRuntimeException.");
					e.printStackTrace();
				}
				throw new PersistenceRuntimeException(e);
			}
		} finally {
			// Resources are released in the outer finally, so they are also freed when the bean's
			// own ejbRemove throws.
			__WL_method_state = oldState;
			__WL_pm.releaseArrayResources(connection, stmtArray, null);
		}

	}

	/**
	 * No SQL runs here. __WL_initialize clears fields and flags first, so the first getter,
	 * including any called by the bean's own ejbLoad, reads the row through __WL_loadGroup0.
	 */
	public void ejbLoad() {

		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 16384;
			__WL_initialize();
			super.ejbLoad();

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}

	}

	/**
	 * The plain store always unregisters the bean from the persistence manager when it finishes
	 * writing.
	 */
	public void ejbStore() {
		final boolean WL_removeFromCache = true;
		__WL_store(WL_removeFromCache);
	}

	/**
	 * The bean's own ejbStore runs before the flags are read, so values it sets through setters
	 * are part of this UPDATE. Only modified columns among indexes 1 to 4 are written, and the key
	 * in the WHERE clause comes from the context.
	 */
	public void __WL_store(final boolean WL_removeFromCache) {
		int oldState;
		Connection connection = null;
		PreparedStatement[] stmtArray = new PreparedStatement[1];
		stmtArray[0] = null;
		oldState = __WL_method_state;

		try {
			__WL_method_state = 32768;
			if (__WL_debugLogger.isDebugEnabled()) {
				__WL_debug("ejbStore " + __WL_ctx.getPrimaryKey());
			}
			try {
				AllowedMethodsHelper.pushBean(this);
				super.ejbStore();
			} finally {
				AllowedMethodsHelper.popBean();
			}

			try {
				int idx = 0;
				int idy = 0;
				int groupId = 0;
				String primaryKeyID = (String) this.__WL_ctx.getPrimaryKey();
				PreparedStatement pstmt = null;
				StringBuffer queryStringBufferFormat = new StringBuffer();
				int totalBranches = 0;
				ResultSet resultSet = null;
				int count = 0;
				int i = 0;

				queryStringBufferFormat.setLength(0);

				if (__WL_isModified[1]) {
					if (i > 0) {
						queryStringBufferFormat.append(", ");
					}
					queryStringBufferFormat.append("COUNTRY_NAME = ? ");
					i++;
				}

				if (__WL_isModified[2]) {
					if (i > 0) {
						queryStringBufferFormat.append(", ");
					}
					queryStringBufferFormat.append("REGION_NAME = ? ");
					i++;
				}

				if (__WL_isModified[3]) {
					if (i > 0) {
						queryStringBufferFormat.append(", ");
					}
					queryStringBufferFormat.append("CURRENCY_ISO_CODE = ? ");
					i++;
				}

				if (__WL_isModified[4]) {
					if (i > 0) {
						queryStringBufferFormat.append(", ");
					}
					queryStringBufferFormat.append("SWIFT_CODE = ? ");
					i++;
				}
				count += i;

				// Fill statement array with resources
				totalBranches += count;
				// A connection is only fetched when at least one column has to be written.
				if (count > 0) {
					if (connection == null) {
						connection = __WL_pm.getConnection();
					}

				}

				// With no dirty column the method returns before any SQL, and the finally block
				// releases a null connection; the flag cleanup below is skipped.
				if (totalBranches > 0 || count > 0) {
				} else {
					if (__WL_debugLogger.isDebugEnabled()) {
						__WL_debug("ejbStore: avoided a store.  " + "ejbStore: complete");
					}
					return;
				}

				if (count > 0 && queryStringBufferFormat.length() > 0) {
					String queryString = "UPDATE COUNTRY SET " + queryStringBufferFormat.toString()
							+ " WHERE COUNTRY_ISO_CODE = ?";
					if (__WL_debugLogger.isDebugEnabled()) {
						__WL_debug("WL_store sql: " + queryString);
					}
					// groupId becomes 1, so the binder gets tableIndex 0, which its guard accepts.
					stmtArray[groupId++] = connection.prepareStatement(queryString);
					__WL_setBeanParamsForUpdateArray(stmtArray, __WL_isModified, primaryKeyID, groupId - 1);

					// Zero updated rows means the row no longer exists, reported as
					// NoSuchEntityException.
					if (stmtArray[groupId - 1].executeUpdate() == 0) {
						Loggable l = EJBLogger.logbeanDoesNotExistLoggable("EBCountry",
								primaryKeyID.toString());
						throw new NoSuchEntityException(l.getMessage());
					}
				}

				// Update __WL_isModified flags
				for (i = 0; i < __WL_isModified.length; i++) {
					if (__WL_isModified[i]) {
						__WL_isModified[i] = false;
						__WL_isLoaded[i] = true;
					}
				}
				__WL_perhapsReloadOptimisticColumn();
				// Unregistering is skipped when the caller passes false; the registered flag is
				// cleared either way.
				if (WL_removeFromCache) {
					((RDBMSPersistenceManager) this.__WL_pm).unregisterModifiedBean(this.__WL_ctx.getPrimaryKey());
				}
				__WL_modifiedBeanIsRegistered = false;

				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("ejbStore: complete");
				}
			} catch (RuntimeException e) {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("rethrowing RuntimeException.");
					e.printStackTrace();
				}
				throw e;
			} catch (Exception e) {
				if (__WL_debugLogger.isDebugEnabled()) {
					__WL_debug("wrapping Exception in PersistenceRuntimeException.");
					e.printStackTrace();
				}
				throw new PersistenceRuntimeException(e);
			}
		} finally {
			__WL_method_state = oldState;
			__WL_pm.releaseArrayResources(connection, stmtArray, null);
		}
	}

	/**
	 * Runs the bean's ejbPassivate under state 64, then resets fields and flags so the pooled
	 * instance holds no row data.
	 */
	public void ejbPassivate() {
		int oldState = __WL_method_state;
		try {
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 64;
			// passivate the bean in the normal way via super
			super.ejbPassivate();
			__WL_initialize();

		} finally {
			__WL_method_state = oldState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Categories are not supported, so this always throws AssertionError.
	 */
	public Object _WL__getCategoryValue() {
		throw new AssertionError("Categories not supported!");
	}

	/**
	 * Prefixes each message with the class name so its lines can be told apart in the shared
	 * persistence runtime logger.
	 */
	private static void __WL_debug(String message) {
		__WL_debugLogger.debug("[EBCountry_72n20g__WebLogic_CMP_RDBMS] " + message);
	}

	private static void __WL_debug(String message, Throwable t) {
		__WL_debugLogger.debug("[EBCountry_72n20g__WebLogic_CMP_RDBMS] " + message, t);
	}

}

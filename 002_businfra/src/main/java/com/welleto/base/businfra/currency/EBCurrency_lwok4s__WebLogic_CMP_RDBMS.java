/*
 * Maps a currency entity onto the CURRENCY table, whose four columns back the fields currencyCode
 * (the key), decimalPlace, countryCode and currencyDescription, and runs the JDBC for its create,
 * load, store, remove and finder operations. The getters load lazily: the first read of a field
 * that is neither loaded nor modified runs one SELECT that fills all four fields. Setters mark
 * fields dirty and register the bean once with the persistence manager. ejbStore then writes an
 * UPDATE of only the dirty columns, ejbPostCreate runs the INSERT, and ejbRemove runs the DELETE.
 * The per-field arrays __WL_isLoaded and __WL_isModified are indexed 0 currencyCode, 1
 * decimalPlace, 2 countryCode, 3 currencyDescription, and every SQL builder and binder depends on
 * that order. __WL_setup must supply the persistence manager, and setEntityContext the context,
 * before any method that touches the database or the primary key.
 */
package com.welleto.base.businfra.currency;

import java.util.HashMap;

import weblogic.ejb.container.EJBLogger;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.logging.Loggable;

/**
 * Concrete entity class over EBCurrencyBean: the superclass callbacks run inside wrappers that set
 * a method-state code, and this class adds the persistent fields, dirty tracking and all SQL for
 * the CURRENCY table.
 */
final public class EBCurrency_lwok4s__WebLogic_CMP_RDBMS extends EBCurrencyBean implements weblogic.ejb.container.persistence.spi.CMPBean, EBCurrency_lwok4s_Intf {

	/**
	 * One logger for the class; every debug message and stack-trace print below is guarded by
	 * isDebugEnabled, so nothing is built when debugging is off.
	 */
	private static final weblogic.diagnostics.debug.DebugLogger __WL_debugLogger = weblogic.ejb.container.EJBDebugService.cmpRuntimeLogger;
	/**
	 * Platform line separator used to join the parts of multi-line FinderException messages.
	 */
	private static String EOL = System.getProperty("line.separator");

	private javax.ejb.EJBContext __WL_EJBContext;
	/**
	 * Numeric code for the callback now running; each wrapper saves it, sets its own code and
	 * restores it in finally, and setCurrencyCode accepts a call only while it equals 4, the code
	 * ejbCreate sets.
	 */
	private int __WL_method_state;
	/**
	 * Read by the finders to drop removed beans from results and by __WL_doCheckExistsOnMethod to
	 * reject calls on a removed entity.
	 */
	private boolean __WL_isRemoved = false;
	private boolean __WL_busy = false;
	/**
	 * Passed to finderGetEoFromBeanOrPk when a finder turns a bean into the object it returns.
	 */
	private boolean __WL_isLocal = true;
	private boolean __WL_needsRemove;
	private boolean __WL_creatorOfTx;
	private Object __WL_loadUser;
	private boolean __WL_createAfterRemove = false;
	private boolean __WL_operationsComplete = false;
	private boolean __WL_beanIsModified = false;
	private boolean __WL_nonFKHolderRelationChange = false;
	private boolean __WL_m2NInsert = false;
	private boolean __WL_isConnected = true;
	/**
	 * Entity context stored by setEntityContext; the load, store, remove and bind methods take the
	 * primary key from it rather than from currencyCode.
	 */
	private javax.ejb.EntityContext __WL_ctx;
	/**
	 * Persistence manager set by __WL_setup; it supplies connections, lock type and null binding,
	 * and tracks modified beans, so it must be set before any setter or database call.
	 */
	private weblogic.ejb.container.cmp.rdbms.RDBMSPersistenceManager __WL_pm;
	/**
	 * Class loader taken from the persistence manager in __WL_setup and passed to __WL_getPKFromRS
	 * by the finders.
	 */
	private java.lang.ClassLoader __WL_classLoader;

	/**
	 * Persistent state, public so that another instance of this class can read and write it
	 * directly in __WL_loadGroup0FromRS and __WL_copyFrom; reach it through the getters, which
	 * trigger the lazy load.
	 */
	public String  currencyCode;
	public int  decimalPlace;
	public String  countryCode;
	public String  currencyDescription;

	/**
	 * Size of both flag arrays; equals the number of persistent fields, so indices 0 to 3 are the
	 * only valid positions.
	 */
	private final static int  __WL_PROPERTY_COUNT = 4;
	/**
	 * True for each field changed by a setter (or by a non-load copy) since its last load or
	 * store; only indices 1 to 3 become UPDATE columns.
	 */
	private boolean[]  __WL_isModified = new boolean[__WL_PROPERTY_COUNT];
	/**
	 * Ensures registerModifiedBean is called at most once until a store, create or reset clears it
	 * again.
	 */
	private boolean __WL_modifiedBeanIsRegistered = false;
	private boolean __WL_invalidatedBeanIsRegistered = false;
	/**
	 * True for each field whose value has been read from the database or otherwise counts as
	 * current; a getter loads only when both this and the modified flag are false.
	 */
	private boolean[]  __WL_isLoaded = new boolean[__WL_PROPERTY_COUNT];
	/**
	 * Set once any load has filled the bean; __WL_doCheckExistsOnMethod returns without a query
	 * while it is true.
	 */
	private boolean __WL_beanIsLoaded = false;

	/**
	 * A new instance starts with default field values and all flags cleared.
	 */
	public EBCurrency_lwok4s__WebLogic_CMP_RDBMS() {
		__WL_initialize();
	}

	public void __WL_initialize() {
		__WL_initialize(true);
	}

	/**
	 * Clears persistent values and all flags so the instance can take another identity; called
	 * from ejbLoad, ejbPassivate, ejbRemove and __WL_superEjbRemove. verifyTable is only passed on
	 * to __WL_initialize_persistent.
	 */
	public void __WL_initialize(boolean verifyTable) {
		__WL_initialize_persistent(verifyTable);
		__WL_beanIsLoaded = false;
		__WL_modifiedBeanIsRegistered = false;
		__WL_isRemoved = false;
		__WL_needsRemove = false;
		return;
	}

	/**
	 * Resets the four fields to Java defaults and marks every field neither loaded nor modified,
	 * so the next getter call goes back to the database.
	 */
	private void __WL_initialize_persistent(boolean verifyTable) {
		currencyDescription = null;
		countryCode = null;
		currencyCode = null;
		decimalPlace = 0;

		int i;
		for (i=0; i<__WL_PROPERTY_COUNT; i++) {
			__WL_isLoaded[i] = false;
			__WL_isModified[i] = false;
		}
		__WL_beanIsModified = false;
		return;
	}

	/**
	 * Entity beans here use container transactions, so both transaction accessors throw
	 * AssertionError instead of returning.
	 */
	public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
    		throw new AssertionError("Entity beans can't have bean-managed transactions");
	}

	public void __WL_setBeanManagedTransaction(javax.transaction.Transaction txn) {
		throw new AssertionError("Entity beans can't have bean-managed transactions");
	}

	public boolean __WL_isBusy() {
		return __WL_busy;
	}

	public void __WL_setBusy(boolean flag) {
		__WL_busy = flag;
	}

	public boolean __WL_getIsLocal() {
		return __WL_isLocal;
	}

	public void __WL_setIsLocal(boolean isLocal) {
		__WL_isLocal = isLocal;
	}


	public int  __WL_getMethodState() {
		return __WL_method_state;
	}

	public void  __WL_setMethodState(int methodState) {
		__WL_method_state = methodState;
	}

	public boolean  __WL_needsRemove() {
		return __WL_needsRemove;
	}

	public void  __WL_setNeedsRemove(boolean needsRemove) {
		__WL_needsRemove = needsRemove;
	}

	public void __WL_setCreatorOfTx(boolean createrOfTx)
	{
		__WL_creatorOfTx = createrOfTx;
	}


	public boolean __WL_isCreatorOfTx()
	{
		return __WL_creatorOfTx;
	}

	public javax.ejb.EJBContext __WL_getEJBContext()
	{
		return __WL_EJBContext;
	}

	public void __WL_setEJBContext(javax.ejb.EJBContext context) {
		__WL_EJBContext = context;
	}
	
	public void __WL_setLoadUser(Object loadUser) {
		__WL_loadUser = loadUser;
	}
	
	public Object __WL_getLoadUser() {
		return __WL_loadUser;
	}


	/**
	 * Runs the superclass callback with method state 1; the context is stored only after
	 * super.setEntityContext returns, so if that throws, __WL_ctx keeps its previous value.
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		int prevState = __WL_method_state;
		try
		{
			// pushBean and popBean bracket the superclass call; the pop sits in finally so the
			// helper's stack stays balanced even when the callback throws.
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 1;
			super.setEntityContext(ctx);
			__WL_ctx = ctx;
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		   
		}
	}

	/**
	 * Runs the superclass callback with method state 2; __WL_ctx is left as it was.
	 */
	public void unsetEntityContext() {
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 2;
			super.unsetEntityContext();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		   
		}
	}

	/**
	 * Runs the superclass activation callback with method state 32 and restores the previous state
	 * afterwards.
	 */
	public void ejbActivate() {
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 32;
			super .ejbActivate();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		   
		}
	}


	/**
	 * Loads on first access: when the field is neither loaded nor modified, __WL_loadGroup0
	 * fetches all four columns, so later getters for the other fields need no query. Runtime
	 * exceptions such as NoSuchEntityException pass through unchanged; checked ones are wrapped in
	 * PersistenceRuntimeException.
	 */
	public java.lang.String getCurrencyCode() {
		try
		{
			// If the field is not loaded already
			if ( ( __WL_isLoaded[0] == false ) && ( __WL_isModified[0] == false ) ) {
				// Load the group
				__WL_loadGroup0();
			}
			return currencyCode;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			// Rethrown as is so callers see the original runtime type, not a wrapper.
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			// Getters declare no checked exceptions, so SQL and other checked failures from the
			// load must leave as a runtime exception.
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

	}
	/**
	 * The key may change only while ejbCreate is running (method state 4); at any other time this
	 * throws IllegalStateException with the container's message. Setting the modified flag is what
	 * lets pkCheck succeed.
	 */
	public void setCurrencyCode(java.lang.String val) {
	
		// The primary key may only be set during ejbCreate
		if (__WL_method_state != 4) {
			Loggable __WL_logger = EJBLogger.logcannotCallSetOnPkLoggable();
			throw new java.lang.IllegalStateException(__WL_logger.getMessage());
		}
	

		this.currencyCode = val;
		__WL_isModified[0] = true;
		__WL_beanIsModified = true;
	    // Register this bean as being modified for this transaction
	    //
	    if (__WL_modifiedBeanIsRegistered == false) {
		// Registration uses the key held by the context; during ejbCreate the registered flag is
		// already true, so this branch is skipped there.
		__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
	        __WL_modifiedBeanIsRegistered = true;
	    }
	}
	/**
	 * Same lazy-load path as getCurrencyCode, for index 1; before any load the primitive holds 0.
	 */
	public int getDecimalPlace() {
		try
		{
			// If the field is not loaded already
			if ( ( __WL_isLoaded[1] == false ) && ( __WL_isModified[1] == false ) ) {
				// Load the group
				__WL_loadGroup0();
			}
			return decimalPlace;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

	}
	/**
	 * Skips the write only when the value is unchanged and already loaded. Example: loaded value
	 * 2, set 2 → no change recorded; not yet loaded, set 2 → the field is marked modified even if
	 * the row holds 2, because the test compares against the default 0.
	 */
	public void setDecimalPlace(int val) {
	
		if (this.decimalPlace == val && __WL_isLoaded[1]) {
			return;
		}
		this.decimalPlace = val;
		__WL_isModified[1] = true;
		__WL_beanIsModified = true;
	    // Register this bean as being modified for this transaction
	    //
	    if (__WL_modifiedBeanIsRegistered == false) {
		__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
	        __WL_modifiedBeanIsRegistered = true;
	    }
	}
	/**
	 * Lazy-load getter for index 2; returns null when the column is NULL.
	 */
	public java.lang.String getCountryCode() {
		try
		{
			// If the field is not loaded already
			if ( ( __WL_isLoaded[2] == false ) && ( __WL_isModified[2] == false ) ) {
				// Load the group
				__WL_loadGroup0();
			}
			return countryCode;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

	}
	/**
	 * Because && binds tighter than ||, a write happens when the value differs (by reference and
	 * by equals) or the field is not yet loaded. Example: loaded "DE", set a new "DE" string →
	 * references differ but equals is true, and loaded is true → nothing recorded.
	 */
	public void setCountryCode(java.lang.String val) {
	
		if ( (this.countryCode != val) && (this.countryCode == null || !this.countryCode.equals(val) ) || (__WL_isLoaded[2] == false) ) {
	

			this.countryCode = val;
			__WL_isModified[2] = true;
			__WL_beanIsModified = true;
		    // Register this bean as being modified for this transaction
		    //
		    if (__WL_modifiedBeanIsRegistered == false) {
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
		        __WL_modifiedBeanIsRegistered = true;
		    }
			return;
		}
	}
	/**
	 * Lazy-load getter for index 3, the description column.
	 */
	public java.lang.String getCurrencyDescription() {
		try
		{
			// If the field is not loaded already
			if ( ( __WL_isLoaded[3] == false ) && ( __WL_isModified[3] == false ) ) {
				// Load the group
				__WL_loadGroup0();
			}
			return currencyDescription;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

	}
	/**
	 * Same change test as setCountryCode, applied to the description at index 3; null to null on a
	 * loaded field records nothing.
	 */
	public void setCurrencyDescription(java.lang.String val) {
	
		if ( (this.currencyDescription != val) && (this.currencyDescription == null || !this.currencyDescription.equals(val) ) || (__WL_isLoaded[3] == false) ) {
	

			this.currencyDescription = val;
			__WL_isModified[3] = true;
			__WL_beanIsModified = true;
		    // Register this bean as being modified for this transaction
		    //
		    if (__WL_modifiedBeanIsRegistered == false) {
			__WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
		        __WL_modifiedBeanIsRegistered = true;
		    }
			return;
		}
	}




	/**
	 * Returns one object per row of CURRENCY, each obtained from the persistence manager, skipping
	 * removed beans; an empty table gives an empty list rather than an exception.
	 */
	public java.util.Collection ejbFindAllCurrencies()
		throws javax.ejb.FinderException
	{
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("called findAllCurrencies");
		}
		java.sql.Connection conn = null;
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int curParam = 0;
		int paramIdx = 1;
		// Make sure to flush all modifications to the database before executing the finder
		__WL_pm.flushModifiedBeans();
		int  updateLockType = __WL_pm.getUpdateLockType();
		String stmt;
		// Lock types 4 and 5 give a plain SELECT, 6 adds FOR UPDATE and 7 adds FOR UPDATE NOWAIT;
		// any other value fails with AssertionError before a connection is taken.
		switch(updateLockType){
			case 4:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 ";
				break;
			case 5:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 ";
				break;
			case 6:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0  FOR UPDATE ";
				break;
			case 7:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0  FOR UPDATE NOWAIT ";
				break;
		    	default:
				throw new AssertionError("Unknown update lock type: '" + updateLockType + "'");

		}
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("Finder produced statement string " + stmt);
		}

		curParam = 0;


		try
		{
			conn = __WL_pm.getConnection();
		}
		catch(Exception __WL_e)
		{
			// Only the null connection exists at this point; releasing here is needed because this
			// try is outside the one whose finally releases resources.
			__WL_pm.releaseResources(conn, pstmt, rs);
			throw new javax.ejb.FinderException("Couldn't get connection: " + EOL
				+ __WL_e.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_e));

		}
		try
		{

			pstmt = conn.prepareStatement(stmt);

			rs = pstmt.executeQuery();
		}
		catch(Exception __WL_e)
		{
			// Preparing or executing failed; resources are released here because the final try
			// with its finally has not started yet.
			__WL_pm.releaseResources(conn, pstmt, rs);
			throw new javax.ejb.FinderException("Exception in findAllCurrencies while preparing or executing query: '"+stmt+"': " + EOL
				+ "statement: '" + pstmt+"'" + EOL
				+ __WL_e.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_e));

		}
		try
		{
			java.util.ArrayList aList1 = new java.util.ArrayList();
			java.lang.Object  retVal= null;
			java.lang.Object probeBean =  null;
			java.util.Map foundBeans = new java.util.HashMap();

			// Column 1 of each row is CURRENCY_ISO_CODE, read with offset curParam 0 as the key.
			while ( rs.next() )
			{
				curParam = 0;

				paramIdx = 1;
				java.lang.Object returnVal = this.__WL_getPKFromRS(rs, new Integer(curParam), __WL_classLoader);
				// A row with a NULL key is dropped, or added as a null entry when the persistence
				// manager is set to let finders return nulls.
				if ( returnVal == null)
				{
				// continue to process the next row
					probeBean = null;
					if(__WL_pm.isFindersReturnNulls()) {
						aList1.add(null);
					}
					continue;

				}

				// Add the bean to the list of result beans
				weblogic.ejb.container.persistence.RSInfoImpl rsInfo =
					new weblogic.ejb.container.persistence.RSInfoImpl(rs, paramIdx-1, curParam, returnVal);
				EBCurrency_lwok4s__WebLogic_CMP_RDBMS cmpBean = (EBCurrency_lwok4s__WebLogic_CMP_RDBMS) __WL_pm.getBeanFromRS(returnVal, rsInfo);
				retVal = __WL_pm.finderGetEoFromBeanOrPk(cmpBean, returnVal, __WL_getIsLocal());
				if ( __WL_debugLogger.isDebugEnabled() )
				{
					int hashCode = cmpBean==null ? 0 : cmpBean.hashCode();
					__WL_debug("bean after finder load: " + (cmpBean == null?"null":Integer.valueOf(hashCode)));
				}
				// A null bean still gets its returned object added; a non-null bean is added only
				// while it is not flagged removed.
				if ( (cmpBean == null) || ( ( cmpBean != null) && !cmpBean.__WL_getIsRemoved() ) ) {
					aList1.add(retVal);
				}
				foundBeans.put(returnVal, cmpBean);

			}
			// Order follows the rows of the result set.
			return aList1;
		}
		catch(java.sql.SQLException __WL_sqlEx)
		{
			throw new javax.ejb.FinderException("Exception in 'findAllCurrencies' while using result set: '"+rs+"'" + EOL
				+ __WL_sqlEx.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_sqlEx));

		}
		catch(Exception __WL_ex)
		{
			throw new javax.ejb.FinderException("Exception executing finder 'findAllCurrencies': " + EOL
				+ __WL_ex.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_ex));

		}
		finally
		{
			// Releases connection, statement and result set on success and on both exception paths
			// of this block.
			__WL_pm.releaseResources(conn, pstmt, rs);
		}
	}

	/**
	 * Looks up exactly one row by key without flushing modified beans first. A null key is bound
	 * as SQL NULL; no row gives ObjectNotFoundException and more than one gives FinderException.
	 */
	public java.lang.Object ejbFindByPrimaryKey(java.lang.String primaryKey)
		throws javax.ejb.FinderException
	{
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("called findByPrimaryKey.");
		}
		java.sql.Connection conn = null;
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int curParam = 0;
		int paramIdx = 1;
		java.lang.Object retVal = null;
		java.lang.Object probeBean = null;
		java.lang.Object returnVal = null;
		java.util.Map foundBeans = null;
		int  updateLockType = __WL_pm.getUpdateLockType();
		String stmt;
		switch(updateLockType){
			case 4:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 WHERE ( WL0.CURRENCY_ISO_CODE = ? )";
				break;
			case 5:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 WHERE ( WL0.CURRENCY_ISO_CODE = ? )";
				break;
			case 6:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 WHERE ( WL0.CURRENCY_ISO_CODE = ? ) FOR UPDATE ";
				break;
			case 7:
				stmt = "SELECT WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_COUNTRY, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0 WHERE ( WL0.CURRENCY_ISO_CODE = ? ) FOR UPDATE NOWAIT ";
				break;
		    	default:
				throw new AssertionError("Unknown update lock type: '" + updateLockType + "'");

		}
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("Finder produced statement string " + stmt);
		}

		curParam = 0;
		try
		{
			conn = __WL_pm.getConnection();
		}
		catch(Exception __WL_e)
		{
			__WL_pm.releaseResources(conn, pstmt, rs);
			throw new javax.ejb.FinderException("Couldn't get connection: " + EOL
				+ __WL_e.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_e));

		}
		try
		{


			pstmt = conn.prepareStatement(stmt);
			// set the value for the SQLParameter in the preparedStatement
			if(primaryKey ==null)
			{
				// NULL is bound with VARCHAR type to match the key column's string binding below.
				pstmt.setNull(paramIdx,  java.sql.Types.VARCHAR);	
			}
			else {
			    pstmt.setString(paramIdx, primaryKey);
			    if ( __WL_debugLogger.isDebugEnabled() )
			    {
					__WL_debug("paramIdx :" + paramIdx + " binded with value :" + primaryKey);
			    }
			}
			paramIdx++;

			rs = pstmt.executeQuery();
			foundBeans = new HashMap();
			boolean dupFound = false;


			// Each row overwrites returnVal, so the value returned is the last row's; the checks
			// after the loop reject any result with more than one key.
			while ( rs.next() )
			{
				curParam = 0;

				paramIdx = 1;

				Object returnKey = this.__WL_getPKFromRS(rs, new Integer(curParam), __WL_classLoader);
				returnVal = null;
				// Rows with a NULL key are not put in foundBeans, so a result holding only such
				// rows counts as not found.
				if ( returnKey ==  null)
				{
					probeBean = null;
				}
				else {

			// Add the bean to the list of result beans
			weblogic.ejb.container.persistence.RSInfoImpl rsInfo =
				new weblogic.ejb.container.persistence.RSInfoImpl(rs, paramIdx-1, curParam, returnKey);
			EBCurrency_lwok4s__WebLogic_CMP_RDBMS cmpBean = (EBCurrency_lwok4s__WebLogic_CMP_RDBMS) __WL_pm.getBeanFromRS(returnKey, rsInfo);
			// Now find the object wrapper
			returnVal = __WL_pm.finderGetEoFromBeanOrPk(cmpBean, returnKey, __WL_getIsLocal());
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				int hashCode = cmpBean==null ? 0 : cmpBean.hashCode();
				__WL_debug("bean after finder load: " + (cmpBean == null?"null":Integer.valueOf(hashCode)));
			}
					// Map.put returns the previous value, so a second row with the same key and a
					// non-null earlier bean sets dupFound; distinct keys instead make the map size
					// exceed 1.
					java.lang.Object oldBean = foundBeans.put(returnKey, cmpBean);
					if ( oldBean != null )
					{
						dupFound = true;
					}
				}

			}	
			if (foundBeans.size() == 0)
			{
				if(__WL_debugLogger.isDebugEnabled())
					__WL_debug("Throwing FinderException because bean wasn't found.");
				throw new javax.ejb.ObjectNotFoundException("Bean with primary key '" + primaryKey.toString() + "' was not found by 'findByPrimaryKey'.");
			}
			if (dupFound || foundBeans.size() > 1)
			{
				Loggable __WL_logger = EJBLogger.logfinderReturnedMultipleValuesLoggable(
                                                "findByPrimaryKey");
				throw new javax.ejb.FinderException(__WL_logger.getMessage());

			}
			return returnVal;
		}

		catch(javax.ejb.FinderException __WL_ex)
		{
			throw __WL_ex;
		}
		catch(java.sql.SQLException __WL_sqlEx)
		{
			throw new javax.ejb.FinderException("Problem in findByPrimaryKey while preparing or executing query: '"+stmt+"': " + EOL
				+ "statement: '" + pstmt+"': " + EOL
				+ __WL_sqlEx.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_sqlEx));

		}
		catch(Exception __WL_ex)
		{
			throw new javax.ejb.FinderException("Exception raised in findByPrimaryKey " + EOL
				+ __WL_ex.toString() + EOL
				+ weblogic.ejb.container.cmp.rdbms.RDBMSUtils.throwable2StackTrace(__WL_ex));

		}
		finally
		{
			// Releases connection, statement and result set on every exit path after the
			// connection was obtained.
			__WL_pm.releaseResources(conn, pstmt, rs);
		}
	}



	/**
	 * Reads the row for the context's key and fills each field that is neither loaded nor
	 * modified; every column is still read in order. Afterwards all four fields count as loaded.
	 * No row gives NoSuchEntityException, which the getters let through unchanged.
	 */
	public void __WL_loadGroup0()
	throws Exception
	{
		java.sql.Connection conn = null;
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int paramIdx = 1;

		String stmt;
		int updateLockType = __WL_pm.getUpdateLockType();

		// Lock types 4 and 5 share the plain SELECT; the column order here (country, code,
		// description, decimal places) differs from the finders' order and matches the reads
		// below.
		switch(updateLockType){
		case 4:
		case 5:
			stmt = "SELECT WL0.CURRENCY_COUNTRY, WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0  WHERE WL0.CURRENCY_ISO_CODE = ? ";
			break;
		case 6:
			stmt = "SELECT WL0.CURRENCY_COUNTRY, WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0  WHERE WL0.CURRENCY_ISO_CODE = ?  FOR UPDATE ";
			break;
		case 7:
			stmt = "SELECT WL0.CURRENCY_COUNTRY, WL0.CURRENCY_ISO_CODE, WL0.CURRENCY_DESC, WL0.DECIMAL_PLACE  FROM CURRENCY WL0  WHERE WL0.CURRENCY_ISO_CODE = ?  FOR UPDATE NOWAIT ";
			break;
	    	default:
			throw new AssertionError("Unknown updateLockType type: '" + updateLockType + "'");

		}

		int tRS1 = 0;


		try
		{
			if (__WL_debugLogger.isDebugEnabled())
				__WL_debug("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey());

			// The key comes from the context, since currencyCode itself is still unset on a bean
			// that has not been loaded.
			java.lang.String pk = (java.lang.String) __WL_ctx.getPrimaryKey();

			conn = __WL_pm.getConnection();
			pstmt = conn.prepareStatement(stmt);

			// Set the value of the primary key param.
			if(__WL_pm.setParamNull(pstmt, paramIdx, pk, "currencyCode") == false)
			 {
			    pstmt.setString(paramIdx, pk);
			    if ( __WL_debugLogger.isDebugEnabled() )
			    {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + pk);
			    }
			}
			paramIdx++;

			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("__WL_loadGroup0 for pk=" +
					__WL_ctx.getPrimaryKey() + ", executeQuery: " + stmt);
			}

			rs = pstmt.executeQuery();

			// Exit if we could not find the desired primary key bean.
			if ( ! rs.next() ) {
				if (__WL_debugLogger.isDebugEnabled())
					__WL_debug("__WL_loadGroup0 could not find primary key " + pk);
				Loggable __WL_logger = EJBLogger.lognoSuchEntityExceptionLoggable(
                                                    pk.toString());
				throw new javax.ejb.NoSuchEntityException(__WL_logger.getMessage());
			}

			// Read the data from the 'rs' result set.
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("__WL_loadGroup0 for pk=" +
					__WL_ctx.getPrimaryKey() + " now read columns from Results.");
			}
			// The guard keeps values set before the load. Example: setCountryCode("FR") on an
			// unloaded bean, then getDecimalPlace → the load reads the country column but keeps
			// "FR".
			if ( (__WL_isLoaded[2] == false) && (__WL_isModified[2] == false))
			{
			    countryCode 
				= rs.getString(1 + tRS1);
			    if(countryCode != null){};

			}
			else {
			    rs.getString(1 + tRS1);
			}
			if ( (__WL_isLoaded[0] == false) && (__WL_isModified[0] == false))
			{
			    currencyCode 
				= rs.getString(2 + tRS1);
			    if(currencyCode != null){};

			}
			else {
			    rs.getString(2 + tRS1);
			}
			if ( (__WL_isLoaded[3] == false) && (__WL_isModified[3] == false))
			{
			    currencyDescription 
				= rs.getString(3 + tRS1);
			    if(currencyDescription != null){};

			}
			else {
			    rs.getString(3 + tRS1);
			}
			if ( (__WL_isLoaded[1] == false) && (__WL_isModified[1] == false))
			{
			    decimalPlace 
				= rs.getInt(4 + tRS1);

			}
			else {
			    rs.getInt(4 + tRS1);
			}

			// All four are marked loaded, including fields skipped above because they were
			// modified.
			__WL_isLoaded[2] = true;
			__WL_isLoaded[0] = true;
			__WL_isLoaded[3] = true;
			__WL_isLoaded[1] = true;


		    __WL_beanIsLoaded = true;

		    // Set the flag that this bean has been loaded from the database
		    __WL_beanIsLoaded = true;
		}
		finally {
		    // Releases connection, statement and result set whether the load succeeded or threw.
		    __WL_pm.releaseResources(conn, pstmt, rs);
		}
	}


	/**
	 * Fills the given bean from a row that is already positioned, with columns starting after
	 * startParam in finder order (code, country, description, decimal places). A supplied key is
	 * stored directly; otherwise column 1 supplies it.
	 */
	public void __WL_loadGroup0FromRS(java.sql.ResultSet rs, java.lang.Integer startParam, java.lang.Object __WL_primaryKey, EBCurrency_lwok4s_Intf bean)
	throws java.sql.SQLException, Exception
	{
		EBCurrency_lwok4s__WebLogic_CMP_RDBMS __WL_remdrv = (EBCurrency_lwok4s__WebLogic_CMP_RDBMS) bean;

		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("__WL_loadGroup0FromRS");
		}
		// Columns are read at absolute positions; with startParam 0 the four values come from
		// columns 1 to 4.
		int curParam = startParam.intValue();
		if ( __WL_primaryKey== null)
		{
			if ( (__WL_remdrv.__WL_isLoaded[0] == false) && (__WL_remdrv.__WL_isModified[0] == false))
			{
			    __WL_remdrv.currencyCode 
				= rs.getString(1 + curParam);
			    if(__WL_remdrv.currencyCode != null){};

			}
			else {
			    rs.getString(1 + curParam);
			}
		}
		else {
			// The key is assigned without touching the flags, and column 1 is not read on this
			// branch; the later reads use absolute indexes, so the skip is harmless.
			__WL_remdrv.__WL_setPrimaryKey((java.lang.String) __WL_primaryKey);
		}
		if ( (__WL_remdrv.__WL_isLoaded[2] == false) && (__WL_remdrv.__WL_isModified[2] == false))
		{
		    __WL_remdrv.countryCode 
				= rs.getString(2 + curParam);
		    if(__WL_remdrv.countryCode != null){};

		}
		else {
		    rs.getString(2 + curParam);
		}
		if ( (__WL_remdrv.__WL_isLoaded[3] == false) && (__WL_remdrv.__WL_isModified[3] == false))
		{
		    __WL_remdrv.currencyDescription 
				= rs.getString(3 + curParam);
		    if(__WL_remdrv.currencyDescription != null){};

		}
		else {
		    rs.getString(3 + curParam);
		}
		if ( (__WL_remdrv.__WL_isLoaded[1] == false) && (__WL_remdrv.__WL_isModified[1] == false))
		{
		    __WL_remdrv.decimalPlace 
				= rs.getInt(4 + curParam);

		}
		else {
		    rs.getInt(4 + curParam);
		}

		// Marks all four loaded on the target bean, including fields whose in-memory values were
		// kept.
		__WL_remdrv.__WL_isLoaded[2] = true;
		__WL_remdrv.__WL_isLoaded[0] = true;
		__WL_remdrv.__WL_isLoaded[3] = true;
		__WL_remdrv.__WL_isLoaded[1] = true;



	    // Both the target bean and the receiving instance are flagged as loaded; the two differ
	    // when this method is called on another instance.
	    __WL_remdrv.__WL_beanIsLoaded = true;
	    // Set the flag that this bean has been loaded from the database
	    __WL_beanIsLoaded = true;
	}

	public void
	__WL_loadBeansRelatedToCachingName(
		java.lang.String cachingName,
		java.sql.ResultSet rs,
		weblogic.ejb.container.persistence.spi.CMPBean ownerBean,
		int  startIndex,
		weblogic.ejb.container.internal.QueryCachingHandler queryCache)
		throws java.lang.Exception 
	{
	}

	/**
	 * Reads the key from the column after startParam; returns null when that column is SQL NULL.
	 * The class loader is not needed for a String key.
	 */
	public static Object __WL_getPKFromRS(java.sql.ResultSet rs, java.lang.Integer startParam, ClassLoader classLoader)
		throws java.sql.SQLException ,  Exception 
	{
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("__WL_getPKFromRS");
		}
		int curParam = startParam.intValue();
		java.lang.Object returnKey = null; 
		java.lang.String pk;

		// Now get relevant column values.

	    pk = 
			rs.getString(1 + curParam);
		return pk;
	}

	/**
	 * Instance form of the static key reader.
	 */
	public Object  __WL_getPKFromRSInstance(java.sql.ResultSet rs, java.lang.Integer startParam, ClassLoader classLoader)
		throws java.sql.SQLException ,  Exception 
	{
		return __WL_getPKFromRS(rs, startParam, classLoader);
	}

	/**
	 * Required before any database work: stores the persistence manager and its class loader. The
	 * asserts run only when assertions are enabled.
	 */
	public void
	__WL_setup(java.util.Map ejbMap, weblogic.ejb.container.persistence.spi.PersistenceManager pm)
	{
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("EBCurrency_lwok4s__WebLogic_CMP_RDBMS.setup called.");
		}
		// Peform some parameter validations to ensure the caller has 
		// initialized us properly.
		assert ejbMap != null;
		assert pm != null;

		this.__WL_pm = (weblogic.ejb.container.cmp.rdbms.RDBMSPersistenceManager) pm;
		this.__WL_classLoader = __WL_pm.getClassLoader();
		assert this.__WL_classLoader != null;
	}

	public javax.ejb.EntityContext __WL_getEntityContext() {
		return __WL_ctx;
	}

	/**
	 * Returns the field, not the context's key, so it is null on a bean that has been neither
	 * loaded nor created.
	 */
	public Object  __WL_getPrimaryKey() {
		Object returnVal = null;
		return currencyCode;
	}

	/**
	 * Sets the key without marking it modified, so no store or pkCheck treats it as a change.
	 */
	public void  __WL_setPrimaryKey(java.lang.String primaryKey) {
		
		this.currencyCode = primaryKey;
	}

	/**
	 * Runs only the superclass ejbLoad under state 16384; unlike ejbLoad it does not reset the
	 * fields first.
	 */
	public void __WL_superEjbLoad()
	{
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 16384;
			super.ejbLoad();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}

	}

	/**
	 * Runs only the superclass ejbStore under state 32768; it issues no SQL and leaves the dirty
	 * flags alone.
	 */
	public void __WL_superEjbStore()
	{
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 32768;
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("__WL_superEjbStore " + __WL_ctx.getPrimaryKey());
			}
			super.ejbStore();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}

	}


	/**
	 * Runs only the superclass ejbRemove under state 16, with no DELETE. When reInitialize is true
	 * and the bean is not flagged removed, the fields and flags are reset afterwards.
	 */
	public void __WL_superEjbRemove(boolean reInitialize)
		throws javax.ejb.RemoveException
	{
		int prevState = __WL_method_state;
		try
		{
			__WL_method_state = 16;
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("__WL_superEjbRemove " + __WL_ctx.getPrimaryKey());
			}
			try
			{
				AllowedMethodsHelper.pushBean(this);
				super.ejbRemove();
			}
			finally
			{
				AllowedMethodsHelper.popBean();
			}

			if(reInitialize && !__WL_getIsRemoved()){
				 __WL_initialize();
			}
		}
		finally
		{
			__WL_method_state = prevState;
		}
	}

	/**
	 * Fills each field that this bean has neither loaded nor modified but that the source has
	 * loaded. With toLoad false the copied fields also become modified, so a later store writes
	 * them; then the registered and loaded flags are taken from the source.
	 */
	public void  __WL_copyFrom(weblogic.ejb.container.persistence.spi.CMPBean cmpBean, boolean toLoad)
	{
		EBCurrency_lwok4s__WebLogic_CMP_RDBMS xBean = null; 
		try
		{
			xBean = (EBCurrency_lwok4s__WebLogic_CMP_RDBMS) cmpBean;
		}
		catch ( RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			// A failed cast raises ClassCastException, a runtime exception, which this handler
			// rethrows unchanged.
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

							// If the source field is loaded, and the target field is not,
											if ( (__WL_isLoaded[0] == false) && (__WL_isModified[0] == false) && (((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_isLoaded[0] == true) )
				{

					if ( __WL_debugLogger.isDebugEnabled() )
					{
						__WL_debug("copying field 'currencyCode' to bean '" + ((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_getPrimaryKey() + "'.");
					}
					this.currencyCode
					 
					 
					= xBean.currencyCode;
					// Example: fresh target, fully loaded source, toLoad false → all four fields
					// become loaded and modified, and a store would update the three non-key
					// columns.
					__WL_isLoaded[0] = true;
					if (toLoad == false) { 
						__WL_isModified[0] = true;
						__WL_beanIsModified = true;
					}

				}
					// If the source field is loaded, and the target field is not,
											if ( (__WL_isLoaded[1] == false) && (__WL_isModified[1] == false) && (((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_isLoaded[1] == true) )
				{

					if ( __WL_debugLogger.isDebugEnabled() )
					{
						__WL_debug("copying field 'decimalPlace' to bean '" + ((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_getPrimaryKey() + "'.");
					}
					this.decimalPlace
					 
					 
					= xBean.decimalPlace;
					__WL_isLoaded[1] = true;
					if (toLoad == false) { 
						__WL_isModified[1] = true;
						__WL_beanIsModified = true;
					}

				}
					// If the source field is loaded, and the target field is not,
											if ( (__WL_isLoaded[2] == false) && (__WL_isModified[2] == false) && (((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_isLoaded[2] == true) )
				{

					if ( __WL_debugLogger.isDebugEnabled() )
					{
						__WL_debug("copying field 'countryCode' to bean '" + ((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_getPrimaryKey() + "'.");
					}
					this.countryCode
					 
					 
					= xBean.countryCode;
					__WL_isLoaded[2] = true;
					if (toLoad == false) { 
						__WL_isModified[2] = true;
						__WL_beanIsModified = true;
					}

				}
					// If the source field is loaded, and the target field is not,
											if ( (__WL_isLoaded[3] == false) && (__WL_isModified[3] == false) && (((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_isLoaded[3] == true) )
				{

					if ( __WL_debugLogger.isDebugEnabled() )
					{
						__WL_debug("copying field 'currencyDescription' to bean '" + ((EBCurrency_lwok4s__WebLogic_CMP_RDBMS)xBean).__WL_getPrimaryKey() + "'.");
					}
					this.currencyDescription
					 
					 
					= xBean.currencyDescription;
					__WL_isLoaded[3] = true;
					if (toLoad == false) { 
						__WL_isModified[3] = true;
						__WL_beanIsModified = true;
					}

				}

			// These bean-level flags are overwritten from the source, not merged with this bean's
			// own values.
			__WL_modifiedBeanIsRegistered = xBean.__WL_modifiedBeanIsRegistered;
			__WL_beanIsLoaded = xBean.__WL_beanIsLoaded;

	}



	/**
	 * Group 0 holds all four fields and is the only group; any other index fails with
	 * AssertionError.
	 */
	public void  __WL_loadGroupByIndex(int groupIndex, java.sql.ResultSet rs, java.lang.Integer startParam, java.lang.Object __WL_primaryKey, javax.ejb.EntityBean bean)
	throws Exception
	{
		switch (groupIndex) {

			case 0:
				__WL_loadGroup0FromRS(rs, startParam, __WL_primaryKey, (EBCurrency_lwok4s__WebLogic_CMP_RDBMS)bean);
				break;
			default:
				throw new AssertionError ("Bad Group index: " + groupIndex);
		}
	}
	

	/**
	 * No relationship fields exist, so relationship loading and cache hooks do nothing.
	 */
	public void  __WL_loadCMRFieldByCmrField(String fieldName, java.sql.ResultSet rs, java.lang.Integer startParam, javax.ejb.EntityBean bean)
	throws Exception
	{
	}

	public weblogic.ejb.container.persistence.spi.PersistenceManager  __WL_getPersistenceManager()
	{
		return  __WL_pm;
	}

	/**
	 * Adds this bean to one of the two lists only on its first visit, keyed by a CacheKey of the
	 * context's key and the bean manager; a repeat visit is logged and ignored, which stops
	 * cycles.
	 */
	public void __WL_makeCascadeDelList( java.util.Map alreadyVisited,
				java.util.List cascadeDelBeans,
				java.util.List relatedCascadeDelBeans,
				boolean  isRelated)
	throws Exception
	{
		int prevState = __WL_method_state;
		__WL_method_state = 16;
		Object pKeyCollection =  __WL_ctx.getPrimaryKey();
		
		weblogic.ejb.container.interfaces.CachingManager cm = 
			(weblogic.ejb.container.interfaces.CachingManager)(Object)__WL_pm.getBeanManager();
		weblogic.ejb.container.cache.CacheKey cKey = new weblogic.ejb.container.cache.CacheKey(pKeyCollection, cm );
		java.lang.Object object = alreadyVisited.get(cKey);
		if(object == null){
		    alreadyVisited.put(cKey, this);
		    if(isRelated) 
				relatedCascadeDelBeans.add(this);
		    else
				cascadeDelBeans.add(this); 	
		    __WL_method_state = prevState;
		}
		else
		{
			if(__WL_debugLogger.isDebugEnabled())
				__WL_debug("Trying to add " + cKey + " to list " + "during cascade delete, but it already exists in the list, a possible circular detect, ignored.");
		}
	}



	/**
	 * Binds the four INSERT parameters in the statement's column order: key, decimal places,
	 * country, description. Null strings go through setParamNull.
	 */
	public void __WL_setBeanParamsForCreateArray(java.sql.PreparedStatement[] arrayPs,
		boolean useBatch)
		throws Exception
	{
		// The index to declare parameter values
		int paramIdx = 1;
		int affectedBean = 0;
		if( __WL_pm.setParamNull(arrayPs[affectedBean], paramIdx, currencyCode, "currencyCode") == false)

		  {
		    arrayPs[affectedBean].setString(paramIdx, currencyCode);
		    if ( __WL_debugLogger.isDebugEnabled() )
		    {
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + currencyCode);
		    }
		  }
		paramIdx++;

		// A primitive int cannot be null, so decimal places are bound directly without the null
		// check.
		arrayPs[affectedBean].setInt(paramIdx, decimalPlace);
		if ( __WL_debugLogger.isDebugEnabled() )
		{
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + decimalPlace);
		}
		paramIdx++;


		if( __WL_pm.setParamNull(arrayPs[affectedBean], paramIdx, countryCode, "countryCode") == false)

		  {
		    arrayPs[affectedBean].setString(paramIdx, countryCode);
		    if ( __WL_debugLogger.isDebugEnabled() )
		    {
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + countryCode);
		    }
		  }
		paramIdx++;


		if( __WL_pm.setParamNull(arrayPs[affectedBean], paramIdx, currencyDescription, "currencyDescription") == false)

		  {
		    arrayPs[affectedBean].setString(paramIdx, currencyDescription);
		    if ( __WL_debugLogger.isDebugEnabled() )
		    {
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + currencyDescription);
		    }
		  }
		paramIdx++;


	}


	/**
	 * Binds the SET values for modified fields 1 to 3 in the order the UPDATE builders add them,
	 * then the key for the WHERE clause. Example: isModified {F,T,F,T} → decimal places at 1,
	 * description at 2, key at 3.
	 */
	public void __WL_setBeanParamsForUpdateArray(java.sql.PreparedStatement[] arrayPs,
				boolean[] isModified, java.lang.String primaryKey, int beanIdx)
		throws Exception
	{
		int updateStmtIdx = 0;

		// Only the single update statement (index 0) or the non-batch case (-1) is bound
		if ((arrayPs[updateStmtIdx] == null) || 
			((beanIdx != 0)  && (beanIdx != -1))) 
		{
			// Nothing is bound when the statement is absent or the bean index is neither 0 nor -1.
			return;
		}


		// The index to declare parameter values
		int paramIdx = 1;
	    if ( isModified[1] )
	    {
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("setting(" + this + ") 'decimalPlace' using column " + paramIdx + ". Value is " + decimalPlace);
		}
			arrayPs[updateStmtIdx].setInt(paramIdx, decimalPlace);
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + decimalPlace);
			}
			paramIdx++;
	    }

	    if ( isModified[2] )
	    {
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("setting(" + this + ") 'countryCode' using column " + paramIdx + ". Value is " + countryCode);
		}
			if(__WL_pm.setParamNull(arrayPs[updateStmtIdx], paramIdx, countryCode, "countryCode") == false)

			  {
			    arrayPs[updateStmtIdx].setString(paramIdx, countryCode);
			    if ( __WL_debugLogger.isDebugEnabled() )
			    {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + countryCode);
			    }
			  }
			paramIdx++;
	    }

	    if ( isModified[3] )
	    {
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("setting(" + this + ") 'currencyDescription' using column " + paramIdx + ". Value is " + currencyDescription);
		}
			if(__WL_pm.setParamNull(arrayPs[updateStmtIdx], paramIdx, currencyDescription, "currencyDescription") == false)

			  {
			    arrayPs[updateStmtIdx].setString(paramIdx, currencyDescription);
			    if ( __WL_debugLogger.isDebugEnabled() )
			    {
				__WL_debug("paramIdx :" + paramIdx + " binded with value :" + currencyDescription);
			    }
			  }
			paramIdx++;
	    }


		// The key parameter always comes last, after however many SET values were bound above.
		if(__WL_pm.setParamNull(arrayPs[updateStmtIdx], paramIdx, primaryKey, "currencyCode") == false)

		  {
		    arrayPs[updateStmtIdx].setString(paramIdx, primaryKey);
		    if ( __WL_debugLogger.isDebugEnabled() )
		    {
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + primaryKey);
		    }
		  }
		paramIdx++;
	}


	/**
	 * One DELETE statement in the array; its single parameter is the key.
	 */
	public void __WL_setBeanParamsForDeleteArray(java.sql.PreparedStatement[] arrayPs,
		boolean[] isModified, java.lang.String primaryKey)
		throws Exception
	{
		// One delete: there is only one array member.
		int affectedBean = 0;

		int paramIdx = 1;

		if(__WL_pm.setParamNull(arrayPs[affectedBean], paramIdx, primaryKey, "currencyCode") == false)

		  {
		    arrayPs[affectedBean].setString(paramIdx, primaryKey);
		    if ( __WL_debugLogger.isDebugEnabled() )
		    {
			__WL_debug("paramIdx :" + paramIdx + " binded with value :" + primaryKey);
		    }
		  }
		paramIdx++;
	}


	/**
	 * Builds one statement for the flag: INSERT of all columns, UPDATE of modified fields 1 to 3,
	 * or DELETE by key. When no update field is modified, or the flag is unknown, no SQL is built
	 * and the array's only entry stays null.
	 */
	public java.sql.PreparedStatement[] __WL_getStmtArray(java.sql.Connection conn,
		boolean[] isModified, int flag, boolean useBatch)
		throws Exception 
	{
		if(__WL_debugLogger.isDebugEnabled())
			__WL_debug("called __WL_getStmtArray.");

		java.sql.PreparedStatement[] arrayPs = new java.sql.PreparedStatement[1];
		arrayPs[0] = null;
		java.lang.String[] sqlStrings = new java.lang.String[1];

			// flag: 0 = insert, 1 = update, 2 = delete
			if (flag == 0)
			{
				if (useBatch)
				{
					// Batch and non-batch inserts use the same SQL.
					sqlStrings[0] = "INSERT INTO CURRENCY (CURRENCY_ISO_CODE, DECIMAL_PLACE, CURRENCY_COUNTRY, CURRENCY_DESC) VALUES (?, ?, ?, ?)";
				}
				else
				{
					sqlStrings[0] = "INSERT INTO CURRENCY (CURRENCY_ISO_CODE, DECIMAL_PLACE, CURRENCY_COUNTRY, CURRENCY_DESC) VALUES (?, ?, ?, ?)";
				}
			}
			else if (flag == 1)
			{
				int fieldsSet = 0;
				StringBuffer updateBuffer = new StringBuffer();
				updateBuffer.setLength(0);
				// The key column (index 0) is never added to SET, so only decimal places, country
				// and description can be updated.
				if (isModified[1]) 
				{
						if (fieldsSet > 0) updateBuffer.append(", ");
						updateBuffer.append("DECIMAL_PLACE = ? ");
						fieldsSet++;
				}
				if (isModified[2]) 
				{
						if (fieldsSet > 0) updateBuffer.append(", ");
						updateBuffer.append("CURRENCY_COUNTRY = ? ");
						fieldsSet++;
				}
				if (isModified[3]) 
				{
						if (fieldsSet > 0) updateBuffer.append(", ");
						updateBuffer.append("CURRENCY_DESC = ? ");
						fieldsSet++;
				}
				if(( fieldsSet != 0 ) && (updateBuffer.length() != 0))
				{
					sqlStrings[0] = "UPDATE CURRENCY SET ";
					sqlStrings[0] += updateBuffer.toString();
					sqlStrings[0] += " WHERE CURRENCY_ISO_CODE = ?";
				}
			}
			else if (flag == 2)
			{
					sqlStrings[0] = "DELETE FROM CURRENCY WHERE CURRENCY_ISO_CODE = ?";
			}
			if (__WL_debugLogger.isDebugEnabled())
			{
				for(int i=0; i<1; i++) {
					__WL_debug("__WL_getStmtArray() for " + flag + " produced sqlString: " + sqlStrings[i]);
				}
			}
			// A statement is prepared only when SQL was built.
			if(sqlStrings[0] != null)
			{
				arrayPs[0] =conn.prepareStatement(sqlStrings[0]);
			}
			return arrayPs;
	}

	/**
	 * Dispatches binding by the same flag values as __WL_getStmtArray; any other flag binds
	 * nothing.
	 */
	public void __WL_setBeanParamsForStmtArray(java.sql.PreparedStatement[] arr,
		boolean[] isModified, int flag, boolean useBatch)
		throws Exception
	{
		if (flag == 0)
		{
			__WL_setBeanParamsForCreateArray((java.sql.PreparedStatement[])arr, useBatch);
		}
		else if (flag == 1)
		{
			__WL_setBeanParamsForBulkUpdateArray((java.sql.PreparedStatement[])arr, isModified);
		}
		else if (flag == 2)
		{
			__WL_setBeanParamsForBulkDeleteArray((java.sql.PreparedStatement[])arr, isModified);
		}
	}

	/**
	 * Binds update parameters under state 32768 using the context's key, with bean index -1 for
	 * the non-batch path.
	 */
	public void __WL_setBeanParamsForBulkUpdateArray(java.sql.PreparedStatement[] arr,
		boolean[] isModified)
		throws Exception
	{
		int prevState =  __WL_method_state;
		try
		{
			__WL_method_state = 32768;
			__WL_setBeanParamsForUpdateArray(arr,
				isModified, (java.lang.String) __WL_ctx.getPrimaryKey(),
			-1);
		}
		finally
		{
			__WL_method_state = prevState;
		}

	}

	/**
	 * Binds the delete key under state 16 and restores the previous state even if binding throws.
	 */
	public void __WL_setBeanParamsForBulkDeleteArray(java.sql.PreparedStatement[] arr,
		boolean[] isModified)
		throws Exception
	{
	int prevState =  __WL_method_state;
		try
		{
			__WL_method_state = 16;
			__WL_setBeanParamsForDeleteArray(arr,
				isModified, (java.lang.String) __WL_ctx.getPrimaryKey());
		}
		finally
		{
			__WL_method_state = prevState;
		}
	}

	/**
	 * ORs this bean's modified flags into the given array, allocating one when null, so a caller
	 * can gather the union over several beans. Example: {T,F,F,F} with this bean's {F,T,F,F} →
	 * {T,T,F,F}.
	 */
	public boolean[] __WL_getIsModifiedUnion(boolean[] modifiedFields)
	{
		if(modifiedFields == null)
			modifiedFields = new boolean[__WL_PROPERTY_COUNT];
		boolean x = false;
		for(int i=0; i< __WL_isModified.length; i++) {
			modifiedFields[i] |= __WL_isModified[i];
			x |= __WL_isModified[i];
		}
		return modifiedFields;
	}

	/**
	 * Turns every modified field into a loaded, unmodified one and clears the registered flag.
	 * Indexes 0 to 3 cover all fields, so reset true and false have the same effect here.
	 */
	public void  __WL_resetIsModifiedVars(java.sql.Connection conn, boolean reset)
	throws Exception
	{
		int prevState =  __WL_method_state;
		try
		{
			__WL_method_state = 32768;
			int updateStmtIdx = 1;
			java.lang.String pk = (java.lang.String) __WL_ctx.getPrimaryKey();
			for (int i=0; i <  __WL_isModified.length; i++) {
				if( ( reset == false )
					||
					( reset && ( (i == 0) || (i == 1) || (i == 2) || (i == 3) )) )
				{
					if (__WL_isModified[i] == true )
					{
						__WL_isModified[i] = false;
						__WL_isLoaded[i] = true;
					}
				}
				__WL_modifiedBeanIsRegistered = false;
			}
			return;
		}
		finally
		{
			__WL_method_state = prevState;
		}
	}

	/**
	 * Same effect as the other overload.
	 */
	public void  __WL_resetIsModifiedVars(int isComplete, java.sql.Connection conn, boolean reset)
	throws java.sql.SQLException, Exception
	{
		int prevState =  __WL_method_state;
		try
		{
			__WL_method_state = 32768;
			int updateStmtIdx = 1;
			java.lang.String pk = (java.lang.String) __WL_ctx.getPrimaryKey();
			for (int i=0; i <  __WL_isModified.length; i++) {
				if( ( reset == false )
					||
					( reset && ( (i == 0) || (i == 1) || (i == 2) || (i == 3) )) )
				{
					if (__WL_isModified[i] == true )
					{
						__WL_isModified[i] = false;
						__WL_isLoaded[i] = true;
					}
				}
				this.__WL_modifiedBeanIsRegistered = false;
			}
			return;
		}
		finally
		{
			__WL_method_state = prevState;
		}
	}

	/**
	 * No snapshots, optimistic columns or self-related rows are kept, so these hooks are empty and
	 * return nothing.
	 */
	public void  __WL_perhapsTakeSnapshot()
	{
	}

	public java.util.Collection  __WL_getNullSnapshotVariables()
	{
		return null;
	}

	public void __WL_addSelfRelatedBeansToInsertStmt(java.sql.PreparedStatement[] ps,
		java.util.List cmrFlds, boolean addToBatch) throws Exception {
	}

	public void __WL_addSelfRelatedBeansToDeleteStmt(java.sql.PreparedStatement[] ps,
		java.util.List cmrFlds, boolean[] isModified, boolean addToBatch) throws Exception {
	}



	public void  __WL_perhapsReloadOptimisticColumn() throws Exception 
	{
	}



	/**
	 * Returns whether a row with the given key exists. __WL_create uses it to tell a duplicate key
	 * from other insert failures; exceptions are wrapped or rethrown like in the getters.
	 */
	public boolean __WL_exists(java.lang.Object key) {
		if (__WL_debugLogger.isDebugEnabled())
			__WL_debug("exists: " + key);

		java.sql.Connection conn = null;
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int curParam = 1;

		try
		{
			java.lang.String pk = (java.lang.String) key;
			conn = __WL_pm.getConnection();
			// Selects only the key column, enough to test whether the row exists.
			pstmt = conn.prepareStatement("select CURRENCY_ISO_CODE from CURRENCY where CURRENCY_ISO_CODE = ?");

			// primary key field
			if(__WL_pm.setParamNull(pstmt, curParam, pk, "currencyCode") == false)
			   {
				pstmt.setString(curParam, pk);
				if ( __WL_debugLogger.isDebugEnabled() )
					__WL_debug("paramIdx :" + curParam + " binded with value :" + pk);
			   }
			curParam++;

			rs = pstmt.executeQuery();

			// Try to position the next row
			if ( ! rs.next() )
				return false;
		
			return true;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

		finally {
		    __WL_pm.releaseResources(conn, pstmt, rs);
		}
	}
	
	public void __WL_checkExistsOnMethod()
		throws javax.ejb.NoSuchEntityException
	{
		__WL_doCheckExistsOnMethod();
	}

	/**
	 * A removed bean throws NoSuchEntityException with the context's key; a loaded bean returns at
	 * once; otherwise the row is loaded under state 128, with the transaction status check
	 * disabled and re-enabled in finally.
	 */
	public void __WL_doCheckExistsOnMethod()
		throws javax.ejb.NoSuchEntityException
	{
	if(__WL_getIsRemoved()){

		Loggable __WL_logger = EJBLogger.lognoSuchEntityExceptionLoggable(
                                                    ((weblogic.ejb.container.internal.EntityEJBContextImpl)__WL_ctx).__WL_getPrimaryKey().toString());
		javax.ejb.NoSuchEntityException __WL_ex = new javax.ejb.NoSuchEntityException(__WL_logger.getMessage());

		if ( __WL_debugLogger.isDebugEnabled() )
		{
    			__WL_debug("throwing RuntimeException.");
			__WL_ex.printStackTrace();
		}
		throw __WL_ex;

	}
	if(__WL_beanIsLoaded() == true)
		return;

	// Set the method state
	int saveMethodState = __WL_method_state;

	try {
		__WL_method_state = 128;

		// Suspend the transaction status check while executing this method
		__WL_pm.disableTransactionStatusCheck();

		// Perform the load processing
		__WL_loadGroup0();

	} catch (RuntimeException __WL_ex) {
		if ( __WL_debugLogger.isDebugEnabled() )
		{
    			__WL_debug("rethrowing RuntimeException.");
			__WL_ex.printStackTrace();
		}
		throw __WL_ex;
	}
	catch (Exception __WL_ex) {
		if ( __WL_debugLogger.isDebugEnabled() )
		{
    			__WL_debug("wrapping Exception in PersistenceRuntimeException.");
			__WL_ex.printStackTrace();
		}
		throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
	}
	finally {
		__WL_method_state = saveMethodState;
		__WL_pm.enableTransactionStatusCheck();
	}
	}
	/**
	 * Bean-state validity and load time are not tracked: the state always reports valid and the
	 * load time 0.
	 */
	public void __WL_setBeanStateValid(boolean value)
	{
		return;
	}
	public boolean __WL_isBeanStateValid() 
	{
		return true;
	}
	public void __WL_setLastLoadTime(long time)
	{
		return;
	}
	public long __WL_getLastLoadTime()
	{
		return 0;
	}
	public boolean __WL_getIsRemoved()
	{
		return __WL_isRemoved;
	}
	public void __WL_setIsRemoved(boolean value)
	{
		__WL_isRemoved = value;
	}
	public void __WL_setCreateAfterRemove(boolean value)
	{
		__WL_createAfterRemove = value;
	}
	public void __WL_setInvalidatedBeanIsRegistered(boolean b)
	{
		__WL_invalidatedBeanIsRegistered = b;
	}

	/**
	 * No verify columns exist, so the index is returned unchanged and the caller's numbering
	 * continues from it.
	 */
	public int __WL_appendVerifySqlForBatch(java.util.List arrayList,
		java.lang.StringBuffer[] verifyStmt, int[] paramCount, int argIndex)
	{
	int prevState = __WL_method_state;
	try
	{
		__WL_method_state = 32768;


		return argIndex;
	}
	finally
	{
		__WL_method_state = prevState;
	}
	}

	public void __WL_setVerifyParamsForBatch(java.sql.Connection conn,
		java.sql.PreparedStatement[] arrayPs, int[] paramCount)
		throws java.sql.SQLException
	{
	}

	public int __WL_appendVerifySql(java.util.List verifyFields,
		java.lang.StringBuffer[] verifyStmt, int[] paramCount, int startIdx)
	{
	int prevState = __WL_method_state;
	try
	{
		__WL_method_state = 32768;
	
	
		return startIdx;
	
	}
	finally
	{
		__WL_method_state = prevState;
	}
	}

	public void __WL_setVerifyParams(java.sql.Connection conn,
		java.sql.PreparedStatement[] arrayPs, int[] argIdx)
		throws java.sql.SQLException
	{
	}
	

	/**
	 * No many-to-many mappings exist, so the SQL is empty and relationship collections are null.
	 */
	public java.lang.String __WL_getM2NSQL(java.lang.String mapName, int id)
	{
		return "";
	}

	public java.util.Collection  __WL_getCmrBeansForCmrField(String cmrField)
	{
		return null;
	}

    public void __WL_setOperationsComplete(boolean value) {
        __WL_operationsComplete = value;
    }
    
    public boolean __WL_getOperationsComplete() {
        return __WL_operationsComplete;
    }

    public void __WL_setNonFKHolderRelationChange(boolean nonFKHolderRelationChange)
	{
	    if (__WL_debugLogger.isDebugEnabled())
		__WL_debug(
			"EBCurrency_lwok4s__WebLogic_CMP_RDBMS "+__WL_getPrimaryKey()+
			", setting __WL_nonFKHolderRelationChange = "+
			nonFKHolderRelationChange);
	    __WL_nonFKHolderRelationChange = nonFKHolderRelationChange;
	}

	public boolean __WL_getNonFKHolderRelationChange()
	{
	    return this.__WL_nonFKHolderRelationChange;
	}

	public void __WL_setM2NInsert( boolean isM2NInsert)
	{
	    if (__WL_debugLogger.isDebugEnabled())
		__WL_debug(
			"EBCurrency_lwok4s__WebLogic_CMP_RDBMS "+__WL_getPrimaryKey()+
			", setting __WL_m2NInsert = "+
			isM2NInsert);
	    __WL_m2NInsert = isM2NInsert;
	}

	public boolean __WL_getM2NInsert()
	{
	    return this.__WL_m2NInsert;
	}


    public void __WL_clearCMRFields() {
    }
    
    /**
     * Sets one field's loaded flag and marks the bean loaded even when value is false.
     */
    public void __WL_setLoaded(int position, boolean value) {
        __WL_isLoaded[position] = value;
        __WL_beanIsLoaded = true;
    }
    
		public void __WL_putCmrFieldInQueryCache(java.lang.String cacheName, weblogic.ejb.container.cache.QueryCacheKey cacheKey) 
	{
	}

    public boolean __WL_isConnected() {
        return __WL_isConnected;
    }
    public void __WL_setConnected(boolean value) {
        __WL_isConnected = value;
    }
	
	/**
	 * True once any setter, or a copy with toLoad false, changed a field since the last
	 * reinitialization.
	 */
	public boolean __WL_isModified()
	{
	    return __WL_beanIsModified;
	}

	public boolean __WL_beanIsLoaded()
	{
	    return __WL_beanIsLoaded;
	}



	//
	// primary key value validation
	//

	void pkCheck() throws javax.ejb.CreateException {
		// check the fields that are part of primary key
		if( __WL_isModified[0] == false ) {
			// Raised when currencyCode was not set through its setter during create; assigning the
			// field directly leaves the flag false and fails here.
			Loggable __WL_logger = EJBLogger.logpkNotSetLoggable("EBCurrency", "currencyCode");
			throw new javax.ejb.CreateException(__WL_logger.getMessage());
		}

	}

	/**
	 * Runs the superclass create under state 4, the only state in which setCurrencyCode is
	 * allowed. All fields start loaded with defaults, pkCheck then demands a key, and the key is
	 * returned; no row is written until ejbPostCreate.
	 */
	public java.lang.String ejbCreate()
		throws javax.ejb.CreateException
	{
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 4;


			for (int i=0; i < __WL_PROPERTY_COUNT; i++) {
				// this is an insert: all fields are being set
				// voila, they are all loaded
				__WL_isLoaded[i] = true;
				__WL_isModified[i] = false;
			}
			__WL_beanIsLoaded = true;
			
			// we set the flag here because
			// any changes achieved here need to be updated.
			__WL_modifiedBeanIsRegistered = true; 
			// Initialize single-valued, collection bean fields

			this.currencyDescription
			 = null;
			this.countryCode
			 = null;
			this.currencyCode
			 = null;
			this.decimalPlace
			 = 0;

			super.ejbCreate();


			pkCheck();
			java.lang.Object retVal=null;
			// Returns the key the superclass set, read from the field.
			return (java.lang.String) __WL_getPrimaryKey();
		}
		catch (javax.ejb.CreateException __WL_ex)
		{
			// CreateException, including the one from pkCheck, is rethrown unchanged instead of
			// being wrapped.
			throw __WL_ex;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}
	}

	/**
	 * Runs the superclass callback under state 8, then inserts the row at once when database
	 * operations are not ordered or no transaction is active; otherwise no insert happens here.
	 */
	public void ejbPostCreate()
		throws javax.ejb.CreateException
	{
		int prevState = __WL_method_state;

		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 8;
			super.ejbPostCreate();
			if ((__WL_pm.getOrderDatabaseOperations() == false) || 
			    (weblogic.transaction.TransactionHelper.getTransactionHelper().getTransaction() == null)) {
				__WL_create();
			}
		}
		catch (javax.ejb.CreateException __WL_ex)
		{
			throw __WL_ex;
		}
		catch (RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch (Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}

		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}
	}


	/**
	 * Inserts the bean's four values, expects exactly one affected row, then clears the modified
	 * flags and registration. An SQLException leads to an existence probe: a row with the key
	 * gives DuplicateKeyException, otherwise the original exception is rethrown.
	 */
	private java.lang.Object __WL_create ()
		throws java.lang.Exception 
	{
		if(__WL_debugLogger.isDebugEnabled())
			__WL_debug("called __WL_create.");

		java.sql.Connection conn = null;
		java.sql.PreparedStatement[] arrayPs = new java.sql.PreparedStatement[1];
		arrayPs[0] = null;
		java.lang.String[] sqlStrings = new java.lang.String[1];
		java.sql.ResultSet rs = null;
		java.lang.String primaryKey = null;
		int rowCount = 0;

		try
		{
		    primaryKey = currencyCode;
		    conn = __WL_pm.getConnection();

	if (__WL_debugLogger.isDebugEnabled())
		__WL_debug("__WL_create() got connection.");

		sqlStrings[0] = "INSERT INTO CURRENCY (CURRENCY_ISO_CODE, DECIMAL_PLACE, CURRENCY_COUNTRY, CURRENCY_DESC) VALUES (?, ?, ?, ?)";
				if ( __WL_debugLogger.isDebugEnabled() )
				{
					for(int i=0; i<1; i++) {
						__WL_debug("__WL_create() produced sqlString " + sqlStrings[i]);
					}
				}
				if(sqlStrings[0] != null)
			 	{
					arrayPs[0] =conn.prepareStatement(sqlStrings[0]);
				}
				// declare parameter values for inserts.
				 __WL_setBeanParamsForCreateArray(arrayPs, false);
			if ( __WL_debugLogger.isDebugEnabled() )
			{
				__WL_debug("__WL_create() about to execute sql.");
			}
			int affectedRows = arrayPs[0].executeUpdate();

			// This failure is a plain Exception, not an SQLException, so it skips the
			// duplicate-key probe and ejbPostCreate wraps it.
			if (affectedRows != 1)
			{
			    throw new Exception ("Failed to CREATE Bean.  Primary Key Value: '" + primaryKey + "'");
			}
			rowCount++;

			for (int i=0; i < __WL_isModified.length; i++) {
				__WL_isModified[i] = false;
			}
			__WL_modifiedBeanIsRegistered = false;

			__WL_perhapsReloadOptimisticColumn();
			return primaryKey;
		}
		catch (java.sql.SQLException __WL_ex)
		{
			// rowCount reaches 1 only after the insert succeeded, so the probe runs only when the
			// insert itself failed.
			if (rowCount != 1)
			{
				// checking on whether duplicate pk exists
				if ( __WL_debugLogger.isDebugEnabled() )
				{
					__WL_debug("__WL_create() checking for duplicate key " + primaryKey);
				}

				// lets see if it is a primary key violation
				boolean dupKey = false;
				try {
					dupKey = __WL_exists(primaryKey);
				} catch (Exception e) {
					// the existence check failed: throw the original exception
					throw __WL_ex;
				}

				if (dupKey)
				{
					Loggable __WL_logger = EJBLogger.logduplicateKeyFoundLoggable(
                                                    primaryKey.toString());
					throw new javax.ejb.DuplicateKeyException(__WL_logger.getMessage());
				}
				else
				{ 
	                		// not a duplicate key. 
	                		// rethrow. note that we rethrow the original sql exception
					throw __WL_ex;
				}
			}
			else
			{
		    		// rethrow original exception
		    		throw __WL_ex;
			}

		}
		finally {
			// Releases the statement and connection on success and failure alike.
			__WL_pm.releaseResultSet(rs);
			__WL_pm.releaseArrayResources(conn, arrayPs, null);
		}
	}
	/**
	 * Calls the superclass ejbRemove first, so a RemoveException from it stops before any SQL. It
	 * then deletes by the context's key, treats zero deleted rows as NoSuchEntityException, and
	 * resets the instance.
	 */
	public void ejbRemove()
		throws javax.ejb.RemoveException
	{
		java.sql.Connection conn = null;
		java.sql.PreparedStatement[] arrayPs = new java.sql.PreparedStatement[1];
		arrayPs[0] = null;
		java.lang.String[] sqlStrings = new java.lang.String[1];


		int prevState = __WL_method_state;
		try
		{
			__WL_method_state = 16;
			int updateStmtIdx = 0;
			if (__WL_debugLogger.isDebugEnabled())
			{
				__WL_debug("ejbRemove " + __WL_ctx.getPrimaryKey());
			}

			
			try
			{
				AllowedMethodsHelper.pushBean(this);
				super.ejbRemove();
			}
			finally
			{
				AllowedMethodsHelper.popBean();
			}

			try
			{
				java.lang.String pk = (java.lang.String) __WL_ctx.getPrimaryKey();
				conn = __WL_pm.getConnection();

		 sqlStrings[0] = "DELETE FROM CURRENCY WHERE CURRENCY_ISO_CODE = ?";
	if ( __WL_debugLogger.isDebugEnabled() )
	{
		for(int i=0; i<1; i++) {
			__WL_debug("ejbRemove() produced sqlString " + sqlStrings[i]);
		}
	}
		if(sqlStrings[0] != null)
	 	{
			arrayPs[0] =conn.prepareStatement(sqlStrings[0]);
		}
		// declare parameter values.
		__WL_setBeanParamsForDeleteArray(arrayPs, __WL_isModified, pk);
			for (int i=0; i<1; i++) {
				// Zero affected rows means the row was already gone.
				int affectedRows = arrayPs[i].executeUpdate();
				if (affectedRows == 0)
				{
					Loggable __WL_logger = EJBLogger.logbeanDoesNotExistLoggable("EBCurrency", pk.toString());
					throw new javax.ejb.NoSuchEntityException(__WL_logger.getMessage());
				}
			}

				// The instance keeps no values or flags of the deleted entity.
				__WL_initialize();
			}
			catch (RuntimeException __WL_ex)
			{
				if ( __WL_debugLogger.isDebugEnabled() )
				{
    					__WL_debug("rethrowing RuntimeException.");
					__WL_ex.printStackTrace();
				}
				throw __WL_ex;
			}
			catch (Exception __WL_ex)
			{
				if ( __WL_debugLogger.isDebugEnabled() )
				{
    					__WL_debug("wrapping Exception in PersistenceRuntimeException.");
					__WL_ex.printStackTrace();
				}
				throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
			}
			
		}
		finally {
			__WL_method_state = prevState;
			__WL_pm.releaseArrayResources(conn, arrayPs, null);
		}

	}
	/**
	 * Resets every field and flag before the superclass ejbLoad, so cached values are discarded
	 * and any getter used afterwards reads the row again.
	 */
	public void ejbLoad()
	{
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 16384;
			__WL_initialize();
			super .ejbLoad();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}

	}

	/**
	 * A store started by the container also unregisters the bean from the persistence manager.
	 */
	public void ejbStore()
	{
		__WL_store(true);
	}

	/**
	 * Runs the superclass ejbStore first so its changes are included, then writes an UPDATE of
	 * only the modified non-key columns. Zero updated rows give NoSuchEntityException; with
	 * nothing to write it returns early without touching the flags or the registration.
	 */
	public void __WL_store(boolean unregister)
	{
		java.sql.Connection conn = null;
		java.sql.PreparedStatement[] arrayPs = new java.sql.PreparedStatement[1];
		arrayPs[0]= null;
		int prevState = __WL_method_state;
		try
		{
			__WL_method_state = 32768;

			if (__WL_debugLogger.isDebugEnabled())
			{
				__WL_debug("ejbStore " + __WL_ctx.getPrimaryKey());
			}

			
			try
			{
				AllowedMethodsHelper.pushBean(this);
				super.ejbStore();
			}
			finally
			{
				AllowedMethodsHelper.popBean();
			}

			try
			{
		int cCount = 0;
		int nullCount = 0;
		int updateStmtIdx = 0;

			// form the update based on what has been modified
			int pLength = 0;
			String pk = (java.lang.String) __WL_ctx.getPrimaryKey();
			String sqlString = null;

			StringBuffer updateBuffer = new StringBuffer();

			int fieldsSet = 0;
			updateBuffer.setLength(0);
			// SET clauses are appended in the fixed order decimal places, country, description,
			// the same order __WL_setBeanParamsForUpdateArray binds.
			if ((__WL_isModified[1] == true))
			{
				if(fieldsSet > 0) 
				{ 
				    updateBuffer.append(", ");
				}
				updateBuffer.append("DECIMAL_PLACE = ? ");
				fieldsSet++;
			}
			if ((__WL_isModified[2] == true))
			{
				if(fieldsSet > 0) 
				{ 
				    updateBuffer.append(", ");
				}
				updateBuffer.append("CURRENCY_COUNTRY = ? ");
				fieldsSet++;
			}
			if ((__WL_isModified[3] == true))
			{
				if(fieldsSet > 0) 
				{ 
				    updateBuffer.append(", ");
				}
				updateBuffer.append("CURRENCY_DESC = ? ");
				fieldsSet++;
			}

			// cCount and pLength start at 0, so pLength equals the number of modified non-key
			// fields.
			pLength = fieldsSet + pLength + cCount;
			// We need to do an update if anything has been modified
			if(fieldsSet != 0)
			{
				if(conn == null)
				{
					conn = __WL_pm.getConnection();
				}
				
				if((fieldsSet != 0 ) && (updateBuffer.length() != 0))
				{
					sqlString = "UPDATE CURRENCY SET ";
				sqlString += updateBuffer.toString();
				sqlString += " WHERE CURRENCY_ISO_CODE = ?";
				if(__WL_debugLogger.isDebugEnabled())
					__WL_debug("WL_store sql: " + sqlString);
				arrayPs[updateStmtIdx] =conn.prepareStatement(sqlString);
				__WL_setBeanParamsForUpdateArray(arrayPs, __WL_isModified, pk, 0);
				int affectedRows = arrayPs[updateStmtIdx].executeUpdate();
				if (affectedRows == 0)
				{
					Loggable __WL_logger = EJBLogger.logbeanDoesNotExistLoggable("EBCurrency", pk.toString());
					throw new javax.ejb.NoSuchEntityException(__WL_logger.getMessage());
				}

				}
			}

			// There are no modified fields?
			if(pLength == 0)
			{
				if(__WL_debugLogger.isDebugEnabled())
				{
					__WL_debug("ejbStore: avoided a store.  ejbStore: complete");
				}
				return;
			}
	
			// Set the only fields that I can definitely set.
			for (int i=0; i< __WL_isModified.length; i++) {
				if( __WL_isModified[i] == true ) {
					// we have stored the bean now
					// setting all the modified fields to be loaded
					__WL_isModified[i] = false; 
					__WL_isLoaded[i] = true; 
				}
			}

			__WL_perhapsReloadOptimisticColumn();

			// The persistence manager is told to drop this bean only when the caller asks; the
			// local registered flag is cleared either way.
			if (unregister) {
		    		__WL_pm.unregisterModifiedBean(__WL_ctx.getPrimaryKey());
			}
			__WL_modifiedBeanIsRegistered = false;

			if(__WL_debugLogger.isDebugEnabled()){
				__WL_debug("ejbStore: complete");
			}
			return;
		}
		catch(RuntimeException __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("rethrowing RuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw __WL_ex;
		}
		catch(Exception __WL_ex)
		{
			if ( __WL_debugLogger.isDebugEnabled() )
			{
    				__WL_debug("wrapping Exception in PersistenceRuntimeException.");
				__WL_ex.printStackTrace();
			}
			throw new weblogic.ejb20.persistence.spi.PersistenceRuntimeException(__WL_ex);
		}
		
		}
		finally
		{
		    __WL_method_state = prevState;
		    __WL_pm.releaseArrayResources(conn, arrayPs, null);
		}
	}

	/**
	 * Runs the superclass passivation under state 64, then resets the instance so it carries no
	 * field values into its next use.
	 */
	public void ejbPassivate()
	{
		int prevState = __WL_method_state;
		try
		{
			AllowedMethodsHelper.pushBean(this);
			__WL_method_state = 64;
			super .ejbPassivate();
			__WL_initialize();
		}
		finally
		{
			__WL_method_state = prevState;
			AllowedMethodsHelper.popBean();
		}

	}

	/**
	 * Category values are not supported; any call throws AssertionError.
	 */
	public java.lang.Object  _WL__getCategoryValue()
	{
	    throw new AssertionError("Categories not supported!");
	}


	/**
	 * Every debug line starts with the class name in brackets so it can be found among other
	 * persistence output.
	 */
	private static void __WL_debug(String msg)
	{
		__WL_debugLogger.debug("[EBCurrency_lwok4s__WebLogic_CMP_RDBMS] " + msg);
	}

	private static void __WL_debug(String msg, Throwable ex)
	{
		__WL_debugLogger.debug("[EBCurrency_lwok4s__WebLogic_CMP_RDBMS] " + msg, ex);
	}

}

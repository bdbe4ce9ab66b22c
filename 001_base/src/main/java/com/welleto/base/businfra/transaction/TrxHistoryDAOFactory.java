package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * The Factory class that returns <code>TrxHistoryDAO</code>.
 * <p>
 * To get the class name, the class picks KEY
 * <code>com.welleto.transaction.trxhistory.dao</code> from property
 * manager. The key is retrieved by calling
 * <code>PropertyManager.getValue(KEY)</code> method. If null is found, default
 * class as <code>com.welleto.base.businfra.transaction.TrxHistoryDAO</code>
 * is used.
 */
public class TrxHistoryDAOFactory {
    /**
     * The key to get the implementation class name
     */
    private static final String KEY = "com.welleto.transaction.trxhistory.dao";

    /**
     * For logging purpose.
     */
    private static final TrxHistoryDAOFactory LOGOBJ = new TrxHistoryDAOFactory();

    /**
     * The class mapping of the class name to the Class
     */
    private static Hashtable CLASSMAP = new Hashtable();

    /**
     * Get the <code>TrxHistoryDAO</code> implementation class by getting the
     * KEY from the property file. If no entry is found, use the default class.
     * 
     * @return TrxHistoryDAO - the DAO class.
     * @exception TransactionException if any error such as class not found
     */
    public static TrxHistoryDAO getDAO() throws TransactionException {
        // Looks up the configured subclass name; with no entry the base DAO is built directly and
        // neither reflection nor the class cache is used.
        String className = PropertyManager.getValue(KEY);
        if (null == className) {
            DefaultLogger.info(LOGOBJ, "Unable to retrieve class from key: " + KEY);
            DefaultLogger.info(LOGOBJ, "Using Default Class: "
                            + "com.welleto.base.businfra.transaction.TrxHistoryDAO");

            return new TrxHistoryDAO();
        }

        Class clz = getDAOClass(className);
        try {
            // A configured class must declare a no-argument constructor; any lookup or creation
            // failure, including a class that is not a TrxHistoryDAO, is wrapped as a
            // TransactionException.
            Constructor con = clz.getDeclaredConstructor(new Class[] {});
            TrxHistoryDAO dao = (TrxHistoryDAO) con.newInstance(new Object[] {});
            return dao;
        }
        catch (Exception e) {
            // The cause is reduced to its text; the original exception is not chained.
            throw new TransactionException("Caught Exception: " + e.toString());
        }
    }

    /**
     * Get the <code>TrxHistoryDAO</code> implementation class by getting the
     * KEY from the property file. If no entry is found, use the default class.
     * The implementation class is created through its constructor taking the
     * caller.
     * 
     * @param caller of type Object. This object represents the caller.
     * @return TrxHistoryDAO - the DAO class.
     * @exception TransactionException if any error such as class notfound.
     */
    public static TrxHistoryDAO getDAO(Object caller) throws TransactionException {
        // Same lookup as getDAO(), but the configured class must declare a constructor taking
        // exactly one Object parameter.
        String className = PropertyManager.getValue(KEY);
        if (null == className) {
            DefaultLogger.info(LOGOBJ, "Unable to retrieve class from key: " + KEY);
            DefaultLogger.info(LOGOBJ, "Using Default Class: "
                            + "com.welleto.base.businfra.transaction.TrxHistoryDAO");

            return new TrxHistoryDAO(caller);
        }

        Class clz = getDAOClass(className);

        try {
            // The Object class is loaded once and cached in objectClass; the unsynchronised check
            // can at worst load it twice, which yields the same Class.
            Constructor con = clz.getDeclaredConstructor(new Class[] { ((objectClass == null)
                            ? (objectClass = loadClass("java.lang.Object")) : objectClass) });
            TrxHistoryDAO dao = (TrxHistoryDAO) con.newInstance(new Object[] { caller });
            return dao;
        }
        catch (Exception e) {
            throw new TransactionException("Caught Exception: " + e.toString());
        }
    }

    /**
     * Get the <code>Class</code> class for the given className. This method
     * call "Class.forName()" and map the retrieved class to the given
     * className.
     * 
     * @param className of type String the class name
     * @return Class the class object.
     */
    private synchronized static Class getDAOClass(String className) throws TransactionException {
        // Synchronized so concurrent callers share one Hashtable entry per class name; once
        // loaded, a class stays cached for the life of the factory class.
        Class clz = (Class) CLASSMAP.get(className);
        if (null == clz) {
            try {
                clz = Class.forName(className);
                CLASSMAP.put(className, clz);
            }
            catch (ClassNotFoundException ce) {
                throw new TransactionException("Class not found: " + ce.toString());
            }
        }
        return clz;
    }

    static Class objectClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // Object is always on the class path, so this path surfaces as an Error rather than a
            // checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

}

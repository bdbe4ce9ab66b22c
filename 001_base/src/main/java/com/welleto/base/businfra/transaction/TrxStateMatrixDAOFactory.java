package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * The Factory class that returns <code>TrxStateMatrixDAO</code>.
 * <p>
 * To get the class name, the class picks KEY
 * <code>com.welleto.transaction.statematrix.dao</code> from property
 * manager. The key is retrieved by calling
 * <code>PropertyManager.getValue(KEY)</code> method. If null is found, default
 * class as
 * <code>com.welleto.base.businfra.transaction.TrxStateMatrixDAO</code> is
 * used.
 */
public class TrxStateMatrixDAOFactory {
    /**
     * The key to get the implementation class name
     */
    private static final String KEY = "com.welleto.transaction.statematrix.dao";

    /**
     * For logging purpose.
     */
    private static final TrxStateMatrixDAOFactory LOGOBJ = new TrxStateMatrixDAOFactory();

    /**
     * The class mapping of the class name to the Class
     */
    private static Hashtable CLASSMAP = new Hashtable();

    /**
     * Get the <code>TrxStateMatrixDAO</code> implementation class by getting
     * the KEY from the property file. If no entry is found, use the default
     * class.
     * 
     * @return TrxStateMatrixDAO - the DAO class.
     * @exception TransactionException if any error such as class not found
     */
    public static TrxStateMatrixDAO getDAO() throws TransactionException {
        // Looks up the configured subclass; with no entry the base DAO is built without reflection
        // or caching.
        String className = PropertyManager.getValue(KEY);
        if (null == className) {
            DefaultLogger.info(LOGOBJ, "Unable to retrieve class from key: " + KEY);
            DefaultLogger.info(LOGOBJ, "Using Default Class: "
                            + "com.welleto.base.businfra.transaction.TrxStateMatrixDAO");

            return new TrxStateMatrixDAO();
        }

        Class clz = getDAOClass(className);
        try {
            // The configured class must declare a no-argument constructor and be a
            // TrxStateMatrixDAO, or the failure is wrapped as a TransactionException.
            Constructor con = clz.getDeclaredConstructor(new Class[] {});
            TrxStateMatrixDAO dao = (TrxStateMatrixDAO) con.newInstance(new Object[] {});
            return dao;
        }
        catch (Exception e) {
            throw new TransactionException("Caught Exception: " + e.toString());
        }
    }

    /**
     * Get the <code>TrxStateMatrixDAO</code> implementation class by getting
     * the KEY from the property file. If no entry is found, use the default
     * class. The implementation class is created through its constructor
     * taking the caller.
     * 
     * @param caller of type Object. This object represents the caller.
     * @return TrxStateMatrixDAO - the DAO class.
     * @exception TransactionException if any error such as class notfound.
     */
    public static TrxStateMatrixDAO getDAO(Object caller) throws TransactionException {
        // Same lookup, but the configured class must declare a constructor taking one Object
        // parameter, which receives the caller.
        String className = PropertyManager.getValue(KEY);
        if (null == className) {
            DefaultLogger.info(LOGOBJ, "Unable to retrieve class from key: " + KEY);
            DefaultLogger.info(LOGOBJ, "Using Default Class: "
                            + "com.welleto.base.businfra.transaction.TrxStateMatrixDAO");

            return new TrxStateMatrixDAO(caller);
        }

        Class clz = getDAOClass(className);

        try {
            // The Object class is loaded on first use and kept in objectClass for later calls.
            Constructor con = clz.getDeclaredConstructor(new Class[] { ((objectClass == null)
                            ? (objectClass = loadClass("java.lang.Object")) : objectClass) });
            TrxStateMatrixDAO dao = (TrxStateMatrixDAO) con.newInstance(new Object[] { caller });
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
        // Synchronized so the Hashtable holds one entry per class name; loaded classes are never
        // removed from it.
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
            // Loading Object cannot normally fail, so failure is raised as an Error carrying the
            // original cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

}

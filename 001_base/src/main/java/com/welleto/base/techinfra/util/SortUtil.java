/*
 * Sorts arrays or lists of objects by the values their public no-argument "get" + column methods
 * return, comparing the columns in the given order. The static sortObject methods resolve those
 * getters through a shared cache keyed by class and column names, then hand a comparator to
 * Arrays.sort or Collections.sort. An instance is itself a Comparator: its constructor resolves
 * the getters at once and throws IllegalStateException for a missing one. Its compare looks them
 * up again through the cache if the soft reference has been cleared. Every path ends in doCompare.
 */
package com.welleto.base.techinfra.util;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Utility class for using reflection to sort an array (or a List) of objects.
 */
public class SortUtil implements Comparator {
    /**
     * Maps a CacheKey to the getter array for that class and column list. The synchronized wrapper
     * lets concurrent sortObject calls share it.
     */
    private static final Map classMethodsCache = Collections.synchronizedMap(new WeakHashMap(128));

    /**
     * A soft reference lets the lookup array be garbage collected under memory pressure, so
     * compare then looks the methods up again.
     */
    private SoftReference sortedMethodReference;

    /**
     * Kept with sortColumns so compare can rebuild the getter array after the soft reference is
     * cleared.
     */
    private Class sortClass;

    private String[] sortColumns;

    /**
     * Matches on class name and on the column names' contents rather than array identity, so two
     * separately built arrays {"Name","Age"} find the same cache entry.
     */
    static class CacheKey {
        private Class clazz;

        private String[] sortColumns;

        public CacheKey(Class clazz, String[] sortColumns) {
            this.clazz = clazz;
            this.sortColumns = sortColumns;
        }

        /**
         * Mixes the class name hash with an ordered hash of the columns, consistent with equals;
         * {"A","B"} and {"B","A"} give different keys, as sort order differs.
         */
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((clazz == null) ? 0 : clazz.getName().hashCode());
            int sortColumnHashCode = 1;
            for (int i = 0; i < sortColumns.length; i++) {
                sortColumnHashCode = prime * sortColumnHashCode
                        + ((sortColumns[i] == null) ? 0 : sortColumns[i].hashCode());
            }
            result = prime * result + sortColumnHashCode;
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final CacheKey other = (CacheKey) obj;
            if (clazz == null) {
                if (other.clazz != null) {
                    return false;
                }
            }
            else if (!clazz.getName().equals(other.clazz.getName())) {
                return false;
            }
            if (!Arrays.equals(sortColumns, other.sortColumns)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The list is copied to an array only so the next constructor can read the first element's
     * class; the list must not be empty.
     */
    public SortUtil(List c, String[] sortColumns) {
        this(c.toArray(), sortColumns);
    }

    /**
     * The first element's class decides which getters are used, so obj must hold at least one
     * element or obj[0] throws ArrayIndexOutOfBoundsException.
     */
    public SortUtil(Object[] obj, String[] sortColumns) {
        this(obj[0].getClass(), sortColumns);
    }

    /**
     * For a column "Name" this finds the public method getName() with no parameters, inherited
     * ones included; it bypasses the shared cache.
     */
    public SortUtil(Class clazz, String[] sortColumns) {
        final Method[] sortMethods = new Method[sortColumns.length];

        // The counter advances only after a successful lookup; every failure throws, so the loop
        // cannot repeat an index.
        for (int i = 0; i < sortColumns.length;) {
            try {
                sortMethods[i] = clazz.getMethod(new StringBuffer().append("get").append(sortColumns[i]).toString(),
                        null);
                i++;
            }
            catch (NoSuchMethodException ex) {
                throw new IllegalStateException(new StringBuffer()
                        .append("cannot find the method get")
                        .append(sortColumns[i])
                        .append(" in the class [")
                        .append(clazz)
                        .append("]")
                        .toString());
            }
            catch (SecurityException ex) {
                throw new IllegalStateException(new StringBuffer()
                        .append("failed to find the method get")
                        .append(sortColumns[i])
                        .append(" in the class [")
                        .append(clazz)
                        .append("], nested exception is ")
                        .append(ex)
                        .toString());
            }
        }
        // The instance keeps its own getter array softly, while sortColumns is stored as passed
        // and later used to rebuild it.
        this.sortedMethodReference = new SoftReference(sortMethods);
        this.sortClass = clazz;
        this.sortColumns = sortColumns;
    }

    /**
     * As perform caching for invoked methods, use this one time only
     * 
     * @param obj
     * @param sortColumns
     */
    public static void sortObject(Object[] obj, final String[] sortColumns) {
        // An empty array needs no sorting.
        if (obj.length == 0) {
            return;
        }
        // Getters come from the first element's class, so every other element must be an instance
        // of each getter's declaring class for invoke to succeed.
        final Method[] sortMethods = getMethodsForClassAndSortColumns(obj[0].getClass(), sortColumns);

        // The comparator captures the resolved getter array, so no lookup happens per comparison;
        // Arrays.sort on objects is stable, so ties keep their input order.
        Arrays.sort(obj, new Comparator() {
            public int compare(Object thisObject, Object thatObject) {
                return SortUtil.doCompare(thisObject, thatObject, sortMethods);
            }
        });
    }

    public static void sortObject(final List c, final String[] sortColumns) {
        // An empty list is left untouched, which also avoids reading a first element that does not
        // exist.
        if (c.isEmpty()) {
            return;
        }
        final Method[] sortMethods = getMethodsForClassAndSortColumns(c.toArray()[0].getClass(), sortColumns);

        // Collections.sort sorts the list in place and is stable, as with the array form.
        Collections.sort(c, new Comparator() {
            public int compare(Object thisObject, Object thatObject) {
                return SortUtil.doCompare(thisObject, thatObject, sortMethods);
            }
        });
    }

    public int compare(Object a, Object b) {
        // After the getters were reclaimed, the rebuilt array is wrapped in a fresh soft reference
        // for later calls.
        Method[] sortMethods = (Method[]) sortedMethodReference.get();
        if (sortMethods == null) {
            sortMethods = getMethodsForClassAndSortColumns(sortClass, sortColumns);
            sortedMethodReference = new SoftReference(sortMethods);
        }

        return doCompare(a, b, sortMethods);
    }

    /**
     * On a miss it builds the array and stores it. The get and put are separate calls, so two
     * threads missing together may each build an equal array, and the last put stays.
     */
    private static Method[] getMethodsForClassAndSortColumns(Class clazz, String[] sortColumns) {
        CacheKey key = new CacheKey(clazz, sortColumns);
        Method[] methods = (Method[]) classMethodsCache.get(key);

        if (methods == null) {
            methods = new Method[sortColumns.length];

            for (int i = 0; i < sortColumns.length;) {
                try {
                    methods[i] = clazz.getMethod(new StringBuffer().append("get").append(sortColumns[i]).toString(),
                            null);
                    i++;
                }
                catch (NoSuchMethodException ex) {
                    throw new IllegalStateException(new StringBuffer().append("cannot find the method get")
                            .append(sortColumns[i])
                            .append(" in the class [")
                            .append(clazz)
                            .append("]")
                            .toString());
                }
                catch (SecurityException ex) {
                    throw new IllegalStateException(new StringBuffer().append("failed to find the method get")
                            .append(sortColumns[i])
                            .append(" in the class [")
                            .append(clazz)
                            .append("], nested exception is ")
                            .append(ex)
                            .toString());
                }
            }
            classMethodsCache.put(key, methods);
        }
        return methods;
    }

    /**
     * Walks the columns in order and returns the first nonzero result. With columns
     * {"LastName","FirstName"}, two objects whose last name is "Lee" fall through to the
     * first-name comparison. It returns 0 when every column ties or the list of columns is empty.
     */
    private static int doCompare(Object thisObject, Object thatObject, Method[] sortMethods) {
        int retValue = 0;

        for (int i = 0; i < sortMethods.length; i++) {
            try {
                Object thisObjectValue = sortMethods[i].invoke(thisObject, null);
                Object thatObjectValue = sortMethods[i].invoke(thatObject, null);

                // A null value sorts before any other value. Only the first value is checked to
                // be comparable.
                if (thisObjectValue == null || thatObjectValue == null) {
                    // Worked case: this null and that "x" gives 0 - 1 = -1; both null gives 0, so
                    // the next column decides.
                    retValue = (thisObjectValue == null ? 0 : 1) - (thatObjectValue == null ? 0 : 1);
                }
                else if (!(thisObjectValue instanceof Comparable)) {
                    throw new IllegalStateException(new StringBuffer().append(thisObjectValue)
                            .append(" not a instance of comparable ")
                            .toString());
                }
                else {
                    retValue = ((Comparable) thisObjectValue).compareTo((Comparable) thatObjectValue);
                }

                // A tie on this column moves on to the next getter; only a difference ends the
                // loop early.
                if (retValue != 0) {
                    return retValue;
                }
            }
            catch (IllegalAccessException ex) {
                throw new IllegalStateException(new StringBuffer().append("failed to access method [")
                        .append(sortMethods[i].getName())
                        .append("] on class [")
                        .append(thisObject.getClass())
                        .append("], nested exception is ")
                        .append(ex)
                        .toString());
            }
            catch (InvocationTargetException ex) {
                // The message reports the getter's own exception, taken from getCause, rather than
                // the reflective wrapper.
                throw new IllegalStateException(new StringBuffer().append("failed to access method [")
                        .append(sortMethods[i].getName())
                        .append("] on class [")
                        .append(thisObject.getClass())
                        .append("], nested exception is ")
                        .append(ex.getCause())
                        .toString());
            }
        }
        return retValue;
    }
}

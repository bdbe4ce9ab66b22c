package com.welleto.base.techinfra.util;

import java.lang.reflect.Field;

/**
 * Utility class to perform some reflection operations.
 * 
 * 
 */
public class ReflectionUtil {

    /**
     * Get the int value of the static field given its class name and field
     * name.
     * 
     * @param fieldStr -
     *            field name with class name.
     * @return the value of the field
     */
    public static int getIntFieldValueFromString(String fieldStr) {
        try {
            // The text before the last dot is the fully qualified class name; with no dot,
            // substring throws and -1 is returned.
            int index = fieldStr.lastIndexOf(".");

            // Get the class.
            String classStr = fieldStr.substring(0, index);
            Class c = Class.forName(classStr);

            // Get the field.
            String fieldName = fieldStr.substring(index + 1);
            Field field = c.getField(fieldName);

            // Get the value.
            return field.getInt(c);
        }
        catch (Throwable t) {
            t.printStackTrace();
            // -1 is returned on any failure and cannot be told apart from a field whose value is
            // -1.
            return -1;
        }
    }
}

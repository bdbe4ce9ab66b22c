package com.welleto.base.techinfra.util;

import com.welleto.base.techinfra.exception.OFAException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies bean properties between value objects and entity beans through their accessors.
 */
public final class AccessorUtil {

	/**
	 * Copies every property that the target can set and the source can read with the same type.
	 * A property whose value is already equal on the target is not set again, so an entity
	 * bean's primary key is left alone.
	 * 
	 * @param from the object to read
	 * @param to the object to write
	 */
	public static void copyValue(Object from, Object to) {
		try {
			Map readers = new HashMap();
			// Only readable source properties are kept, by name, to be matched with the target's.
			PropertyDescriptor[] source = Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors();
			for (int i = 0; i < source.length; i++) {
				if (source[i].getReadMethod() != null) {
					readers.put(source[i].getName(), source[i]);
				}
			}
			BeanInfo info = Introspector.getBeanInfo(to.getClass());
			PropertyDescriptor[] target = info.getPropertyDescriptors();
			for (int i = 0; i < target.length; i++) {
				Method setter = target[i].getWriteMethod();
				PropertyDescriptor reader = (PropertyDescriptor) readers.get(target[i].getName());
				// A property is copied only when both sides have it under the same name with the
				// same type. Any other is skipped silently. The class property from getClass has
				// no setter, so it never copies.
				if (setter == null || reader == null || !target[i].getPropertyType().equals(reader.getPropertyType())) {
					continue;
				}
				Object value = reader.getReadMethod().invoke(from, null);
				Method getter = target[i].getReadMethod();
				// The target is read first so an equal value is not set again. A target property
				// with no getter is always written.
				if (getter != null) {
					Object current = getter.invoke(to, null);
					if (current == null ? value == null : current.equals(value)) {
						continue;
					}
				}
				setter.invoke(to, new Object[] { value });
			}
		}
		catch (Exception e) {
			// Any failure, whether introspection, reflection or an accessor that throws, becomes
			// an unchecked OFAException naming both classes.
			throw new OFAException("Cannot copy the properties of " + from.getClass().getName() + " to "
					+ to.getClass().getName(), e);
		}
	}
}

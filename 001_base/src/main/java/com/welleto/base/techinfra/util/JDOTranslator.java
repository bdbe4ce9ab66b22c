package com.welleto.base.techinfra.util;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Generic JavaBean serializer. Behaves in much the same way that the
 * XMLEncoder class does. However, it also does some additional
 * translation to the output data in order to make it more legibly for humans.
 */
public class JDOTranslator {

	/**
	 * Shared by every date written; a non-default format also writes its pattern as a format
	 * attribute on the element.
	 */
	protected DateFormat dateFormat;

	protected boolean dateFormatIsDefault;

	protected Object[] getParams;

	/**
	 * Accumulates the document being written; cleared once a top-level writeObject call has
	 * returned its result.
	 */
	protected StringBuffer outputString;

	protected boolean writeAttributes;

	public static final int WRITE_AS_ATTRIBUTE = 1;

	public static final int WRITE_AS_ELEMENT = 2;

	public static final int WRITE_AS_INDEXED_ELEMENT = 3;

	public JDOTranslator() {
		dateFormat = SimpleDateFormat.getDateInstance();
		dateFormatIsDefault = true;
		getParams = new Object[0];
		outputString = new StringBuffer();
	}

	synchronized void setDateFormat(DateFormat fmt) {
		dateFormat = fmt;
		dateFormatIsDefault = false;
	}

	public String writeObject(String rootName, Object ob) throws IOException {
		String tagName = rootName;
		if (tagName == null) {
			return null;
		}
		int start = outputString.length();
		outputString.append("<");
		outputString.append(tagName);
		// Two passes over the same bean: the first emits only attribute-style properties inside
		// the open tag, the second only child elements.
		writeObjectFields(tagName, ob, WRITE_AS_ATTRIBUTE); // Write attributes,
															// if any.
		outputString.append(">\n");
		writeObjectFields(tagName, ob, WRITE_AS_ELEMENT); // Get the sub-
															// elements if any
		outputString.append("</");
		outputString.append(tagName);
		outputString.append(">\n");
		String result = outputString.substring(start);
		if (start == 0) {
			outputString.setLength(0);
		}
		return result;
	}

	public void writeObjectFields(String xmlTagName, Object ob, int writeType) throws IOException {
		if (ob == null) {
			return;
		}
		try {
			// Stopping introspection at Object excludes getClass from the property list.
			BeanInfo info = Introspector.getBeanInfo(ob.getClass(), objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);

			PropertyDescriptor[] props = info.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				if (props[i] instanceof IndexedPropertyDescriptor) {
					if (writeType == WRITE_AS_ELEMENT) // Only write arrays as
														// elements.
					{
						writeIndexedProperty(xmlTagName, ob, (IndexedPropertyDescriptor) props[i]);
					}
				}
				else if (props[i].getReadMethod() != null) {
					String amtMethod = props[i].getReadMethod().toString();
					// Compared against the full reflective signature, so this skip works only
					// while that method keeps exactly this declaration.
					if (!amtMethod.equals("public double com.welleto.base.businfra.currency.Amount.getAmount()")) {
						writeProperty(xmlTagName, ob, props[i], writeType);
					}
				}
			}
		}
		catch (IntrospectionException exc) {
			throw new IOException("Got introspection exception " + exc.toString());
		}
	}

	/**
	 * We require that an Object have a "get" method defined for a property in
	 * order for it to be written by this class.
	 */
	public void writeProperty(String xmlTagName, Object ob, PropertyDescriptor prop, int writeType) throws IOException {
		try {
			Method reader = prop.getReadMethod();
			if (reader == null) {
				// This is a Write-Only method. Ignore it.
				return;
			}

			Object propValue = reader.invoke(ob, getParams);
			writePropertyValue(xmlTagName, propValue, prop, writeType);
		}
		catch (InvocationTargetException exc) {
			throw new IOException("Unable to read property " + prop.getName() + ": " + exc.toString());
		}
		catch (IllegalAccessException exc) {
			throw new IOException("Unable to read property " + prop.getName() + ": " + exc.toString());
		}
	}

	/**
	 * We require that an Object have a "get" method defined for a property in
	 * order for it to be written by this class.
	 */
	public void writeIndexedProperty(String xmlTagName, Object ob, IndexedPropertyDescriptor prop) throws IOException {
		try {
			Method reader = prop.getReadMethod();
			if (reader == null) {
				// This is a Write-only property. Ignore it.
				return;
			}

			// Kept as Object so that an indexed property backed by a primitive array is also
			// accepted.
			Object propValues = reader.invoke(ob, getParams);
			writePropertyValue(xmlTagName, propValues, prop, WRITE_AS_INDEXED_ELEMENT);
		}
		catch (InvocationTargetException exc) {
			throw new IOException("Unable to read property " + prop.getName() + ": " + exc.toString());
		}
		catch (IllegalAccessException exc) {
			throw new IOException("Unable to read property " + prop.getName() + ": " + exc.toString());
		}
	}

	public void writePropertyValue(String xmlTagName, Object propValue, PropertyDescriptor prop, int writeType)
			throws IOException {
		// Special processing if the property type is an Array.
		Class type = prop.getPropertyType();
		// Each element is written with the component type, so an array of Strings becomes repeated
		// sibling elements with the same tag.
		if (type.isArray() && propValue != null) {
			type = type.getComponentType();
			int len = Array.getLength(propValue);
			for (int i = 0; i < len; i++) {
				Object realValue = Array.get(propValue, i);
				writePropertyValueByType(xmlTagName, realValue, prop, writeType, type);
			}
		}
		else {
			writePropertyValueByType(xmlTagName, propValue, prop, writeType, type);
		}
	}

	public void writePropertyValueByType(String xmlTagName, Object propValue, PropertyDescriptor prop, int writeType,
			Class type) throws IOException {
		if (type.equals(Integer.TYPE) || type.equals(Long.TYPE) || type.equals(Short.TYPE)
				|| type.equals(Byte.TYPE) || type.equals(Boolean.TYPE) || type.equals(Float.TYPE)
				|| type.equals(Double.TYPE) || type.equals(Character.TYPE) || Character.class.isAssignableFrom(type)
				|| (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).isAssignableFrom(type)
				|| (longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).isAssignableFrom(type)
				|| (shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).isAssignableFrom(type)
				|| (byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).isAssignableFrom(type)
				|| (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass).isAssignableFrom(type)
				|| (floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).isAssignableFrom(type)
				|| (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).isAssignableFrom(type)
				|| (bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal")) : bigDecimalClass)
						.isAssignableFrom(type)) {
			if (propValue != null) {
				writeBasicType(xmlTagName, prop.getName(), propValue, writeType);
			}
		}
		else if ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)
				.isAssignableFrom(type)) {
			if (propValue != null) {
				append(xmlTagName, prop.getName(), propValue, writeType);
			}
		}
		else if ((dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass)
				.isAssignableFrom(type)) {
			if (propValue != null) {
				writeDate(xmlTagName, prop.getName(), propValue, writeType);
			}
		}
		else if (writeType == WRITE_AS_ELEMENT || writeType == WRITE_AS_INDEXED_ELEMENT) {
			if (propValue != null) {
				writeObject(prop.getName(), propValue);
			}
		}
	}

	/**
	 * Write a basic Java data type.
	 */
	public void writeBasicType(String xmlTagName, String propName, Object propValue, int writeType) throws IOException {
		String tagName = propName;
		if (tagName == null) {
			return;
		}
		// In attribute mode a value is written only during the WRITE_AS_ATTRIBUTE pass; in element
		// mode only during the other passes, so each value appears once.
		if ((writeAttributes || writeAsAttribute(xmlTagName, tagName)) && writeType != WRITE_AS_INDEXED_ELEMENT) {
			if (writeType != WRITE_AS_ATTRIBUTE) {
				return;
			}
			outputString.append(" ");
			outputString.append(tagName);
			outputString.append("=\"");
			outputString.append(propValue.toString());
			outputString.append("\"");
		}
		else {
			if (writeType != WRITE_AS_ATTRIBUTE) {
				outputString.append("<");
				outputString.append(tagName);
				outputString.append(">");
				outputString.append(propValue.toString());
				outputString.append("</");
				outputString.append(tagName);
				outputString.append(">\n");
			}
		}
	}

	/**
	 * Write a String.
	 */
	public void append(String xmlTagName, String propName, Object propValue, int writeType) throws IOException {
		String tagName = propName;
		if (tagName == null) {
			return;
		}
		if ((writeAttributes || writeAsAttribute(xmlTagName, tagName)) && writeType != WRITE_AS_INDEXED_ELEMENT) {
			if (writeType != WRITE_AS_ATTRIBUTE) {
				return;
			}
			outputString.append(" ");
			outputString.append(tagName);
			outputString.append("=\"");
			outputString.append(escapeAttribute((String) propValue));
			outputString.append("\"");
		}
		else {
			if (writeType != WRITE_AS_ATTRIBUTE) {
				outputString.append("<");
				outputString.append(tagName);
				outputString.append(">");

				String propString = (String) propValue;
				// The CDATA path is only taken for text with markup characters; such text
				// containing "]]>" would close the section early. Attribute values are escaped
				// separately.
				if ((propString.indexOf('<') >= 0) || (propString.indexOf('>') >= 0)
						|| (propString.indexOf('&') >= 0)) {
					// uses XML CDATA.
					outputString.append("<![CDATA[\n");
					outputString.append(propString);
					outputString.append("]]>\n");
				}
				else {
					outputString.append(propString);
				}

				outputString.append("</");
				outputString.append(tagName);
				outputString.append(">\n");
			}
		}
	}

	private static String escapeAttribute(String value) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch == '&') {
				buf.append("&amp;");
			}
			else if (ch == '<') {
				buf.append("&lt;");
			}
			else if (ch == '>') {
				buf.append("&gt;");
			}
			else if (ch == '"') {
				buf.append("&quot;");
			}
			else {
				buf.append(ch);
			}
		}
		return buf.toString();
	}

	/**
	 * Write a Date object.
	 */
	public void writeDate(String xmlTagName, String propName, Object propValue, int writeType) throws IOException {
		String tagName = propName;
		if (tagName == null) {
			return;
		}
		if ((writeAttributes || writeAsAttribute(xmlTagName, tagName)) && writeType != WRITE_AS_INDEXED_ELEMENT) {
			if (writeType == WRITE_AS_ATTRIBUTE) {
				outputString.append(" ");
				outputString.append(tagName);
				outputString.append("=\"");
				outputString.append(dateFormat.format((Date) propValue));
				outputString.append("\"");
			}
		}
		else {
			if (writeType != WRITE_AS_ATTRIBUTE) {
				outputString.append("<");
				outputString.append(tagName);
				if (!dateFormatIsDefault) {
					try {
						// Only a SimpleDateFormat can report its pattern; any other DateFormat
						// writes the value without a format attribute.
						SimpleDateFormat fmt = (SimpleDateFormat) dateFormat;
						outputString.append(" format=\"");
						outputString.append(fmt.toPattern());
						outputString.append("\"");
					}
					catch (ClassCastException exc) {
						// not a SimpleDateFormat; no pattern is written
					}
				}

				outputString.append(">");
				outputString.append(dateFormat.format((Date) propValue));
				outputString.append("</");
				outputString.append(tagName);
				outputString.append(">\n");
			}
		}
	}

	/**
	 * Strips an identifier of any "-_.:" characters, and returns it as a
	 * lowercase string.
	 */
	public String stripName(String name) {
		StringBuffer stripped = new StringBuffer();
		int len = name.length();
		for (int i = 0; i < len; i++) {
			char ch = Character.toLowerCase(name.charAt(i));
			if ((ch != '-') && (ch != '_') && (ch != '.') && (ch != ':')) {
				stripped.append(ch);
			}
		}
		return stripped.toString();
	}

	/**
	 * Returns true if the attribute described by "elementName" and
	 * "attributeName" should be represented as an XML attribute rather than an
	 * XML sub-element.
	 * 
	 * This method should be overridden to modify the behavior of the default
	 * class.
	 * 
	 * @param elementName
	 *            The property name of the element that contains this attribute,
	 *            or null.
	 * @return true if this attribute is to be set as an XML attribute, or false
	 *         otherwise.
	 */
	public boolean writeAsAttribute(String elementName, String attributeName) {
		return false; // Default.
	}

	/**
	 * Loads the named class; the result is cached in the static fields below.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// The error is a NoClassDefFoundError so that callers need not handle a checked
			// exception; its cause keeps the original ClassNotFoundException.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Lazily filled on first use; initialization is not synchronized, but any race only loads the
	 * same Class twice.
	 */
	static Class objectClass;

	static Class integerClass;

	static Class longClass;

	static Class shortClass;

	static Class byteClass;

	static Class booleanClass;

	static Class floatClass;

	static Class doubleClass;

	static Class bigDecimalClass;

	static Class stringClass;

	static Class dateClass;

}

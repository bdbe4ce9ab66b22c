/*
 * Holds a DN and a lazily created Hashtable mapping each attribute name to a Vector of values;
 * getAttributes returns that table itself, so changes callers make to it change the entry.
 */
package com.welleto.base.businfra.login;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Wrapper class to an LDAP entry.
 *
 */

public class LDAPEntry {
	private String _dn = null;

	private Hashtable _attrs = null;

	public LDAPEntry(String dn) {
		_dn = dn;
	}

	public String getDN() {
		return _dn;
	}

	public void setDN(String value) {
		_dn = value;
	}

	public Hashtable getAttributes() {
		if (_attrs == null) {
			_attrs = new Hashtable();
		}
		return _attrs;
	}

	/**
	 * Appends to the existing Vector or starts a new one. Example: adding mail twice gives one
	 * Vector with two values.
	 */
	public void addAttributeValue(String attrName, Object attrValue) {

		Vector attrValues = null;
		if (getAttributes().containsKey(attrName)) {
			attrValues = (Vector) getAttributes().get(attrName);
			attrValues.addElement(attrValue);
		}
		else {
			attrValues = new Vector();
			attrValues.addElement(attrValue);
		}
		getAttributes().put(attrName, attrValues);

	}

	public void setAttributeValue(String attrName, Vector values) {
		getAttributes().put(attrName, values);
	}

	public Enumeration attributeNames() {
		return getAttributes().keys();
	}

	/**
	 * Returns null for a name that was never added.
	 */
	public Vector getAttributeValues(String attrName) {
		return (Vector) getAttributes().get(attrName);
	}

}

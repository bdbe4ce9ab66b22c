/*
 * Holds a user's login entry as a Hashtable of attribute names to values, plus a persistent flag.
 * get() casts to String, so a non-String value placed through setAttributes would fail there.
 */
package com.welleto.base.businfra.login;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The application's persistent entity (welleto.login.persistententity.user): a user's login entry
 * as attribute name -> String value.
 */
public class UserEntry implements IPersistentEntity, Serializable {

	private Hashtable attributes = new Hashtable();

	private boolean persistent;

	public boolean isPersistent() {
		return persistent;
	}

	public void setIsPersistent(boolean value) {
		persistent = value;
	}

	/**
	 * Replaces the whole map rather than copying into it.
	 */
	public void setAttributes(Hashtable values) {
		attributes = values;
	}

	public Hashtable getAttributes() {
		return attributes;
	}

	String get(String name) {
		return (String) attributes.get(name);
	}

	void put(String name, String value) {
		attributes.put(name, value);
	}
}

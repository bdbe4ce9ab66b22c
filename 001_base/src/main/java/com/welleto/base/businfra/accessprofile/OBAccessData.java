/*
 * Keeps object arrays keyed by the class name of their element type, so one instance can carry
 * several lists.
 */
package com.welleto.base.businfra.accessprofile;

import java.util.HashMap;

/**
 * A concrete implementation of IAccessData
 */
public class OBAccessData implements IAccessData {
	private HashMap _dataStore = null;

	public OBAccessData(Object[] objList, Class objType) {
		_dataStore = new HashMap();
		setObjectList(objList, objType);
	}

	public void setObjectList(Object[] objList, Class objType) {
		// A later call with the same type replaces the earlier array.
		_dataStore.put(objType.getName(), objList);
	}

	public Object[] getObjectList(Class objType) {
		return (Object[]) _dataStore.get(objType.getName());
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(" IAccessData: ").append(_dataStore.toString());
		return buf.toString();
	}

}

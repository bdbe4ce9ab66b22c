package com.welleto.base.techinfra.persistable;

import java.io.Serializable;

/**
 * This interface is the interface which needs to be implemented by the object
 * to be persisted. This class should not be instantiated.
 */
public interface IPersistable extends Serializable {
	/**
	 * Method which retrieves the unique name of the object to be persisted.
	 *
	 * @return String
	 */
	public String getPersistableObjName();
}

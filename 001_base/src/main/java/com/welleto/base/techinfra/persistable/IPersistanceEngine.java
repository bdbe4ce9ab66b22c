package com.welleto.base.techinfra.persistable;

import com.welleto.base.techinfra.util.PropertyUtil;

/**
 *
 * This is the interface for all the persistance engines. The engines are to be
 * used only by the <code>PersistanceController</code> to persist an object.
 */
public interface IPersistanceEngine {
	/**
	 * Method to initialize the engine.
	 *
	 * @return int - status code of the initialization
	 * @param prop PropertyUtil for Properties
	 */
	public int init(PropertyUtil prop);

	/**
	 * Method to persist the object.
	 *
	 * @param obj IPersistable
	 * @return int - 0 if successful, else other values
	 */
	public int persist(IPersistable obj);
}

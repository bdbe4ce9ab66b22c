package com.welleto.base.techinfra.util;

import java.io.Serializable;

/**
 * Describes the 'Name' interface.
 */
public interface IName extends Serializable {

	/**
	 * Get the name.
	 * 
	 * @return Value of m_Name.
	 */
	public String getName();

	/**
	 * Get the value of ID.
	 * 
	 * @return value of ID.
	 */
	public String getID();

	/**
	 * Set the value of m_Name.
	 * 
	 * @param v
	 *            Value to assign to m_Name.
	 */
	public void setName(String v);

	/**
	 * Set the value of m_ID.
	 * 
	 * @param v
	 *            Value to assign to m_ID.
	 */
	public void setID(String v);

}

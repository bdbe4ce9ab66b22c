package com.welleto.base.techinfra.propertyfile;

import java.util.Properties;

/**
 * This interface defines the method to be impelemented by a property loader,
 * such as a file property loader or datbase property loader.
 */
public interface IPropertyLoader {
	/**
	 * This is a load method to be implemented by the class.
	 *
	 * @return Properties object loaded
	 */
	public Properties load();

}

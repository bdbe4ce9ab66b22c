package com.welleto.base.businfra.alerts;

import java.util.Vector;

/**
 * This is the interface to be implemented by alert message generator
 * 
 */
public interface IAlertMessageGenerator {

	/**
	 * Builds the message for the given alert type from the data.
	 */
	public IAlertMessage getAlertMessage(String alertType, Vector data) throws AlertException;
}

package com.welleto.base.businfra.alerts;

/**
 * Sends one alert message; implementations are created by AlertManager with their no-argument
 * constructor.
 */
public interface IAlertDispatcher {

	/**
	 * Send the alert message
	 * 
	 * @param message The alert message
	 * @exception AlertException on error while sending alert
	 * @return int, the send status
	 */
	public int send(IAlertMessage message) throws AlertException ;
}

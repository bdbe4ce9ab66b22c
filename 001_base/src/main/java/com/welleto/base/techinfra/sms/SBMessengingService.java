package com.welleto.base.techinfra.sms;

/**
 * This class is the remote access point to MessagingCenter
 */
public class SBMessengingService {
	/**
	 * Send a message for the specified application id; currently does
	 * nothing and returns 0
	 * 
	 * @param app_id unique application identifier that caller assigned itself
	 */
	public int send(String app_id) {
		// The app_id is ignored.
		return 0;
	}
}

package com.welleto.base.techinfra.sms;

import java.io.Serializable;

/** This interface provides the application object with API to use message center */
public interface IMessagingDispatcher extends Serializable {
	
	public int init();
	public int shutdown();
	
	/**
	 * Returns an Integer rather than an int, so an implementation can return null.
	 */
	public Integer send(String subject, String body, String media_code, String sender, String recepient);
}

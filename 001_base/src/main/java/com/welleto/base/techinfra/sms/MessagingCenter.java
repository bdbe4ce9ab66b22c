package com.welleto.base.techinfra.sms;

import com.welleto.base.techinfra.shutdown.IShutdownable;
import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

/** This MessagingCenter class provides startup and shutdown methods */
public class MessagingCenter implements IStartupable, IShutdownable {


	/////////////////////////////////////////////////////////////////////////////
	// Startup Implementation Methods
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Called by startup controller to application object to perform actual
	 * startup
	 * @param prop PropertyUtil object to save parameters
	 */
	public int startup(PropertyUtil prop) {
		// Startup does nothing and always reports success, so StartupController never sees this as
		// failing.
		return 0;
	}

	/////////////////////////////////////////////////////////////////////////////
	// Messaging Implementation Methods
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Get messenger interface with given code; currently always returns null
	 */
	public IMessagingDispatcher getMessenger(String messenger_name) {
		// Callers must handle a null messenger, because no lookup is done here.
		return null;
	}

	/**
	 * Update messenger interface associated with given code; currently
	 * always returns null
	 */
	public IMessagingDispatcher updateMessenger(String messenger_name,
			IMessagingDispatcher messenger) {
		return null;
	}

	/**
	 * Shutdown the whole message center
	 */
	public int shutdown() {
		// Always returns 0, which the shutdown controller counts as success.
		return 0;
	}

	/**
	 * Send messages; currently does nothing and returns 0
	 */
	public int send() {
		return 0;
	}
}

package com.welleto.base.techinfra.event;

import java.util.List;

/**
 * This interface is used to provide implementation to provide event firing mechanism.
 */
public interface IEventListener
{
	/**
	 * Called synchronously while the manager's lock is held; a throw stops the remaining listeners
	 * for the event.
	 */
	public void fireEvent(String eventID, List params)
		throws EventHandlingException;
}

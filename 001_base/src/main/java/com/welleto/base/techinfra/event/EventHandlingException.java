/*
 * Signals event failures: bad listener properties, listener loading errors, and listener failures
 * that EventManager logs then rethrows.
 */
package com.welleto.base.techinfra.event;

import com.welleto.base.techinfra.exception.GenericRemoteException;

public class EventHandlingException
	extends GenericRemoteException
{
	public EventHandlingException()
	{
	}

	public EventHandlingException(String msg)
	{
		super(msg);
	}

	public EventHandlingException(Throwable t)
	{
		super(t);
	}

	public EventHandlingException(String msg, Throwable t)
	{
		super(msg, t);
	}
}

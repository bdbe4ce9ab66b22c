/*
 * EventHandlingException subtype that fireEvent signatures declare; EventManager.fireEvent skips
 * unregistered event ids rather than throwing it.
 */
package com.welleto.base.techinfra.event;

public class NoRegisteredListenerException
	extends EventHandlingException
{
	public NoRegisteredListenerException()
	{
	}

	public NoRegisteredListenerException(String msg)
	{
		super(msg);
	}

	public NoRegisteredListenerException(Throwable t)
	{
		super(t);
	}

	public NoRegisteredListenerException(String msg, Throwable t)
	{
		super(msg, t);
	}
}

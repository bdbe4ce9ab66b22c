package com.welleto.base.techinfra.event.test;

import com.welleto.base.techinfra.event.EventHandlingException;
import com.welleto.base.techinfra.event.IEventListener;

import java.util.List;

/**
 * Sample listener that only prints the event id and parameters to standard output.
 */
public class TestEventListener
implements IEventListener
{
	private static final String CLASSNAME = "TestEventListener";
	private static final String METHODNAME = "fireEvent()";

	/**
	 * fire an event.
	 * @param eventID event id to trigger off..
	 * @param params any parameters you want for the fired event.
	 * @throws EventHandlingException on error.
	 */
	public void fireEvent(String eventID, List params)
	throws EventHandlingException
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("********** ");
		buf.append(CLASSNAME);
		buf.append(".");
		buf.append(METHODNAME);
		buf.append(": EventID: ");
		buf.append(eventID);
		buf.append("\t");
		buf.append("Params: ");
		// A null list prints as "null"; otherwise the list's own toString is used.
		buf.append(params);

		// Goes straight to standard output, not through DefaultLogger.
		System.out.println(buf.toString());
	}
}

package com.welleto.base.techinfra.event;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A utility class to provide event firing mechanism.
 */
public class EventManager
{
	// Property keys used to configure the event listeners:
	// PREFIX + n + CLASSNAME and PREFIX + n + EVENTID, n counting from 1.
	private static final String PREFIX = "welleto.event.eventlistener.";
	/**
	 * Example key: welleto.event.eventlistener.1.class.
	 */
	private static final String CLASSNAME = ".class";
	private static final String EVENTID = ".eventid";
	
	/**
	 * Lazily built singleton, guarded by the synchronized getInstance.
	 */
	private static EventManager _mgr = null;
	
	private HashMap _store = null;	// each event id identifies an array of listeners
	/**
	 * Caches loaded classes so several entries naming one class load it only once.
	 */
	private HashMap _classStore = null;

	private EventManager()
		throws EventHandlingException
	{
		_store = new HashMap();
		preloadListeners();
	}

	private void preloadListeners()
		throws EventHandlingException
	{
		Class clazz = null;
		String className = null;
		String eventID = null;
		
		_classStore = new HashMap();
		
		// Numbering must be contiguous: the first missing class entry ends the scan, so later
		// entries are ignored.
		int count = 1;	// from 1 onwards
	
		while (true)
		{
			className = PropertyManager.getValue(PREFIX + count + CLASSNAME);
			eventID = PropertyManager.getValue(PREFIX + count + EVENTID);
			
			// default case, exit.
			if (null == className)
			{
				// A missing class property ends the scan; a present but blank one is an error.
				break;
			}
			
			// check if it is empty string. if so, throw an error
			if (className.trim().equals(""))
			{
				throw new EventHandlingException("Classname for count: " + count + " is empty string!");
			}
			
			// check if event ID exist
			if ((null == eventID) || (eventID.trim().equals("")))
			{
				throw new EventHandlingException("Event ID for count: " + count + " is null or empty string!");
			}
			
			// increment count for the next search.
			count ++;	// next iteration.
			
			try
			{
				// load the class from store
				clazz = (Class) _classStore.get(className);
			
				// if no such class
				if (null == clazz)
				{
					clazz = Class.forName(className);
					_classStore.put(className, clazz);
				}
				
				// Each entry gets a fresh instance even when the class repeats; the class needs a
				// public no-arg constructor.
				IEventListener listener = (IEventListener) clazz.newInstance();

				// register the listener for the event id
				register(eventID, listener);
			}
			catch (EventHandlingException ehe)
			{
				// Rethrown as is so register's own message is not wrapped as unknown.
				throw ehe;
			}
			catch (Exception e)
			{
				// Any load, instantiation or cast failure aborts the whole preload; no singleton
				// is kept, so the next getInstance retries.
				throw new EventHandlingException("Caught unknown exception!", e);
			}
		} // end of while.
	}

	/**
	 * get an event manager.
	 * @return the event manager.
	 * @throws EventHandlingException in the preloading of listeners error.
	 */
	public static synchronized EventManager getInstance()
		throws EventHandlingException
	{
	     // If construction throws, _mgr stays null.
	     if ( null == _mgr ) 
	     {
	        _mgr = new EventManager();
	     }
	     
		 return _mgr;
	}

	/**
	 * fire an event. Nothing happens if no listener is registered for the eventID.
	 * @param eventID event id to trigger off.
	 * @param params any parameters you want for the fired event.
	 * @throws NoRegisteredListenerException declared for callers; not thrown here.
	 * @throws EventHandlingException on error.
	 */
	public synchronized void fireEvent(String eventID, List params)
		throws NoRegisteredListenerException, EventHandlingException
	{
		// An unknown event id is silently ignored; NoRegisteredListenerException is never thrown
		// here.
		ArrayList aList = (ArrayList) _store.get(eventID);
		
		if (aList != null)
		{
			Iterator i = aList.iterator();
			
			while (i.hasNext())
			{
				IEventListener listener = (IEventListener) i.next();
				
				try
				{
					// Listeners run in registration order, under this manager's lock.
					listener.fireEvent(eventID, params);
				}
				catch (EventHandlingException e)
				{
					DefaultLogger.error(this, "Listener: " + listener.toString(), e);
					// The first failing listener stops dispatch; later listeners are not called.
					throw e;
				}
			}
		}
	}

	/**
	 * a API to register an EventID to Listener.  Each event ID can have many listeners and there is no limit attached.
	 * @param eventID event id to register to.
	 * @param listener listener to register for the event ID.
	 * @throws EventHandlingException on error.
	 */
	public synchronized void register(String eventID, IEventListener listener)
		throws EventHandlingException
	{
		// check for event ID and listener were not null.
		if ((null == eventID) || (eventID.trim().equals("")))
		{
			// Blank ids are rejected so a whitespace id cannot create an unreachable bucket.
			throw new EventHandlingException("Event ID cannot be null or empty string!");
		}

		if (null == listener)
		{
			throw new EventHandlingException("Listener cannot be null!");
		}
		
		ArrayList aList = (ArrayList) _store.get(eventID);
		
		if (aList == null)
		{
			aList = new ArrayList();
			_store.put(eventID, aList);
		}
		
		// Duplicates are allowed, so the same listener registered twice is called twice.
		aList.add(listener);
	}
}

package com.welleto.base.techinfra.ejbsupport;

import com.welleto.base.techinfra.event.EventHandlingException;
import com.welleto.base.techinfra.event.EventManager;
import com.welleto.base.techinfra.event.NoRegisteredListenerException;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.security.Principal;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class SBGeneralBean
implements SessionBean
{
	/**
	 * JNDI name of the component's private environment naming context.
	 */
	private static final String LOOKUP = "java:comp/env";

	//store the environment reference.
	private Context _env = null;
	protected SessionContext _ctx = null;
	
	protected SBGeneralBean()
	{
		super();
	}

	/**
	 * The environment context is looked up once here and cached; getEnv fails until this has run.
	 */
	public void ejbCreate()
		throws CreateException
	{
		try
		{
			InitialContext ic = new InitialContext();
			_env = (Context) ic.lookup(LOOKUP);
		}
		catch (NamingException e)
		{
			// Only the message text of the naming failure survives; the original exception is not
			// attached as a cause.
			throw new CreateException(e.toString());
		}
	}

	public void ejbRemove()
	{
	}
	
	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void setSessionContext(SessionContext ctx)
	{
		_ctx = ctx;
	}

	/**
	 * To get the current userID string.
	 * @return user id of the current caller.
	 */
	public String getUserID()
	{
		// The container supplies _ctx before ejbCreate, so it is not null here.
		Principal p = _ctx.getCallerPrincipal();
		
		// The empty-principal case is logged and yields null rather than an exception, so callers
		// must check for null.
		if (null == p)
		{
			DefaultLogger.info(this, "No principal found! UserID returned is null.");
			return null;
		}
		
		else
		{
			return p.getName();
		}
	}
	
	/**
	 * To get a String object/property from environment lookup based on property name.
	 * @param envProp Name of property to obtain.
	 * @return property object value that was looked up by envProp name.
	 */
	public String getEnv(String envProp)
	{
		// Stays null when the lookup fails or the entry is not a String; errors are logged, not
		// thrown.
		String str = null;

		try
		{
			str = (String) _env.lookup(envProp);
		}
		catch (ClassCastException ce)
		{
			// Raised when the entry exists but is bound to a non-String value.
			DefaultLogger.error(this, "Caught ClassCastException for envProp: " + envProp, ce);
		}
		catch (Exception e)
		{
			DefaultLogger.error(this, "Caught Unknown Exception for envProp: " + envProp, e);
		}

		return str;
	}
	
	/**
	 * To fire an public event of eventID and notify all event listeners.
	 * @param eventID event id to trigger.
	 * @param params any params required for the event id.
	 * @throws NoRegisteredListenerException on no listener registered.
	 * @throws EventHandlingException on error.
	 */
	public void fireEvent(String eventID, List params)
		throws NoRegisteredListenerException, EventHandlingException
	{
		// get the event manager
		EventManager em = EventManager.getInstance();
		
		// call the event to fire the event ID.
		em.fireEvent(eventID, params);
	}
}

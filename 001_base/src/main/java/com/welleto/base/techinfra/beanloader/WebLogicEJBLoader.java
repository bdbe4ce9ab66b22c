/*
 * Singleton EJBLoader subclass that looks up homes through the WebLogic initial context factory at
 * the given provider URL. The static getEJB and getEJBHome route through the cached base-class
 * logic.
 */
package com.welleto.base.techinfra.beanloader;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * <p>
 * Load the EJB from a BEA WebLogic application server.
 * </p>
 * 
 */
public class WebLogicEJBLoader extends EJBLoader {
	private static WebLogicEJBLoader theLoader = new WebLogicEJBLoader();

	private static String initCtxFtry = "weblogic.jndi.WLInitialContextFactory";

	private WebLogicEJBLoader() {
	}

	public static Object getEJB(Hashtable params) {
		return theLoader.getEJBObject(params);
	}

	public static Object getEJBHome(Hashtable params) {
		return theLoader.getEJBHomeObject(params);
	}

	/**
	 * Needs a non-blank JNDI name and URL and returns null otherwise. It builds a new
	 * InitialContext for each lookup and returns the found object without narrowing.
	 */
	protected Object lookup(Hashtable params) throws Exception {
		String jndiName = (String) params.get(JNDI_NAME);
		if ((jndiName == null) || (jndiName.trim().equals(""))) {
			return null;
		}
		String url = (String) params.get(PROVIDER_URL);
		if ((url == null) || (url.trim().equals(""))) {
			return null;
		}
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, initCtxFtry);
		p.put(Context.PROVIDER_URL, url);

		Context ctx = null;
		try {
			ctx = new InitialContext(p);
		} catch (NamingException ne) {
			throw ne;
		}
		Object obj = ctx.lookup(jndiName);

		return obj;
	}
}

/*
 * Singleton EJBLoader subclass that looks up homes through a CosNaming context at the given
 * provider URL and narrows them to the named home interface. The static getEJB and getEJBHome
 * route through the cached base-class logic.
 */
package com.welleto.base.techinfra.beanloader;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * <p>
 * Load the EJB from a WebSphere application server.
 * </p>
 * 
 */
public class WebSphereEJBLoader extends EJBLoader {
	// The singleton loader instance
	private static WebSphereEJBLoader theLoader = new WebSphereEJBLoader();

	/**
	 * This factory is placed in the environment of each InitialContext built by lookup.
	 */
	private static String initCtxFtry = "com.sun.jndi.cosnaming.CNCtxFactory";

	private WebSphereEJBLoader() {
	}

	public static Object getEJB(Hashtable params) {
		return theLoader.getEJBObject(params);
	}

	public static Object getEJBHome(Hashtable params) {
		return theLoader.getEJBHomeObject(params);
	}

	protected Object lookup(Hashtable params) throws Exception {
		String jndiName = (String) params.get(JNDI_NAME);
		if ((jndiName == null) || (jndiName.trim().equals(""))) {
			return null;
		}
		String url = (String) params.get(PROVIDER_URL);
		if ((url == null) || (url.trim().equals(""))) {
			return null;
		}
		// The home interface is required here because the found object is narrowed to it. The
		// class must load with Class.forName, and narrow throws a ClassCastException if the object
		// does not match.
		String homeInterface = (String) params.get(HOME_INTERFACE);
		if ((homeInterface == null) || (homeInterface.trim().equals(""))) {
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
		obj = PortableRemoteObject.narrow(obj, Class.forName(homeInterface));
		return obj;
	}

}

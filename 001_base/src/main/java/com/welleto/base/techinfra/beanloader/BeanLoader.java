package com.welleto.base.techinfra.beanloader;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Hashtable;

/**
 * <p>
 * A class for retrieving a variety of EJB objects from servers.
 * </p>
 * <p/>
 * <p>
 * The server types that may be accessed are as follows:
 * <ul>
 * <li>BEA WebLogic</li>
 * <li>IBM WebSphere</li>
 * </ul>
 * </p>
 */
public class BeanLoader {
	/**
	 * This value is read once when the class loads and is used only by the single-argument getEJB.
	 */
	private static String myProviderURL = PropertyManager
			.getValue("server.hosturl");

	public static final String WEBLOGIC = "WEBLOGIC";

	public static final String WEBSPHERE = "WEBSPHERE";

	static {
		// The class fails to load if the property is missing, so any first use of BeanLoader
		// throws.
		if (myProviderURL == null) {
			throw new RuntimeException(
					"Cannot find Host.. server.hosturl property Missing");
		}
	}

	// handle WebLogic and WebSphere EJB server types
	public static Object getEJB(String serverType, String jndiName, String url,
			String homeInterface) {
		// required parms: ServerType, JNDIName, URL
		if (null == serverType) {
			System.err.println("ServerType is Null!");
			return null;
		}

		if (null == jndiName) {
			System.err.println("JNDIName is Null!");
			return null;
		}

		if (null == url) {
			System.err.println("URL is Null!");
			return null;
		}

		// WebLogic
		if (serverType != null && serverType.equals(WEBLOGIC)) {
			Hashtable params = new Hashtable();
			params.put(EJBLoader.JNDI_NAME, jndiName);
			params.put(EJBLoader.PROVIDER_URL, url);

			return WebLogicEJBLoader.getEJB(params);
		}
		// WebSphere
		else if (serverType != null && serverType.equals(WEBSPHERE)) {
			// home interface is must for WebSphere when do ejb lookup
			if (null == homeInterface) {
				System.err.println("HomeInterface is null!");
				return null;
			}

			Hashtable params = new Hashtable();
			params.put(EJBLoader.JNDI_NAME, jndiName);
			params.put(EJBLoader.PROVIDER_URL, url);
			params.put(EJBLoader.HOME_INTERFACE, homeInterface);

			return WebSphereEJBLoader.getEJB(params);
		}

		return null;
	}

	/**
	 * This method applies the same checks as getEJB but returns the home itself instead of a
	 * created bean.
	 */
	public static Object getEJBHome(String serverType, String jndiName, String url,
			String homeInterface) {
		// required parms: ServerType, JNDIName, URL
		if (null == serverType) {
			System.err.println("ServerType is Null!");
			return null;
		}

		if (null == jndiName) {
			System.err.println("JNDIName is Null!");
			return null;
		}

		if (null == url) {
			System.err.println("URL is Null!");
			return null;
		}

		// WebLogic
		if (serverType != null && serverType.equals(WEBLOGIC)) {
			Hashtable params = new Hashtable();
			params.put(EJBLoader.JNDI_NAME, jndiName);
			params.put(EJBLoader.PROVIDER_URL, url);

			return WebLogicEJBLoader.getEJBHome(params);
		}
		// WebSphere
		else if (serverType != null && serverType.equals(WEBSPHERE)) {
			// home interface is must for WebSphere when do ejb lookup
			if (null == homeInterface) {
				System.err.println("HomeInterface is null!");
				return null;
			}

			Hashtable params = new Hashtable();
			params.put(EJBLoader.JNDI_NAME, jndiName);
			params.put(EJBLoader.PROVIDER_URL, url);
			params.put(EJBLoader.HOME_INTERFACE, homeInterface);

			return WebSphereEJBLoader.getEJBHome(params);
		}

		return null;
	}

	// handle WebLogic EJB server type
	public static Object getEJB(String jndiName, String url) {
		// The two-argument and one-argument forms always use WebLogic with no home interface.
		return getEJB(WEBLOGIC, jndiName, url, null);
	}

	public static Object getEJB(String jndiName) {
		return getEJB(WEBLOGIC, jndiName, myProviderURL, null);
	}

}

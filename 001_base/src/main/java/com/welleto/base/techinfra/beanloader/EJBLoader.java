/*
 * Base for server-specific loaders: each subclass supplies lookup, which fetches an EJB home from
 * a naming service. This class keeps found homes in one static table shared by all subclasses,
 * keyed by JNDI name plus provider URL. getEJBObject returns a bean instance made by calling the
 * home's no-argument create by reflection, and getEJBHomeObject returns the home itself. Both are
 * synchronized on the loader instance, while clearHomeCache locks the table.
 */
package com.welleto.base.techinfra.beanloader;

import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.ejb.EJBObject;

/**
 * The common part of the implementation of an ejb object loader.
 * 
 */
public abstract class EJBLoader {
	public static final String JNDI_NAME = "JNDI_NAME";

	public static final String PROVIDER_URL = "PROVIDER_URL";

	public static final String HOME_INTERFACE = "HOME_INTERFACE";

	public static final String INITIAL_CONTEXT_FACTORY = "INITIAL_CONTEXT_FACTORY";

	private static Hashtable homeCache = new Hashtable();

	protected synchronized Object getEJBObject(Hashtable params) {
		String jndiName = (String) params.get(JNDI_NAME);
		// A blank JNDI name returns null without touching the cache.
		if ((jndiName == null) || (jndiName.trim().equals(""))) {
			return null;
		}
		String lookup = jndiName;
		String url = (String) params.get(PROVIDER_URL);
		if ((url != null) && (!(url.trim().equals("")))) {
			if (url.endsWith("/")) {
				url = url.substring(0, url.length() - 1);
			}
			lookup += "@" + url;
		}
		Object ejbHome = null;
		Object ejbObj = null;
		try {
			ejbHome = homeCache.get(lookup);
			if (ejbHome != null) {
				try {
					// The cached home is checked by creating an instance from it. On failure the
					// entry is evicted and the code falls through to a fresh lookup.
					ejbObj = createEJBObject(ejbHome);
				} catch (Exception createExcp) {
					// cached home is no longer usable; drop it and look it up again
					homeCache.remove(lookup);
					ejbHome = null;
				}
			}
			if (ejbHome != null) {
				return ejbObj;
			}

			ejbHome = lookup(params);

			if (ejbHome != null) {
				// Only non-null homes are cached. If create fails after this line, the home stays
				// cached and the catch returns null.
				homeCache.put(lookup, ejbHome);
				ejbObj = createEJBObject(ejbHome);
				if (BeanController.DEBUG)
					System.out
							.println("<<An EJB home interface is cached - "
									+ ejbHome.getClass().getName());
				return ejbObj;
			}
		} catch (Exception excp) {
			// Exceptions from lookup or create are swallowed, and the caller gets null.
			if (BeanController.DEBUG)
				excp.printStackTrace(System.out);
		}
		return ejbObj;
	}

	protected synchronized Object getEJBHomeObject(Hashtable params) {
		String jndiName = (String) params.get(JNDI_NAME);
		if ((jndiName == null) || (jndiName.trim().equals(""))) {
			return null;
		}
		String lookup = jndiName;
		String url = (String) params.get(PROVIDER_URL);
		if ((url != null) && (!(url.trim().equals("")))) {
			if (url.endsWith("/")) {
				url = url.substring(0, url.length() - 1);
			}
			lookup += "@" + url;
		}
		Object ejbHome = null;
		Object ejbObj = null;
		try {
			ejbHome = homeCache.get(lookup);
			if (ejbHome != null) {
				try {
					// The created instance is thrown away here; it only tests whether the cached
					// home still works.
					ejbObj = createEJBObject(ejbHome);
				} catch (Exception createExcp) {
					// cached home is no longer usable; drop it and look it up again
					homeCache.remove(lookup);
					ejbHome = null;
				}
			}
			if (ejbHome == null) {
				// A home from a fresh lookup is returned without being stored in homeCache.
				ejbHome = lookup(params);
				if (BeanController.DEBUG) {
					System.out.println("<<An EJB home interface is cached - "
							+ ejbHome.getClass().getName());
				}
			}

			return ejbHome;
		} catch (Exception excp) {
			if (BeanController.DEBUG)
				excp.printStackTrace(System.out);
		}
		return null;
	}

	/**
	 * Subclasses return null for missing parameters and throw on naming or class-loading errors.
	 */
	protected abstract Object lookup(Hashtable params) throws Exception;

	private static Object createEJBObject(Object homeInterface) throws Exception {
		Object stubObject = null;
		if (homeInterface != null) {
			try {
				// getMethod finds only a public no-argument create, and errors raised inside
				// create propagate to the caller.
				Method create = homeInterface.getClass().getMethod("create");
				stubObject = create.invoke(homeInterface);
			} catch (NoSuchMethodException noSuchExcp) {
				throw noSuchExcp;
			}
		}
		return stubObject;
	}

	public static void clearHomeCache() {
		synchronized (homeCache) {
			homeCache.clear();
		}
	}

	/**
	 * Releases the EJB object by calling its remove method.
	 */
	public static void returnEJB(Object ejbObject) {
		// Only EJBObject instances are removed, and any failure from remove is ignored.
		if ((ejbObject != null) && (ejbObject instanceof EJBObject)) {
			try {
				Method remove = ejbObject.getClass().getMethod("remove");
				remove.invoke(ejbObject);
			} catch (Exception excp) {
			}
		}
		ejbObject = null;
	}

	public static int getHomeCacheSize() {
		return homeCache.size();
	}
}

package com.welleto.base.techinfra.persistable;

import com.welleto.base.techinfra.util.PropertyUtil;

/**
 * <p/>
 * <p>This is the class is the one that controls the persistance
 * mechanism of the obj. This is a static class and should not be instantiated.
 * The class init method should be called first; and then only can it peresist
 * the persistable object.
 * <p/>
 * <p>The following are the props:- <li>persistable.debug (opt. debug
 * or not?) <li>persistable.persistance_type (1 = JNDI, 2 = RMI, 3 = THREAD -
 * see constants) <br> The following are the props based on the persistance_type
 * set.(NOTE: Only the first type (JNDI) is implemented) JNDI
 * properties:- <li>persistable.jndi.initial_context_factory (factory classname)
 * <li>persistable.jndi.use_provider_url (boolean - i.e. true / false)
 * <li>persistable.jndi.provider_url (the provider url, used if
 * use_provider_url=true, e.g. iiop://localhost:42424)
 * <li>persistable.jndi.enable_security_credential (boolean - if the JNDI
 * security credentials are to be enabled)
 * <li>persistable.jndi.security_principal (jndi principal, used if
 * enable_security_credential=true) <li>persistable.jndi.security_credentials
 * (jndi credentials, used if enable_security_credential=true)
 * <li>persistable.jndi.jndi_base_name (base name of the jndi persistance, e.g.
 * ab.jndi.) <br> The JNDI name for the persistable obj will then be
 * persistable.jndi.jndi_base_name + getPersistableObjName() <br> E.g. with a
 * base name of ab.jndi. and an IPersistable
 * object of name TestPersistableObj:- <li>JNDI name will be
 * ab.jndi.TestPersistableObj
 * <p/>
 * <p> The class to be persisted should implement the IPersistable interface
 *
 */
public class PersistanceController {
	/**
	 * Constant for JNDI-based persistance
	 */
	public static final int PERSIST_VIA_JNDI = 1;
	/**
	 * Constant for RMI-based persistance
	 */
	public static final int PERSIST_VIA_RMI = 2;
	/**
	 * Constant for THREAD-based persistance
	 */
	public static final int PERSIST_VIA_THREAD = 3;

	/**
	 * string for property
	 */
	protected static final String PROP_PREFIX = "persistable.";

	/**
	 * All state is static: a second init replaces the engine and settings for every caller in the
	 * JVM.
	 */
	private static boolean m_Debug = false;

	private static int m_PersistableType;

	private static IPersistanceEngine m_PersistanceEngine = null;

	/**
	 * This is the method to initialize the persistance controller.
	 *
	 * @param prop of type PropertyUtil
	 * @return int - 1 if the JNDI engine was set up, 0 or negative values otherwise
	 */
	public static final int init(PropertyUtil prop) {
		int status = 0;
		if (prop == null) {
			return -1;
		}
		m_Debug = prop.getBoolean(PROP_PREFIX + "debug", false);

		// A missing persistance_type defaults to 1, meaning JNDI.
		m_PersistableType = prop.getInt(PROP_PREFIX + "persistance_type", 1);

		// Only JNDI creates an engine; RMI returns -2, THREAD -3 and any other value 0, and in
		// those cases any engine from an earlier init stays in place.
		switch (m_PersistableType) {
			case PersistanceController.PERSIST_VIA_JNDI:
				if (m_Debug) {
					System.out.println("Persistance via JNDI");
				}
				// The engine's own init result is not checked here, so status is 1 even if the
				// engine could not read its settings.
				m_PersistanceEngine = new JNDIPersistanceEngine(prop);
				status = 1;
				break;
			case PersistanceController.PERSIST_VIA_RMI:
				if (m_Debug) {
					System.out.println("Persistance via RMI [Not implemented yet]");
				}
				status = -2;
				break;
			case PersistanceController.PERSIST_VIA_THREAD:
				if (m_Debug) {
					System.out.println("Persistance via THREAD [Not implemented yet]");
				}
				status = -3;
				break;
			default:
				if (m_Debug) {
					System.out.println("Invalid persistance option: " + m_PersistableType);
				}
		}
		return status;
	}

	/**
	 * This is the method to persist an object.
	 *
	 * @param obj object to be persisted, of type IPersistable
	 * @return int - 0 if successful, else other values
	 */
	public static int persist(IPersistable obj) {
		// Returns -1 when init has never produced an engine, the same code the JNDI engine uses
		// for a naming failure.
		if (m_PersistanceEngine == null) {
			return -1;
		}
		return m_PersistanceEngine.persist(obj);
	}
}

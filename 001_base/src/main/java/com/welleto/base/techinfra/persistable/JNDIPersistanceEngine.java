package com.welleto.base.techinfra.persistable;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 *
 * This is the JNDI impl for the persistance engine interface. This is to be used
 * only by the <code>PersistanceController</code> to persist an object.
 */
public class JNDIPersistanceEngine implements IPersistanceEngine {
/** string for property */
	protected static final String PROP_PREFIX = "persistable.jndi.";

	private String m_Factory = null;
	private boolean m_UseProviderURL = false;
	private String m_ProviderURL = null;
	private boolean m_EnableCredential = false;
	private String m_SecurityPrincipal = null;
	private String m_SecurityCredential = null;

	private String m_JndiNameBase = null;

	private int m_ErrorCode = 0;

	private Context m_Context = null;

	/**
	 * Constructor.
	 * 
	 * @param prop of type PropertyUtil
	 */
	public JNDIPersistanceEngine(PropertyUtil prop) {
		// A null prop leaves every field null and the error code at -1, but the object is still
		// built, so a later persist fails on the lookup rather than here.
		this.m_ErrorCode = this.init(prop);
	}

	/**
	 * This is the method to initialize the persistance engine, to be used
	 * only by the <code>PersistanceController</code>.
	 * 
	 * @param prop of type PropertyUtil
	 * @return int - 1 if initialized, -1 if prop is null
	 */
	public int init(PropertyUtil prop) {
		if (prop == null) {
			return -1;
		}
		// Missing keys default to null, and a null factory is left out of the JNDI
		// environment when the context is first created.
		this.m_Factory = prop.get(PROP_PREFIX + "initial_context_factory", null);
		this.m_UseProviderURL = prop.getBoolean(PROP_PREFIX + "use_provider_url", false);
		if (this.m_UseProviderURL) {
			// The provider URL is only read when use_provider_url is true, so the URL alone has no
			// effect.
			this.m_ProviderURL = prop.get(PROP_PREFIX + "provider_url", null);
		}
		this.m_EnableCredential = prop.getBoolean(PROP_PREFIX + "enable_security_credential", false);
		if (this.m_EnableCredential) {
			this.m_SecurityPrincipal = prop.get(PROP_PREFIX + "security_principal", null);
			this.m_SecurityCredential = prop.get(PROP_PREFIX + "security_credentials", null);
		}

		// The bind name is this base plus the object's name; a null base would yield a name
		// starting with "null".
		this.m_JndiNameBase = prop.get(PROP_PREFIX + "jndi_base_name", null);
		return 1;
	}

	/**
	 * This is the method to persist an object.
	 * 
	 * @param obj objec to be persisted, of type IPersistable
	 * @return int - 0 if successful, else other values
	 */
	public int persist(IPersistable obj) {
		return this.persist(obj, false);
	}

	/**
	 * This is the method to persist an object.
	 * 
	 * @param obj objec to be persisted, of type IPersistable
	 * @param holdConn if to hold the connection to JNDI
	 * @return int - 0 if successful, else other values
	 */
	public int persist(IPersistable obj, boolean holdConn) {
		// With holdConn false the context is closed in finally whether the bind succeeded or
		// failed, so each call builds a fresh context.
		try {
			if (m_Context == null) {
				this.setupInitialContext();
			}
			System.out.println(m_JndiNameBase + obj.getPersistableObjName());
			// bind fails with a NamingException if the name is already bound, so persisting the
			// same object name twice returns -1 on the second call.
			this.m_Context.bind(m_JndiNameBase + obj.getPersistableObjName(), obj);
			return 0;
		}
		catch (NamingException ne) {
			ne.printStackTrace();
			return -1;
		}
		finally {
			if (!holdConn) {
				this.closeInitialContext();
			}
		}
	}

	private void setupInitialContext() throws NamingException {
		Hashtable ht = new Hashtable();
		if (this.m_Factory != null) {
			ht.put(Context.INITIAL_CONTEXT_FACTORY, this.m_Factory);
		}
		if (this.m_UseProviderURL && this.m_ProviderURL != null) {
			ht.put(Context.PROVIDER_URL, this.m_ProviderURL);
		}
		if (this.m_EnableCredential) {
			if (this.m_SecurityPrincipal != null) {
				ht.put(Context.SECURITY_PRINCIPAL, this.m_SecurityPrincipal);
			}
			if (this.m_SecurityCredential != null) {
				ht.put(Context.SECURITY_CREDENTIALS, this.m_SecurityCredential);
			}
		}
		this.m_Context = new InitialContext(ht);
	}

	/**
	 * Close errors are swallowed so that a failed close never masks the persist result.
	 */
	private void closeInitialContext() {
		try {
			if (m_Context != null) {
				this.m_Context.close();
			}
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
		finally {
			// a closed context must be recreated on the next persist
			this.m_Context = null;
		}
	}
}

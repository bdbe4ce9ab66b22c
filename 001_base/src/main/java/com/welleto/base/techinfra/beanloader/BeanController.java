/*
 * Finds EJB instances and homes by name, either through a direct JNDI lookup with a default
 * InitialContext or by passing a per-target server type and URL to BeanLoader. init or
 * initWithPropertyManager fills the shared static tables m_types and m_urls from
 * "loader."-prefixed properties. The target-based getEJB and getEJBHome read those tables, so one
 * of the init methods must run before them, since the tables are null until then. The two-argument
 * methods pick a path from the "persistable.lookin.jndi.properties" property. Lookup failures
 * print a stack trace and give null.
 */
package com.welleto.base.techinfra.beanloader;

import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * A class for controlling the behavior of the Bean Loaders.
 *
 */
public class BeanController {
    // Constants ------------------------------------------------------------
    // Default target is local
    public static final String DEFAULT_DESTINATION = "local";

    /**
     * Every key that init reads starts with this, e.g. "loader.target1", "loader.<name>.type",
     * "loader.<name>.url".
     */
    public static final String PREFIX = "loader.";

    // JNDI prefix for local (component environment) lookups
    private static final String LOCAL_STRING= "java:comp/env/";
    
    /**
     * Applied debug behavior
     */
    static public boolean DEBUG = true;
    
    /**
     * A Hashtable mapping the server names to 
     * the server type
     */
    static public Hashtable m_types;
    
    /**
     * A Hashtable mapping the server names to
     * the url.
     */
    static public Hashtable m_urls;
    
    private static boolean m_Initialized = false;
    
    // Member functions -----------------------------------------------------
    /**
     * Initializes the class.  Must be called before
     * all other functions of the class are called.
     */
    public final static int init(PropertyUtil prop) {
        
        // A null argument switches to the global PropertyManager source, and that path rebuilds
        // the tables on every call without checking m_Initialized.
        if (prop == null){
        	return initWithPropertyManager();
        }
        
        // If already initialized then there is no need to reinitialize
        if (m_Initialized){
            // A return of 0 marks a skipped load, and 1 marks a completed one.
            return 0;
        }
        PropertyUtil pp = prop;
        // New tables replace any earlier ones, so targets no longer in the properties drop out.
        m_types = new Hashtable();
        m_urls = new Hashtable();
        int                    count;
        String                 name;
        
        DEBUG =
            pp.getBoolean(PREFIX + "DEBUG", false);
        
        count = 1;
        name = null;
        // Targets are numbered from 1, and the scan stops at the first missing number: with
        // target1 and target3 but no target2, only target1 is read.
        while ((name = pp.get(PREFIX + "target" + (count++), null)) != null) {
            if (DEBUG)
                System.out.println("Target " + name + " defined.");
            
            // A target that is absent or not marked enabled gets no entries, so a later lookup by
            // its name passes null type and URL to BeanLoader, which returns null.
            if (!pp.getBoolean(PREFIX + name + ".enabled", false))
                continue;
            
            // An enabled target must define both .type and .url, because Hashtable rejects null
            // values with a NullPointerException.
            m_types.put(name,
                        pp.get(PREFIX + name + ".type", null));
            m_urls.put(name,
                       pp.get(PREFIX + name + ".url", null));
        }
        return 1;
    }

    /**
     * Initializes the class from the values held by the property manager.
     */
    public final static int initWithPropertyManager() {
        m_types = new Hashtable();
        m_urls = new Hashtable();
        int                    count;
        String                 name;

        DEBUG =
            PropertyManager.getBoolean(PREFIX + "DEBUG", false);

        count = 1;
        name = null;
        // Uses the same numbered-target scan as init, but reads the values from PropertyManager.
        while ((name = PropertyManager.getValue(PREFIX + "target" + (count++), null)) != null) {
            if (DEBUG)
                System.out.println("Target " + name + " defined.");

            if (!PropertyManager.getBoolean(PREFIX + name + ".enabled", false))
                continue;

            m_types.put(name,
                        PropertyManager.getValue(PREFIX + name + ".type", null));
            m_urls.put(name,
                       PropertyManager.getValue(PREFIX + name + ".url", null));
        }
        return 1;
    }

    public static Object getEJB(String jndi_name, String home_name) {
		// Only the exact string "true" selects the direct JNDI path. A missing or different value
		// falls back to the "local" target.
		String lookin = PropertyManager.getValue("persistable.lookin.jndi.properties");
		if(lookin != null && "true".equals(lookin)) {
			InitialContext ic = null;
			try {
			     ic = new InitialContext();
			     Object obj = ic.lookup(jndi_name);
			     // Narrows to the home class named by home_name, then calls its public no-argument
			     // create by reflection to get a bean instance.
			     obj = PortableRemoteObject.narrow(obj, Class.forName(home_name));
				 Method create = obj.getClass().getMethod("create");
				 Object stubObject = create.invoke(obj);
				 return stubObject;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (ic != null) {
					try {
						ic.close();
					} catch (NamingException e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		} else {
			return BeanController.getEJB("local", jndi_name, home_name);
		}
    }

    public static Object getEJBHome(String jndi_name, String home_name) {
    	String lookin = PropertyManager.getValue("persistable.lookin.jndi.properties");
    	if (lookin != null && "true".equals(lookin)) {
    		InitialContext ic = null;
    		try {
    			ic = new InitialContext();
    			Object obj = ic.lookup(jndi_name);
    			obj = PortableRemoteObject.narrow(obj, Class.forName(home_name));
    			return obj;
    		} catch (Exception e) {
    			e.printStackTrace();
    		} finally {
    			if (ic != null) {
    				try {
    					ic.close();
    				} catch (NamingException e) {
    					e.printStackTrace();
    				}
    			}
    		}
    	} else {
    		// Falls back to the home registered for the "local" target through BeanLoader.
    		return BeanController.getEJBHome("local", jndi_name, home_name);
    	}

    	return null;
    }

    public static Object getEJBLocalHome(String jndi_name, String home_name) {
    	InitialContext ic = null;
    	try {
    		ic = new InitialContext();
    		// Resolves the name in the component environment, e.g. "ejb/Order" becomes
    		// "java:comp/env/ejb/Order". No property is checked on this path.
    		Object obj = ic.lookup(LOCAL_STRING + jndi_name);
    		obj = PortableRemoteObject.narrow(obj, Class.forName(home_name));
    		return obj;
    	} catch (Exception e) {
    		e.printStackTrace();
    	} finally {
    		if (ic != null) {
    			try {
    				ic.close();
    			} catch (NamingException e) {
    				e.printStackTrace();
    			}
    		}
    	}

    	return null;
    }

	public static Object getEJB(String target_name,
                                String jndi_name, String home_name) {
        // An unknown target yields null type and URL, which BeanLoader reports and answers with
        // null.
        return BeanLoader.getEJB((String)m_types.get(target_name), jndi_name,
                                (String)m_urls.get(target_name), home_name);
    }

    public static Object getEJBHome(String target_name,
                                String jndi_name, String home_name) {
    	return BeanLoader.getEJBHome((String)m_types.get(target_name), jndi_name,
    			(String)m_urls.get(target_name), home_name);
    }
}

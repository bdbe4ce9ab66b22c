/*
 * Resolves JNDI names, building the naming context in one of two ways chosen by properties read
 * once at class load.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WLSLookUpHelper {
	private static final String CONTEXT_FACTORY_KEY= "persistable.jndi.initial_context_factory";
	private static final String PROVIDER_URL_KEY="persistable.jndi.provider_url";
	private static final String LOOKUP_HELPER_KEY ="persistable.lookin.jndi.properties";
	private static String PROVIDER_URL=null;
	private static String CONTEXT_FACTORY=null;
	private static String LOOKUP_HELPER=null;

	static{
		CONTEXT_FACTORY = PropertyManager.getValue(CONTEXT_FACTORY_KEY);
		PROVIDER_URL = PropertyManager.getValue(PROVIDER_URL_KEY);
		LOOKUP_HELPER = PropertyManager.getValue(LOOKUP_HELPER_KEY);
	}
	
	public static Object lookUp(String jndiName) throws NamingException{
		try{
			Context ctx =null;

			try {
					// Only the exact value "true" selects the no-argument InitialContext, which
					// takes its environment from the runtime. Any other value, or no value, builds
					// the context from the configured factory and provider URL.
					if(LOOKUP_HELPER !=null && "true".equals(LOOKUP_HELPER)){
						ctx =new InitialContext();
					}else{
							// Properties rejects null values, so a missing factory or URL property
							// raises NullPointerException here, and the NamingException handlers
							// do not catch it.
							Properties props = new Properties();
							props.put(
								Context.INITIAL_CONTEXT_FACTORY,
								CONTEXT_FACTORY);
							props.put(Context.PROVIDER_URL, PROVIDER_URL);
							ctx= new InitialContext(props);	
					}

					
			} catch (NamingException ne) {
				throw ne;
			}
			Object obj= ctx.lookup(jndiName);
			return obj;				
		}catch(NamingException e){
			e.printStackTrace();
			throw e;
		}
	}
}

/*
 * Chooses, once at start-up, the single static log provider that all loggers share. When
 * welleto.logger.use_new_logger is true, it asks LoggerFactory for the class named by
 * welleto.log.provider, with Log4JProvider as the default. Otherwise it sets the provider to null.
 */
package com.welleto.base.techinfra.logger.impl;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.Serializable;

abstract public class AbstractLogger implements Serializable {

	protected static boolean USE_NEW_LOGGER = false;

	private Object context;

	private static LogProvider logProvider;
	
	public static void initAbstractLogger(){
		USE_NEW_LOGGER = PropertyManager.getBoolean("welleto.logger.use_new_logger", false);
		if(USE_NEW_LOGGER)
		{
			//default just use log4j
			String providerName = PropertyManager.getValue(prov,Log4JProvider.class.getName());
			LoggerFactory factory = LoggerFactory.getInstance();
			logProvider = (LogProvider)factory.getLoggerImpl(prov, Log4JProvider.class.getName());
			System.out.println("AbstractLogger -  "+prov+"="+providerName+" - done");
		}else{
			System.out.println("AbstractLogger -  "+prov+"=null");
			logProvider = null;
		}
		
	}

	public static LogProvider getLogProvider() {
		return logProvider;
	}

	/**
	 * Delegates to the provider set by initAbstractLogger, so that method must already have run
	 * with the new logger enabled.
	 */
	public static boolean isEnabledFor(Object ctx, int priority) {
		// context: get the logger that envokes it
		return logProvider.isEnabled(ctx, priority);
	}

	private static final String prov = "welleto.log.provider";
}

/*
 * Decides, dispatches and builds alerts from settings read through PropertyManager under the
 * welleto.alert prefix. isAlertRequired builds a key from the transaction type, operation and
 * alert type. sendAlert and getAlertMessageGenerator read a class name from a property, load it by
 * reflection, create a new instance and wrap any failure in AlertException. No state is kept, so
 * each call reads the properties again.
 */
package com.welleto.base.businfra.alerts;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class AlertManager {

	/**
	 * Key parts are joined with SEPARATOR, so the prefix must not end with a dot.
	 */
	public static final String ALERT_PREFIX = "welleto.alert";
	public static final String ALERT_REQUIRED_SUFFIX = "alertRequired";
	public static final String ALERT_MESSAGE_GENERATOR = "messageGenerator";
	public static final String ALERT_MESSAGE_DISPATCHER = "messageDispatcher";
	public static final String SEPARATOR = ".";

	/**
	 * Check whether an alert of the given type is configured for the
	 * transaction type and operation.
	 * 
	 * @return boolean
	 */
	public boolean isAlertRequired(String alertType, String trxType, String operationName) {
		//looking for welleto.alert.trxType.operationName.alertType.alertRequired
		DefaultLogger.debug(this, "Looking for property : " 
			+ ALERT_PREFIX + SEPARATOR
			+ trxType + SEPARATOR
			+ operationName + SEPARATOR
			+ alertType + SEPARATOR
			+ ALERT_REQUIRED_SUFFIX);
		// For trxType "FT", operation "create" and alertType "email" the key is
		// welleto.alert.FT.create.email.alertRequired.
		String config = PropertyManager.getValue(ALERT_PREFIX + SEPARATOR
				+ trxType + SEPARATOR
				+ operationName + SEPARATOR
				+ alertType + SEPARATOR
				+ ALERT_REQUIRED_SUFFIX);
		DefaultLogger.debug(this, "After looking for property : " + config);
		// Missing, empty or set, the answer comes from PropertyManager.getBoolean on the same key,
		// so its treatment of a missing key decides the default.
		if (config == null || "".equals(config) ) {
			return PropertyManager.getBoolean(ALERT_PREFIX + SEPARATOR
				+ trxType + SEPARATOR
				+ operationName + SEPARATOR
				+ alertType + SEPARATOR
				+ ALERT_REQUIRED_SUFFIX);
		}
		return PropertyManager.getBoolean(ALERT_PREFIX + SEPARATOR
				+ trxType + SEPARATOR
				+ operationName + SEPARATOR
				+ alertType + SEPARATOR
				+ ALERT_REQUIRED_SUFFIX);
	}

	/**
	 * Creates a new dispatcher from the class named by
	 * welleto.alert.alertType.messageDispatcher on each call and returns its status.
	 */
	public int sendAlert(String alertType, IAlertMessage message) throws AlertException {  
		
		//looking for welleto.alert.alertType.messageDispatcher
		DefaultLogger.debug(this, "Looking for dispatcher : " + ALERT_PREFIX + SEPARATOR
			+ alertType + SEPARATOR
			+ ALERT_MESSAGE_DISPATCHER );
		// For alertType "sms" the key is welleto.alert.sms.messageDispatcher.
		String dispatcher = PropertyManager.getValue(ALERT_PREFIX + SEPARATOR
				+ alertType + SEPARATOR
				+ ALERT_MESSAGE_DISPATCHER);
		DefaultLogger.debug(this, "After looking for dispatcher : " + dispatcher);

		Class dispatcherClass = null;
		try {
			// A missing property gives a null name, and Class.forName then throws
			// NullPointerException. That, like an unknown class, surfaces as AlertException.
			dispatcherClass = Class.forName(dispatcher);
		}
		catch (Exception e) {
			throw new AlertException(e);
		}
		if (dispatcherClass == null)
		{
			throw new AlertException("There is no dispatcher found for alert type " + alertType);
		}

		IAlertDispatcher idispatcher = null;
		try {
			// Needs a public no-argument constructor. A class that is not an IAlertDispatcher
			// fails the cast with ClassCastException, which is also wrapped.
			idispatcher = (IAlertDispatcher)dispatcherClass.newInstance();
		} 
		catch (Exception e) {
			throw new AlertException(e);
		}

		// The dispatcher's own status is returned unchanged; AlertConstant defines 1 as SUCCESS.
		return idispatcher.send(message);
	}
	
	
	/**
	 * Creates a new generator from the class named by welleto.alert.messageGenerator; it needs
	 * a public no-argument constructor.
	 */
	public IAlertMessageGenerator getAlertMessageGenerator() throws AlertException
	{
		//looking for welleto.alert.messageGenerator
		DefaultLogger.debug(this, "Looking for message generator : " 
			+ ALERT_PREFIX + SEPARATOR
			+ ALERT_MESSAGE_GENERATOR);
		// The key has no alert type in it, so a single generator class serves every alert type.
		String msgGenerator = PropertyManager.getValue(ALERT_PREFIX + SEPARATOR
															+ ALERT_MESSAGE_GENERATOR);
		DefaultLogger.debug(this, "After looking for message generator : " + msgGenerator);												

		Class msgGeneratorClass = null;
		try {
			msgGeneratorClass = Class.forName(msgGenerator);
		}
		catch (Exception e) {
			throw new AlertException(e);
		}
		if (msgGeneratorClass == null)
		{
			throw new AlertException("Message Generator not found");
		}

		IAlertMessageGenerator generator = null;
		try {
			// Each call returns a new instance; as with dispatchers, a wrong type or constructor
			// failure becomes AlertException.
			generator = (IAlertMessageGenerator)msgGeneratorClass.newInstance();
		} 
		catch (Exception e) {
			throw new AlertException(e);
		}
		DefaultLogger.debug(this, "generator = " + generator);
		return generator;		
	}
	

}

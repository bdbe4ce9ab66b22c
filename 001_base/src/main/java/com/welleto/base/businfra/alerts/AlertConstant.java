package com.welleto.base.businfra.alerts;

/**
 * Alert type names are the middle part of property keys read by AlertManager.
 */
public interface AlertConstant {

	//Alert Type Constant
	public static final String ALERT_EMAIL = "email"; 
	public static final String ALERT_SMS = "sms";
	
	//Alert Return Status
	public static final int SUCCESS = 1;
}

/*
 * Alert-module exception that passes nothing, a message or a wrapped cause straight to
 * OFAException.
 */
package com.welleto.base.businfra.alerts;

import com.welleto.base.techinfra.exception.OFAException;

public class AlertException extends OFAException {
	
	public AlertException()
	{
		super();
	}
	
	public AlertException(String message) 
	{
		super(message);
	}

	public AlertException(Throwable ex) 
	{
		super(ex);
	}
}

package com.welleto.base.businfra.forex;

import com.welleto.base.techinfra.exception.GenericRuntimeException;

/**
 * Exception thrown when exchange rates cannot be retrieved.
 *
 */
public class ExchangeRateException extends GenericRuntimeException {
	public ExchangeRateException() {
		super();
	}

	public ExchangeRateException(String msg) {
		super(msg);
	}
}

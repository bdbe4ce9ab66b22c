package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the foreign exchange session bean: the IRateConverter operations over the
 * bean's exchange rates.
 */
public interface SBForexManager extends EJBObject {

	/**
	 * Each method mirrors one of IRateConverter with RemoteException added. Keep them matched with
	 * SBForexManagerBean's methods.
	 */
	public BigDecimal convert(BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency)
			throws RemoteException;

	public BigDecimal convert(String rateName, BigDecimal fromUnits, CurrencyCode fromCurrency, CurrencyCode toCurrency)
			throws RemoteException;

	public double getBuyRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) throws RemoteException;

	public double getSellRate(CurrencyCode fromCurrency, CurrencyCode toCurrency) throws RemoteException;
}

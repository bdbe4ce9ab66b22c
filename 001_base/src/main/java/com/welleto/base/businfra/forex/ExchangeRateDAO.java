/*
 * Loads the exchange rates of the "Default" rate instance from the FOREXRATES table and keeps them
 * in a static cache shared by every instance of the DAO. Each call to getExchangeRates reads a
 * reload interval from the property file and serves the cached list while it is younger than that
 * interval. Otherwise it queries the database, builds one ExchangeRate per row, and replaces the
 * cache. getExchangeRatesNoCache clears the cached flag first, so the next read always goes to the
 * database.
 */
package com.welleto.base.businfra.forex;

import com.welleto.base.businfra.currency.CurrencyCode;
import com.welleto.base.techinfra.dbsupport.SQLUtil;
import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.util.DateUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

public class ExchangeRateDAO {
	protected static final String CONNECTION_POOL = "oraclePool";

	protected static final String TABLE_EXCHANGE_RATES = "FOREXRATES";

	protected static final String COL_FOREX_RATE_ID = "FOREXRATEID";

	protected static final String COL_RATE_INSTANCE_NAME = "RATEINSTANCENAME";

	protected static final String COL_BUY_CURRENCY = "BUYCURRENCY";

	protected static final String COL_SELL_CURRENCY = "SELLCURRENCY";

	protected static final String COL_BUY_RATE = "BUYRATE";

	protected static final String COL_SELL_RATE = "SELLRATE";

	protected static final String COL_BUY_UNITS = "BUYUNITS";

	protected static final String COL_SELL_UNITS = "SELLUNITS";

	protected static final String DEFAULT_RATE_INSTANCE_NAME = "Default";

	protected static final double DEFAULT_BUY_RATE = 1.0;

	protected static final double DEFAULT_SELL_RATE = 1.0;

	protected static final int DEFAULT_BUY_UNITS = 1;

	protected static final int DEFAULT_SELL_UNITS = 1;

	/**
	 * Built once by the static block below: a SELECT of the eight FOREXRATES columns, limited to
	 * rows whose rate instance name is 'Default'.
	 */
	private static String EXCHANGERATE_QUERY_STRING = null;

	/*
	 * forEx Reloading Feature
	 */
	private static ArrayList cachedList = null;

	/**
	 * The cache is used only when this flag is true and cachedList is non-null.
	 * getExchangeRatesNoCache resets the flag, and a successful load sets it again.
	 */
	private static boolean cached = false;

	private static long lastReloadTime = 0;

	private static String PROPERTYFILE_KEY = "welleto.internal.reloader.reloadTimeInterval";

	static {
		StringBuffer buf = new StringBuffer();

		buf.append("SELECT ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_FOREX_RATE_ID);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_RATE_INSTANCE_NAME);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_BUY_CURRENCY);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_SELL_CURRENCY);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_BUY_RATE);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_SELL_RATE);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_BUY_UNITS);
		buf.append(", ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_SELL_UNITS);

		buf.append(" FROM ");
		buf.append(TABLE_EXCHANGE_RATES);

		buf.append(" WHERE ");
		buf.append(TABLE_EXCHANGE_RATES);
		buf.append(".");
		buf.append(COL_RATE_INSTANCE_NAME);
		buf.append(" = '");
		buf.append(DEFAULT_RATE_INSTANCE_NAME);
		buf.append("'");

		EXCHANGERATE_QUERY_STRING = buf.toString();
	}

	public ExchangeRateDAO() {
	}

	/**
	 * Retreive all the exchange rates of the default rate instance, from the
	 * cache if it is still fresh, otherwise from the database.
	 * @return array of ExchangeRate
	 */
	public ExchangeRate[] getExchangeRates() {
		ArrayList exchangeRateList;
		SQLUtil sqlUtil = null;
		ResultSet rs = null;

		// Reloading Here
		String maxTimeSinceLastReloadString = PropertyManager.getValue(PROPERTYFILE_KEY);
		// A missing or non-numeric property throws NumberFormatException here. This happens before
		// the try block, so it is not wrapped in ExchangeRateException.
		Long maxTimeSinceLastReloadLong = new Long(maxTimeSinceLastReloadString);
		long maxTimeSinceLastReload = maxTimeSinceLastReloadLong.longValue();

		DefaultLogger.debug(this, "============= maxTimeSinceLastReload ==============" + maxTimeSinceLastReload);

		Date current = DateUtil.getDate();

		// Times are in milliseconds, and an age equal to the interval still counts as fresh. For
		// example, with an interval of 60000 and a reload at time t, a call at t+60000 uses the
		// cache and a call at t+60001 reloads.
		if ((cachedList != null) && cached && ((current.getTime() - lastReloadTime) <= maxTimeSinceLastReload)) {
			DefaultLogger.debug(this, "============= RETRIEVING FROM CACHE ==============");
			// Each call gets a new array, but the array holds the same ExchangeRate objects as the
			// cache. A setter called on one element therefore changes what later cached reads
			// return.
			return (ExchangeRate[]) cachedList.toArray(new ExchangeRate[0]);
		}

		// The timestamp advances before the query runs. If the load then fails, any earlier
		// cachedList is still served until this new interval expires.
		lastReloadTime = current.getTime();

		DefaultLogger.debug(this, "============= lastReloadTime ==============" + lastReloadTime);

		DefaultLogger.debug(this, "============= current.getTime() ==============" + current.getTime());

		DefaultLogger.debug(this, "============= current.getTime() - lastReloadTime ==============" + (current.getTime() - lastReloadTime));

		try {
			DefaultLogger.debug(this, "============= RETRIEVING FROM DATABASE ==============");

			sqlUtil = new SQLUtil(CONNECTION_POOL);
			sqlUtil.setMode(true);

			Date currentDate = DateUtil.getDate();
			String dateString = DateUtil.formatTime(currentDate, "MM/dd/yyyy");
			currentDate = DateUtil.convertDate(dateString);

			// Rows with a zero buy or sell rate are left out by these extra conditions.
			String query = new StringBuffer().append(EXCHANGERATE_QUERY_STRING).append(" AND (").append(TABLE_EXCHANGE_RATES)
					.append(".SELLRATE<>0) AND (").append(TABLE_EXCHANGE_RATES).append(".BUYRATE<>0)").toString();

			DefaultLogger.debug(this, new StringBuffer().append("Exchange Rate Query : ").append(query).toString());

			sqlUtil.setSQL(query);

			rs = sqlUtil.executeQuery();

			String rateInstanceName;
			String buyCurrency;
			String sellCurrency;
			double buyRate;
			double sellRate;
			int buyUnits;
			int sellUnits;
			ExchangeRate er;

			exchangeRateList = new ArrayList();

			while (rs.next()) {
				rs.getLong(COL_FOREX_RATE_ID);
				rateInstanceName = rs.getString(COL_RATE_INSTANCE_NAME);

				// wasNull refers to the most recent getter, so each check has to follow its own
				// get call directly.
				if (rs.wasNull()) {
					rateInstanceName = DEFAULT_RATE_INSTANCE_NAME;
				}

				buyCurrency = rs.getString(COL_BUY_CURRENCY);
				sellCurrency = rs.getString(COL_SELL_CURRENCY);
				buyRate = rs.getDouble(COL_BUY_RATE);

				if (rs.wasNull()) {
					buyRate = DEFAULT_BUY_RATE;
				}

				sellRate = rs.getDouble(COL_SELL_RATE);

				if (rs.wasNull()) {
					sellRate = DEFAULT_SELL_RATE;
				}

				buyUnits = rs.getInt(COL_BUY_UNITS);

				if (rs.wasNull()) {
					buyUnits = DEFAULT_BUY_UNITS;
				}

				sellUnits = rs.getInt(COL_SELL_UNITS);

				if (rs.wasNull()) {
					sellUnits = DEFAULT_SELL_UNITS;
				}

				// A NULL rate instance name becomes "Default", NULL rates become 1.0 and NULL
				// units become 1 before the ExchangeRate is built.
				er = new ExchangeRate(rateInstanceName, new CurrencyCode(buyCurrency), buyUnits, new CurrencyCode(
						sellCurrency), sellUnits, buyRate, sellRate);

				exchangeRateList.add(er);
			}// while

			// add into cached field
			cachedList = exchangeRateList;
			cached = true;

			return ((ExchangeRate[]) exchangeRateList.toArray(new ExchangeRate[exchangeRateList.size()]));
		} catch (SQLException se) {
			se.printStackTrace();
			throw new ExchangeRateException("SQL EXCEPTION");
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExchangeRateException();
		} finally {
			// An exception thrown from this finally block replaces both the return value and any
			// exception already in flight.
			try {
				if (rs != null) {
					rs.close();
				}
				if (sqlUtil != null) {
					sqlUtil.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ExchangeRateException("EXCEPTION WHILE CLOSING RESULTSET AND DATABASE CONNECTION");
			}
		}
	}

	/**
	 * Retreive from forEx table, all the exchange rates WITHOUT CHECKING THE
	 * CACHE CONTENT, force to refresh from database.
	 * @return array of ExchangeRate
	 */
	public ExchangeRate[] getExchangeRatesNoCache() {
		// This forces the freshness check in getExchangeRates to fail, so that method reloads from
		// the database.
		cached = false;
		return getExchangeRates();
	}

	public static void main(String[] argv) {
		System.out.println(EXCHANGERATE_QUERY_STRING);
	}
}

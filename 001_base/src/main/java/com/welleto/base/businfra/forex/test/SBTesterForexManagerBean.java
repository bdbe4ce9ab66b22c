/*
 * Supplies a fixed table of exchange rates by implementing getExchangeRates, which the parent
 * SBForexManagerBean leaves abstract, so the parent's logic can run against known data. Every rate
 * pairs SGD with one other currency and carries two rate figures, in the order the ExchangeRate
 * constructor takes them. Some currency codes are CurrencyCode constants and others are built from
 * a code string. The method builds a new array on each call and holds no state.
 */
package com.welleto.base.businfra.forex.test;

import com.welleto.base.businfra.currency.CurrencyCode;
import com.welleto.base.businfra.forex.ExchangeRate;
import com.welleto.base.businfra.forex.SBForexManagerBean;

/**
 * This test SB is to extend the implementation of the SBForexManagerBean. It
 * implements an abstract method declared in the abstract parent class.
 */
public class SBTesterForexManagerBean extends SBForexManagerBean {
    /**
     * Get an array of ExchangeRate object
     * 
     * @return ExchangeRate[] - an array of ExchangeRate object
     */
    public ExchangeRate[] getExchangeRates() {
        // set data
        ExchangeRate aud = new ExchangeRate(CurrencyCode.SGD, CurrencyCode.AUD, 0.9215d, 0.9415d);
        ExchangeRate gbp = new ExchangeRate(CurrencyCode.SGD, CurrencyCode.GBP, 2.5959d, 2.6289d);
        // The two figures for BND are both 1, so either figure gives the same result.
        ExchangeRate bnd = new ExchangeRate(CurrencyCode.SGD, new CurrencyCode("BND"), 1d, 1d);
        ExchangeRate cad = new ExchangeRate(CurrencyCode.SGD, CurrencyCode.CAD, 1.1553d, 1.1723d);
        ExchangeRate eur = new ExchangeRate(CurrencyCode.SGD, CurrencyCode.EUR, 1.6252d, 1.6472d);
        ExchangeRate nzd = new ExchangeRate(CurrencyCode.SGD, new CurrencyCode("NZD"), 0.7566d, 0.7766d);
        ExchangeRate usd = new ExchangeRate(CurrencyCode.SGD, CurrencyCode.USD, 1.8210d, 1.8360d);

        // From here on the constructor also takes two integer amounts: 1 beside SGD and 100 beside
        // the other currency, except IDR and KRW, which use 1000.
        ExchangeRate dkk = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("DKK"), 100, 21.7499d, 22.3099d);
        ExchangeRate dem = new ExchangeRate(CurrencyCode.SGD, 1, CurrencyCode.DEM, 100, 82.9954d, 84.3954d);
        ExchangeRate nlg = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("NLG"), 100, 73.6285d, 74.9285d);
        ExchangeRate frf = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("FRF"), 100, 24.7778d, 25.1978d);
        ExchangeRate hkd = new ExchangeRate(CurrencyCode.SGD, 1, CurrencyCode.HKD, 100, 23.2681d, 23.6981d);
        ExchangeRate inr = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("INR"), 100, 3.6117d, 3.9617d);
        ExchangeRate idr = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("IDR"), 1000, 0.2368d, 0.2418d);
        ExchangeRate itl = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("ITL"), 100, 0.0840d, 0.0855d);
        ExchangeRate jpy = new ExchangeRate(CurrencyCode.SGD, 1, CurrencyCode.JPY, 100, 1.4787d, 1.5037d);
        ExchangeRate nok = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("NOK"), 100, 20.2734d, 20.8234d);
        // PHP repeats the same figure twice, as KRW does below, so for these two the choice
        // between the figures makes no difference.
        ExchangeRate php = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("PHP"), 100, 3.5760d, 3.5760d);
        ExchangeRate sek = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("SEK"), 100, 16.9956d, 17.5456d);
        ExchangeRate chf = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("CHF"), 100, 109.6941d, 111.4941d);
        ExchangeRate thb = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("THB"), 100, 4.0094d, 4.1694d);
        ExchangeRate krw = new ExchangeRate(CurrencyCode.SGD, 1, new CurrencyCode("KRW"), 1000, 1.4530d, 1.4530d);

        // Holds 22 entries, 7 from the shorter constructor and 15 from the one with amounts;
        // callers see them in this order.
        ExchangeRate rates[] = { aud, gbp, bnd, cad, eur, nzd, usd, dkk, dem, nlg, frf, hkd, inr, idr, itl, jpy, nok,
                php, sek, chf, thb, krw };
        // Each call builds new objects, so a caller that changes the returned array does not
        // change what later calls return.
        return rates;
    }
}

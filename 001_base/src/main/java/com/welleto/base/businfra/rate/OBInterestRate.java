package com.welleto.base.businfra.rate;

import java.io.Serializable;

/**
 * This class defines the public method of the OBInterestRate.
 */
public class OBInterestRate implements Serializable {

    /**
     * Plain serializable holder that carries rate data across remote calls without entity
     * references.
     */
    private String rateId;
    private String rateName;
    /**
     * Defaults to 0.0 when never set.
     */
    private double marketRate;
    /**
     * Kept by reference, so the caller's Date object is stored as it is.
     */
    private java.util.Date rateAsofDate;

    /**
     * Default constructor
     */
    public OBInterestRate() {
    }


    /**
     * Get the rate id
     *
     * @return java.lang.String
     */
    public String getRateId() {
        return rateId;
    }

    /**
     * Set the rateId
     *
     * @param id as rateId
     */
    public void setRateId(String id) {
        // Used by the entity bean as the primary key on create and ignored on update.
        this.rateId = id;
    }


    /**
     * Get the rate Name
     *
     * @return java.lang.String
     */
    public String getRateName() {
        return rateName;
    }

    /**
     * Set the rate name
     *
     * @param type as rate name
     */
    public void setRateName(String type) {
        this.rateName = type;
    }


    /**
     * Get the market rate
     *
     * @return double
     */
    public double getMarketRate() {
        return marketRate;
    }

    /**
     * Set the market rate
     *
     * @param num as market rate
     */
    public void setMarketRate(double num) {
        this.marketRate = num;
    }


    /**
     * Get the as of date
     *
     * @return java.util.Date
     */

    public java.util.Date getRateAsofDate() {
        return rateAsofDate;
    }


    /**
     * Set the as of date
     *
     * @param num date value
     */

    public void setRateAsofDate(java.util.Date num) {
        this.rateAsofDate = num;
    }

}

/*
 * Mutable value for a state within a country, holding a string id, a name and a link to its
 * country.
 */
package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * A state within a country.
 *
 */
public class OBState {

    private String stateId;

    private String stateName;

    /**
     * Public with no accessors, so callers read and assign the country directly; it starts as
     * null.
     */
    public OBCountry country;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String aStateId) {
        stateId = aStateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String aStateName) {
        stateName = aStateName;
    }
}

package com.welleto.base.businfra.frequency;

import java.io.Serializable;

/**
 * Serializable pair of frequency id and name. The no-argument constructor leaves both null until
 * the setters run.
 */
public class OBFrequency implements Serializable {

	private String frequencyId;

	private String frequencyName;

	public OBFrequency(String fId, String fName) {
		this.frequencyId = fId;
		this.frequencyName = fName;
	}

	public OBFrequency() {
	}

	/**
	 * Get the period frequency code
	 * 
	 * @return String - frequency code
	 */
	public String getFrequencyId() {
		return frequencyId;
	}

	/**
	 * Set the period frequency code
	 * 
	 * @param aFrequencyId - String
	 */
	public void setFrequencyId(String aFrequencyId) {
		this.frequencyId = aFrequencyId;
	}

	/**
	 * Get the period frequency name
	 * 
	 * @return String - PeriodFrequency name
	 */
	public String getFrequencyName() {
		return frequencyName;
	}

	/**
	 * Set the period freqeuncy name
	 * 
	 * @param aFrequencyName - String
	 */
	public void setFrequencyName(String aFrequencyName) {
		this.frequencyName = aFrequencyName;
	}
}

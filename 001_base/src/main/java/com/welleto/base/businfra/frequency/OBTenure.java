package com.welleto.base.businfra.frequency;

import java.io.Serializable;

/**
 * A tenure pairs a count with a frequency. The constructor takes the frequency first, then the
 * count.
 */
public class OBTenure implements Serializable {

	private int tenurePeriod;

	private OBFrequency frequency;

	public OBTenure(OBFrequency frequency, int period) {
		this.frequency = frequency;
		this.tenurePeriod = period;
	}

	public OBTenure() {
	}

	/**
	 * Get tenure period
	 * @return int - tenure period
	 */
	public int getTenurePeriod() {
		return tenurePeriod;
	}

	/**
	 * Set tenure period
	 * @param aTenurePeriod - int
	 */
	public void setTenurePeriod(int aTenurePeriod) {
		this.tenurePeriod = aTenurePeriod;
	}

	/**
	 * Get tenure frequency
	 * @return OBFrequency - Frequency object
	 */
	public OBFrequency getFrequency() {
		return frequency;
	}

	/**
	 * Set tenure frequency
	 * @param aFrequency - OBFrequency
	 */
	public void setFrequency(OBFrequency aFrequency) {
		this.frequency = aFrequency;
	}
}

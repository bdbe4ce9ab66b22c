package com.welleto.base.businfra.frequency;

/**
 * Mutable IPeriod value. The count defaults to 0 and the unit to null.
 */
public class OBPeriod implements IPeriod {

	private int periodCount;

	private IPeriodUnit periodUnit;

	public OBPeriod() {
	}

	/**
	 * Get the period count
	 * @return integer indicating the period count
	 */
	public int getPeriodCount() {
		return periodCount;
	}

	/**
	 * Set the period count
	 * @param aPeriodCount - integer
	 */
	public void setPeriodCount(int aPeriodCount) {
		this.periodCount = aPeriodCount;
	}

	/**
	 * Get the period unit.
	 * @return IPeriodUnit indicating the period unit
	 */
	public IPeriodUnit getPeriodUnit() {
		return this.periodUnit;
	}

	/**
	 * Set period unit of period.
	 * @param aPeriodUnit - OBPeriodUnit
	 */
	public void setPeriodUnit(OBPeriodUnit aPeriodUnit) {
		// The setter accepts only OBPeriodUnit, although the getter returns the wider IPeriodUnit.
		this.periodUnit = aPeriodUnit;
	}
}

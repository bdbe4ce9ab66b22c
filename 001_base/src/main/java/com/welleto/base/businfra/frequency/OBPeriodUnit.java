package com.welleto.base.businfra.frequency;

import com.welleto.base.businfra.common.OBPersistEntity;

/**
 * Value object that EBPeriodUnitBean copies to and from with AccessorUtil.copyValue. Its unitID
 * and unitName mirror the bean's accessors.
 */
public class OBPeriodUnit extends OBPersistEntity implements IPeriodUnit {

	private long unitID;

	private String unitName;

	public OBPeriodUnit() {
	}

	/**
	 * Get the unit ID of the period unit
	 * @return long representing the unit ID
	 */
	public long getUnitID() {
		return this.unitID;
	}

	/**
	 * Set the unitID property
	 */
	public void setUnitID(long aUnitId) {
		this.unitID = aUnitId;
	}

	/**
	 * Get the unit name of period unit
	 * @return String - period unit name
	 */
	public String getUnitName() {
		return this.unitName;
	}

	/**
	 * Set the period unit name
	 * @param aPeriodUnitName - String
	 */
	public void setUnitName(String aPeriodUnitName) {
		this.unitName = aPeriodUnitName;
	}
}

package com.welleto.base.businfra.frequency;

import java.io.Serializable;

/**
 * Read-only view implemented by both OBPeriodUnit and EBPeriodUnitBean.
 */
public interface IPeriodUnit extends Serializable {
	/**
	 * Get the unit ID of the period unit
	 * @return long representing the unit ID
	 */
	public long getUnitID();

	/**
	 * Retrieves name of period unit
	 * @return String - period unit name
	 */
	public String getUnitName();
}

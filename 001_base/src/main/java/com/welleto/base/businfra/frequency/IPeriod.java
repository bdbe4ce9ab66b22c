package com.welleto.base.businfra.frequency;

import java.io.Serializable;

/**
 * A span given as a count of some period unit.
 */
public interface IPeriod extends Serializable {
	/**
	 * Get the period count
	 * @return integer indicating the period count
	 */
	public int getPeriodCount();

	/**
	 * Get the period unit
	 * @return IPeriodUnit indicating the period unit
	 */
	public IPeriodUnit getPeriodUnit();
}

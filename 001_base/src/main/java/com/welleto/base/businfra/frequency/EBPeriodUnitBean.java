/*
 * Abstract entity bean for a period unit, whose persisted fields are the Long ejbUnitID and
 * unitName; getUnitID and setUnitID present ejbUnitID as a primitive long. Data moves between the
 * bean and OBPeriodUnit through AccessorUtil.copyValue on create, read and update. Updates pass
 * checkVersionMismatch first.
 */
package com.welleto.base.businfra.frequency;

import com.welleto.base.businfra.common.EBSimplePersistBean;
import com.welleto.base.businfra.common.exception.VersionMismatchException;
import com.welleto.base.techinfra.util.AccessorUtil;

import javax.ejb.CreateException;

public abstract class EBPeriodUnitBean extends EBSimplePersistBean implements IPeriodUnit {
	public long getUnitID() {
		// Unboxing the Long throws NullPointerException if ejbUnitID has not been set.
		return getEjbUnitID();
	}

	public void setUnitID(long newUnitID) {
		setEjbUnitID(new Long(newUnitID));
	}

	public abstract Long getEjbUnitID();

	public abstract void setEjbUnitID(Long newEjbUnitID);

	public abstract String getUnitName();

	public abstract void setUnitName(String newUnitName);

	public Long ejbCreate(OBPeriodUnit value) throws CreateException {
		setUnitID(value.getUnitID());
		AccessorUtil.copyValue(value, this);
		return null;
	}

	public void ejbPostCreate(OBPeriodUnit value) throws CreateException {
	}

	public OBPeriodUnit getOBPeriodUnit() {
		OBPeriodUnit vo = new OBPeriodUnit();
		AccessorUtil.copyValue(this, vo);
		return vo;
	}

	public void setOBPeriodUnit(OBPeriodUnit value) throws VersionMismatchException {
		// The check comes before the copy, so when it throws, the bean keeps its current values.
		checkVersionMismatch(value);
		AccessorUtil.copyValue(value, this);
	}
}

/*
 * Implements the grid with no stored state: enabling or disabling a cell has no effect, every cell
 * reads as enabled, and both axis lists come back as null.
 */
package com.welleto.base.techinfra.matrixutil;

import com.welleto.base.techinfra.grouputil.IGroupItem;

import java.io.Serializable;
import java.util.Collection;

public class OBMatrix implements IMatrix, Serializable {
	public IGroupItem theIGroupItem;

	public OBMatrix() {
	}

	/**
	 * The given lists are not kept, so this behaves the same as the no-argument constructor.
	 */
	public OBMatrix(Collection hList, Collection vList) {
	}

	public void setup(Collection hList, Collection vList) {
	}

	public void enable(int iHorizontal, int iVertical) {
	}

	public void disable(int iHorizontal, int iVertical) {
	}

	public boolean isEnabled(int iHorizontal, int iVertical) {
		return true;
	}

	public void enable(String cHorizontalId, String cVerticalId) {
	}

	public void disable(String cHorizontalId, String cVerticalId) {
	}

	public boolean isEnabled(String cHorizontalId, String cVerticalId) {
		return true;
	}

	public Collection getVerticalList() {
		return null;
	}

	public Collection getHorizontalList() {
		return null;
	}
}

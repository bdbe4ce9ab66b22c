/*
 * Declares an on/off grid with two axes whose cells are addressed either by horizontal and
 * vertical index or by horizontal and vertical id, and exposes both axis lists.
 */
package com.welleto.base.techinfra.matrixutil;

import java.util.Collection;

public interface IMatrix {
	public void enable(int iHorizontal, int iVertical);

	public void disable(int iHorizontal, int iVertical);

	public boolean isEnabled(int iHorizontal, int iVertical);

	public void enable(String cHorizontalId, String cVerticalId);

	public void disable(String cHorizontalId, String cVerticalId);

	public boolean isEnabled(String cHorizontalId, String cVerticalId);

	public Collection getVerticalList();

	public Collection getHorizontalList();
}

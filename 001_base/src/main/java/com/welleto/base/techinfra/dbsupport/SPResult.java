/*
 * Serializable holder for an error code, its description and a Vector of rows, all set once in the
 * constructor. The Vector is kept as passed, not copied.
 */
package com.welleto.base.techinfra.dbsupport;

import java.io.Serializable;
import java.util.Vector;

public class SPResult implements Serializable {
	private Vector rows;

	private int errorCode;

	private String errorDesc;

	public SPResult(int errorCode, String errorDesc, Vector resultRows) {
		this.errorCode = errorCode;
		this.errorDesc = errorDesc;
		rows = resultRows;
	}

	public Vector getRows() {
		return this.rows;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public String getErrorDesc() {
		return this.errorDesc;
	}
}

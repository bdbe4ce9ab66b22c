/*
 * Struts form base that carries the submitted event string shared by its subclasses.
 */
package com.welleto.base.uiinfra.common;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

public class CommonForm extends ActionForm implements Serializable {
	private String event;

	public String[][] getMapper(){
		return new String[0][];
	}
	
	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	/**
	 * Sets an empty string, not null; this no-argument method is separate from ActionForm's
	 * two-argument reset.
	 */
	public void reset() {
		this.event = "";
	}

}

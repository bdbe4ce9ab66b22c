/*
 * One row of a state transition table: from a state, an operation name leads to a to-state under a
 * given state instance, with a description and a front-end operation value. The constructor fills
 * five fields. The front-end operation is set only through its setter and stays null until then.
 */
package com.welleto.base.businfra.transaction;

import java.io.Serializable;

/**
 * To hold data as described below: current state current operation next state
 * state instance description front-end operation
 */
public class StateEntry implements Serializable {
	private String fromState;

	private String toState;

	private String stateInstance;

	private String operationName;

	private String description;

	private String frontendOperation;

	/**
	 * Argument order differs from field order: the operation name comes third and the instance
	 * name fourth, so swapped arguments still compile.
	 */
	public StateEntry(String fromState, String toState, String operationName, String instanceName, String desc) {
		this.fromState = fromState;
		this.toState = toState;
		this.operationName = operationName;
		this.stateInstance = instanceName;
		this.description = desc;
	}

	public String getFromState() {
		return this.fromState;
	}

	public String getToState() {
		return this.toState;
	}

	public String getStateInstance() {
		return this.stateInstance;
	}

	public String getOperationName() {
		return this.operationName;
	}

	public String getDescription() {
		return this.description;
	}

	public String getFrontEndOperation() {
		return this.frontendOperation;
	}

	public void setFromState(String fromState) {
		this.fromState = fromState;
	}

	public void setToState(String toState) {
		this.toState = toState;
	}

	public void setStateInstance(String inst) {
		this.stateInstance = inst;
	}

	public void setOperationName(String opName) {
		this.operationName = opName;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * Stores the string as given; nothing here parses it as a boolean despite the parameter name.
	 */
	public void setFrontEndOperation(String isFrontEndOperation) {
		this.frontendOperation = isFrontEndOperation;
	}

	/**
	 * Writes each field on its own labelled line, ending with a newline; unset fields print as
	 * "null".
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("FromState: " + this.getFromState());
		buf.append("\n");
		buf.append("ToState: " + this.getToState());
		buf.append("\n");
		buf.append("StateInstance: " + this.getStateInstance());
		buf.append("\n");
		buf.append("OperationName: " + this.getOperationName());
		buf.append("\n");
		buf.append("Description: " + this.getDescription());
		buf.append("\n");
		buf.append("FrontendOp: " + this.getFrontEndOperation());
		buf.append("\n");
		return buf.toString();
	}
}

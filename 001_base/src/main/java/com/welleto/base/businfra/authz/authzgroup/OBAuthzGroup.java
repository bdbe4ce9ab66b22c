/*
 * Immutable holder of one authorisation group: the id, name and ordering position are set once in
 * the constructor and afterwards only read through the getters.
 */
package com.welleto.base.businfra.authz.authzgroup;

import java.io.Serializable;

/**
 * An authorisation group of a company, as listed by SBAuthzGroupManager.
 */
public class OBAuthzGroup implements Serializable {

	private String id;

	private String name;

	/**
	 * Filled from the GROUPORDER column; SBAuthzGroupManagerBean returns groups in ascending order
	 * of this value.
	 */
	private int groupOrder;

	public OBAuthzGroup(String id, String name, int groupOrder) {
		this.id = id;
		this.name = name;
		this.groupOrder = groupOrder;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getGroupOrder() {
		return groupOrder;
	}
}

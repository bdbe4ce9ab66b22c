/*
 * Exercises SBGroupManager, looked up as a remote session bean, by putting two members into group
 * 9001, reading them back in both directions, testing membership and removing one. The ids helper
 * turns any returned collection into a sorted string, so the assertions don't depend on the order
 * the bean returns.
 */
package com.welleto.base.techinfra.grouputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

/**
 * SBGroupManager keeps group members through the bean-managed EBGroup (table
 * AUTHZGROUP_USER_RELATION).
 */
public class GroupManagerTest {

	/**
	 * Sorts the items' toString values in a TreeSet, so "[101, 102]" results whatever the order;
	 * duplicates would collapse into one.
	 */
	static String ids(Collection items) {
		TreeSet ids = new TreeSet();
		for (Iterator i = items.iterator(); i.hasNext();) {
			ids.add(i.next().toString());
		}
		return ids.toString();
	}

	@Test
	public void itemsAreAddedListedTestedAndRemoved() throws Exception {
		// The remote home found by JNDI is passed through narrow before the cast.
		SBGroupManager mgr = ((SBGroupManagerHome) PortableRemoteObject.narrow(
				new InitialContext().lookup("com.welleto.base.techinfra.grouputil.SBGroupManager"),
				SBGroupManagerHome.class)).create();
		OBItem group = new OBItem("9001");
		mgr.addItemToGroup(new OBItem("101"), group);
		mgr.addItemToGroup(new OBItem("102"), group);
		assertEquals("[101, 102]", ids(mgr.getItemList(group)));
		assertEquals("[9001]", ids(mgr.getParentGroupsImm(new OBItem("102"))));

		assertTrue(mgr.isInGroup(new OBItem("101"), group));
		assertFalse(mgr.isInGroup(new OBItem("103"), group));
		// Group 9002 is never filled, so membership is tested per group and not just per item.
		assertFalse(mgr.isInGroup(new OBItem("101"), new OBItem("9002")));

		mgr.removeItemFromGroup(new OBItem("101"), group);
		assertEquals("[102]", ids(mgr.getItemList(group)));
		assertFalse(mgr.isInGroup(new OBItem("101"), group));
	}
}

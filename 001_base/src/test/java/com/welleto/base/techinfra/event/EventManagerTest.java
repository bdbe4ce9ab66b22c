/*
 * Checks EventManager's dispatch: an event reaches only the listeners registered for its id, two
 * listeners registered under one id are both called, a listener's EventHandlingException reaches
 * the caller of fireEvent, and register refuses a blank id. RecordingListener keeps one static
 * list for all its instances, so each test clears it first.
 */
package com.welleto.base.techinfra.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Events: EventManager with the listener the test ofa.properties registers for TEST_EVENT.
 */
public class EventManagerTest {

	/**
	 * The application's listener: keeps what it receives; refuses events with the parameter "refuse".
	 */
	public static class RecordingListener implements IEventListener {

		/**
		 * Static, so the instance the property file registers and those the second test registers
		 * all write into the same list.
		 */
		static final List received = new ArrayList();

		public void fireEvent(String eventID, List params) throws EventHandlingException {
			if (params.contains("refuse")) {
				throw new EventHandlingException("refused " + eventID);
			}
			// An entry is the id followed by the list's toString, e.g. "TEST_EVENT" with account
			// and 4711 gives "TEST_EVENT[account, 4711]".
			received.add(eventID + params);
		}
	}

	@Test
	public void listenerRegisteredByPropertyReceivesTheFiredEvent() throws Exception {
		RecordingListener.received.clear();
		EventManager.getInstance().fireEvent("TEST_EVENT", Arrays.asList(new String[] { "account", "4711" }));
		// No listener is registered for OTHER_EVENT, so this call must leave the list unchanged.
		EventManager.getInstance().fireEvent("OTHER_EVENT", Arrays.asList(new String[] { "ignored" }));
		assertEquals(Arrays.asList(new String[] { "TEST_EVENT[account, 4711]" }), RecordingListener.received);
	}

	@Test
	public void failingListenerStopsTheEventAndBlankIdsAreRefused() throws Exception {
		RecordingListener.received.clear();
		EventManager manager = EventManager.getInstance();
		manager.register("SECOND_EVENT", new RecordingListener());
		// A second, separate instance under the same id; the count of 2 below shows neither
		// registration is dropped.
		manager.register("SECOND_EVENT", new RecordingListener());
		manager.fireEvent("SECOND_EVENT", Arrays.asList(new String[] { "x" }));
		assertEquals(2, RecordingListener.received.size());
		try {
			manager.fireEvent("TEST_EVENT", Arrays.asList(new String[] { "refuse" }));
			fail("the listener's refusal was lost");
		}
		catch (EventHandlingException expected) {
			// The message matches the listener's own, so the exception reaches the caller as
			// thrown, not wrapped.
			assertEquals("refused TEST_EVENT", expected.getMessage());
		}
		try {
			// A single space counts as blank.
			manager.register(" ", new RecordingListener());
			fail("a blank event id was registered");
		}
		catch (EventHandlingException expected) {
		}
	}
}

package com.welleto.base.techinfra.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * T11 events: EventManager with the listener the test ofa.properties registers for T11_EVENT.
 */
public class EventManagerTest {

	/**
	 * The application's listener: keeps what it receives; refuses events with the parameter "refuse".
	 */
	public static class RecordingListener implements IEventListener {

		static final List received = new ArrayList();

		public void fireEvent(String eventID, List params) throws EventHandlingException {
			if (params.contains("refuse")) {
				throw new EventHandlingException("refused " + eventID);
			}
			received.add(eventID + params);
		}
	}

	@Test
	public void listenerRegisteredByPropertyReceivesTheFiredEvent() throws Exception {
		RecordingListener.received.clear();
		EventManager.getInstance().fireEvent("T11_EVENT", Arrays.asList(new String[] { "account", "4711" }));
		EventManager.getInstance().fireEvent("OTHER_EVENT", Arrays.asList(new String[] { "ignored" }));
		assertEquals(Arrays.asList(new String[] { "T11_EVENT[account, 4711]" }), RecordingListener.received);
	}

	@Test
	public void failingListenerStopsTheEventAndBlankIdsAreRefused() throws Exception {
		RecordingListener.received.clear();
		EventManager manager = EventManager.getInstance();
		manager.register("T11_SECOND", new RecordingListener());
		manager.register("T11_SECOND", new RecordingListener());
		manager.fireEvent("T11_SECOND", Arrays.asList(new String[] { "x" }));
		assertEquals(2, RecordingListener.received.size());
		try {
			manager.fireEvent("T11_EVENT", Arrays.asList(new String[] { "refuse" }));
			fail("the listener's refusal was lost");
		}
		catch (EventHandlingException expected) {
			assertEquals("refused T11_EVENT", expected.getMessage());
		}
		try {
			manager.register(" ", new RecordingListener());
			fail("a blank event id was registered");
		}
		catch (EventHandlingException expected) {
		}
	}
}

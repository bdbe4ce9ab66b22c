/*
 * Checks AlertManager against the alert settings and the generator and dispatcher classes named in
 * the test properties. The nested Generator builds a Message from the alert type and the first
 * data item. MailDispatcher records each text in a static list and reports success, so the test
 * can read back what was sent. One test follows an e-mail alert from isAlertRequired through the
 * generator to sendAlert. The other checks alerts that are switched off or have no dispatcher.
 */
package com.welleto.base.businfra.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/**
 * AlertManager with the application's generator and e-mail dispatcher (welleto.alert.* in the
 * test ofa.properties).
 */
public class AlertManagerTest {

	/** The application's message: the text the generator built. */
	public static class Message implements IAlertMessage {
		final String text;

		Message(String text) {
			this.text = text;
		}
	}

	/** The application's generator (welleto.alert.messageGenerator). */
	public static class Generator implements IAlertMessageGenerator {
		public IAlertMessage getAlertMessage(String alertType, Vector data) {
			// Only data.get(0) is read, so the Vector must hold at least one item.
			return new Message(alertType + ": payment " + data.get(0) + " sent");
		}
	}

	/** The application's e-mail dispatcher (welleto.alert.email.messageDispatcher). */
	public static class MailDispatcher implements IAlertDispatcher {
		/**
		 * Static and never cleared, so it keeps every text sent in this JVM; the test therefore
		 * reads the last entry.
		 */
		static final List SENT = new ArrayList();

		public int send(IAlertMessage message) {
			SENT.add(((Message) message).text);
			// Always reports success, so sendAlert's return value shows that the manager passes
			// the dispatcher's code through.
			return AlertConstant.SUCCESS;
		}
	}

	@Test
	public void requiredAlertIsBuiltAndSentByTheDispatcherOfItsType() throws Exception {
		AlertManager alerts = new AlertManager();
		assertTrue(alerts.isAlertRequired(AlertConstant.ALERT_EMAIL, "PAYMENT", "Send"));
		Vector data = new Vector();
		data.add("P1");
		IAlertMessage message = alerts.getAlertMessageGenerator().getAlertMessage(AlertConstant.ALERT_EMAIL, data);
		assertEquals(AlertConstant.SUCCESS, alerts.sendAlert(AlertConstant.ALERT_EMAIL, message));
		// The alert type comes first, then the payment ID P1, in the format Generator builds.
		assertEquals("email: payment P1 sent", MailDispatcher.SENT.get(MailDispatcher.SENT.size() - 1));
	}

	@Test
	public void alertsNotSetUpAreNotRequiredOrSent() throws Exception {
		AlertManager alerts = new AlertManager();
		// set to false, and not set at all
		assertFalse(alerts.isAlertRequired(AlertConstant.ALERT_SMS, "PAYMENT", "Send"));
		assertFalse(alerts.isAlertRequired(AlertConstant.ALERT_EMAIL, "PAYMENT", "Delete"));
		// With no SMS dispatcher set up, sendAlert throws AlertException instead of returning a
		// failure code.
		try {
			alerts.sendAlert(AlertConstant.ALERT_SMS, new Message("no dispatcher"));
			fail("sent without a dispatcher");
		}
		catch (AlertException e) {
		}
	}
}

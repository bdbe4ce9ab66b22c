/*
 * Sends two messages through JavaSmtp to an in-process GreenMail SMTP server and reads them back
 * from it. Each test starts the server and writes its port into the JVM's system properties, while
 * the host there is a name that cannot resolve, so delivery works only if JavaSmtp uses the host
 * given to its constructor. The second message is built after clear() on the same object, and the
 * count of four received shows it went to its one recipient only.
 */
package com.welleto.base.techinfra.mail;

import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.io.FileWriter;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JavaSmtp sends to a GreenMail SMTP server on a loopback port of this machine.
 */
public class JavaSmtpTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A dynamic port so the server gets a free one rather than a fixed port.
	 */
	private GreenMail server = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	@Before
	public void startServer() {
		// Started before the port is read, since the port is known only once the server runs.
		server.start();
		// JavaSmtp sends with the JVM's mail properties: the port is one of them.
		System.setProperty("mail.smtp.port", String.valueOf(server.getSmtp().getPort()));
		// A host left there earlier, which the host given to the constructor must replace.
		System.setProperty("mail.smtp.host", "no-smtp-host.invalid");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Files go into the rule's temporary folder, which JUnit deletes after each test.
	 */
	private File file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
		return file;
	}

	@Test
	public void sendsMessagesToTheServerOfTheGivenHost() throws Exception {
		JavaSmtp mail = new JavaSmtp("localhost", 1);
		mail.setFrom("bank@welleto.example");
		mail.addTo("to@welleto.example");
		mail.addCc("cc@welleto.example");
		mail.addBcc("bcc@welleto.example");
		mail.setReplyTo(new String[] {"reply@welleto.example"});
		mail.setSubject("Statement");
		mail.addBody("Your statement is attached.");
		mail.addAttachment(file("statement.txt", "balance 100.00").getPath());
		mail.sendMail();

		MimeMessage[] received = server.getReceivedMessages();
		// GreenMail keeps one copy per recipient, so To, Cc and Bcc give three messages.
		assertEquals(3, received.length);
		MimeMessage message = received[0];
		assertEquals("Statement", message.getSubject());
		assertEquals("to@welleto.example", message.getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("cc@welleto.example", message.getRecipients(Message.RecipientType.CC)[0].toString());
		// The Bcc address appears in the header of no copy.
		assertEquals(null, message.getRecipients(Message.RecipientType.BCC));
		assertEquals("reply@welleto.example", message.getReplyTo()[0].toString());
		Multipart parts = (Multipart) message.getContent();
		// The text is the first part and the attachment the second, named after the file.
		assertEquals("Your statement is attached.", parts.getBodyPart(0).getContent());
		assertEquals("statement.txt", parts.getBodyPart(1).getFileName());
		assertEquals("balance 100.00", parts.getBodyPart(1).getContent());

		mail.clear();
		mail.setFrom("bank@welleto.example");
		mail.addTo("second@welleto.example");
		mail.setSubject("Notice");
		mail.addBodyFromFile(file("notice.txt", "line one\nline two").getPath());
		mail.sendMail();

		received = server.getReceivedMessages();
		// One more recipient adds one copy, four in all, and the new one comes last at index 3.
		assertEquals(4, received.length);
		assertEquals("Notice", received[3].getSubject());
		// The file's text comes back with CRLF line ends and a final one, so "line one\nline two"
		// arrives as "line one\r\nline two\r\n".
		assertEquals("line one\r\nline two\r\n", ((Multipart) received[3].getContent()).getBodyPart(0).getContent());
	}
}

package com.welleto.base.techinfra.mail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * This class allows the user to send simple SMTP email messages via the
 * Internet using Java. The SMTP host running the sendmail daemon must be specified
 * before a mail can be sent. If this information is not supplied the 
 * <code>setHost</code> method of this class must be called.<p>
 * The <code>clear</code> method must be called after each mail has been sent 
 * otherwise information from previous calls may be appended to the current
 * mail.<p>
 * These are some examples of how the above methods are used:<p>
 * <code>JavaSmtp m = new JavaSmtp("smtp.mail.example", 1);</code><br>
 * <code>m.addTo("first@mail.example");</code>
 * <code>m.addTo("second@mail.example");</code><br>
 * <code>m.setFrom("sender@mail.example");</code>
 * <code>m.setReplyTo(new String[] {"reply@mail.example"});</code><br>
 * <code>m.setSubject("A jMail example");</code>
 * <code>m.addAttachment("/tmp/jmail.txt");</code><br>
 * <code>m.addBody("Here is a more exciting message!");</code>
 * <code>m.sendMail();</code><br>
 * <code>m.clear();</code>
 */

public class JavaSmtp
{

	private Message messageConnection;
	private String smtpHostName;
	private Properties props;
	private Session session; 
	private MimeBodyPart[] mbp = null;
	private int mimeBodyPartCounter;

	/**
	 * Creates JavaSmtp object to send message via the Internet.
	 */
	public JavaSmtp() {
		smtpHostName = "";
		// Uses the JVM-wide system Properties directly, so setHost changes mail.smtp.host for the
		// whole process.
		props = System.getProperties();
		// getDefaultInstance returns one shared Session, so host changes made after it exists may
		// not be seen by it.
		session = Session.getDefaultInstance(props, null);
		messageConnection = new MimeMessage(session);
		newParts(1);
	}

	/**
	 * Starts count empty body parts. A default body of empty text is set, so a message sent
	 * without addBody still has a valid first part.
	 */
	private void newParts(int count) {
		mbp = new MimeBodyPart[count];
		for (int i=0; i<count; i++) {
		    mbp[i] = new MimeBodyPart();
		}
		try {
			mbp[0].setText("");
		} catch (MessagingException ex) {}
		// Counts body parts in use; slot 0 is always the text body, so 1 means no attachments.
		mimeBodyPartCounter = 1;
	}

	/**
	 * Creates JavaSmtp object to send message via the internet using a particular host.
	 * @param hostName The address/name of SMTP mail server running the sendmail daemon.
	 */
	public JavaSmtp(String hostName) {
		this();
		setHost(hostName);
	}

	/**
	 * Creates JavaSmtp object to send message with attachments via the Internet.
	 * @param attachCount The number of attachments.
	 */
	public JavaSmtp(int attachCount) {
		this();
        // Slot 0 holds the body, so attachCount attachments need attachCount + 1 parts; adding
        // more than attachCount throws ArrayIndexOutOfBoundsException.
        newParts(attachCount + 1);
	}

	/**
	 * Creates a JavaSmtp object to send message with attachments via the Internet using 
	 * a particular host.
	 * @param hostName The address/name of SMTP mail server running the sendmail daemon.
	 * @param attachCount The number of attachments
	 */
	public JavaSmtp(String hostName, int attachCount) {
		this();
		setHost(hostName);
		// Replaces the one-part array from this(); the new slot 0 is given empty text again.
		newParts(attachCount + 1);
	}

	/**
	 * Sets the name/address of the SMTP mail server running the send mail daemon.
	 * @param hostName The address/name of SMTP mail server running the sendmail daemon.
	 */
	public void setHost(String hostName) {
		smtpHostName = hostName;
		// The host goes into the mail properties that Transport uses.
		props.put("mail.smtp.host", hostName);
	}

	/**
	 * Returns the name/address of the SMTP mail server running the send mail daemon.
	 * @return The host name of the SMTP server being used.
	 */
    public String getHost() {
		return smtpHostName;
	}

	/** 
	 * Sends this message as assembled to the requested destination.
	 * @exception SendFailedException 
	 * @exception MessagingException Possible exception thrown is there is
	 * a problem encountered when the connnection is formed or sending message.
	 */
    public void sendMail() throws SendFailedException, MessagingException {
		Multipart mp = new MimeMultipart();
		// Only the parts filled so far are added, so unused attachment slots are left out.
		for (int i=1; i<=mimeBodyPartCounter; i++) {
		    mp.addBodyPart(mbp[i-1]);
		}
		messageConnection.setContent(mp);
        messageConnection.setSentDate(new Date());
        // Transport.send uses the static send path and session properties; smtpHostName is not
        // read here.
        Transport.send(messageConnection);
    }

	/**
	 * Clears the properties of the current message. This method must 
	 * be called after each message.
	 */
    public void clear() {
		// Headers, recipients, body and attachment parts and the counter are all reset.
		messageConnection = null;																																
		messageConnection = new MimeMessage(session);
		newParts(mbp.length);
	}

	/** 
	 * Adds a destination address which will be sent to this message. More
	 * than one "To" address may be supplied.
	 * @param toAddress The "To" address for sending to. This may be multiple addresses.
	 * @exception AddressException In case of improperly formatted address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * adding/appending the value.
	 */
	public void addTo(String toAddress) throws MessagingException, AddressException {
		messageConnection.addRecipient(Message.RecipientType.TO, new InternetAddress(toAddress));
	}

	/** 
	 * Obtains the destination address which will be used to send this message to.
	 * @return An array of destination Address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public Address[] getTo() throws MessagingException {
   		return (messageConnection.getRecipients(Message.RecipientType.TO));
	}

	/** 
	 * Sets the source address of this message.
	 * @param fromAddress The "From" address for sending to.
	 * @exception AddressException In case of improperly formatted address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * extracting the value.
	 */
    public void setFrom(String fromAddress) throws MessagingException, AddressException {
        messageConnection.setFrom(new InternetAddress(fromAddress));
    }

	/** 
	 * Obtains the source address of this message.
	 * @return An array of source Address.
     * @exception MessagingException Possible exception thrown if a problem is encountered when
     * retrieving the value.
	 */
	public Address[] getFrom() throws MessagingException {
	    return (messageConnection.getFrom());
    }
    
	/** 
	 * Adds a blind carbon copy address which will be sent to this message. More
	 * than one "Bcc" address may be supplied.
	 * @param toAddress The "Bcc" address for sending to. This may be multiple addresses.
     * @exception AddressException In case of improperly formatted address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * extracting the value.
	 */
    public void addBcc(String toAddress) throws MessagingException, AddressException {
        messageConnection.addRecipient(Message.RecipientType.BCC, new InternetAddress(toAddress));
	}

	/**
	 * Obtains the blind carbon copy addresses which will we used to
	 * send this message to.
	 * @return An array of blind carbon copy Address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public Address[] getBcc() throws MessagingException {
		return (messageConnection.getRecipients(Message.RecipientType.BCC));
	}

	/**
	 * Adds a carbon copy address which will be sent to this message. More
	 * than one "Cc" address may be supplied.
	 * @param toAddress The "Cc" address for sending to. This may be multiple addresses.
     * @exception AddressException In case of improperly formatted address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * extracting the value.
	 */
	public void addCc(String toAddress) throws MessagingException, AddressException {
		messageConnection.addRecipient(Message.RecipientType.CC, new InternetAddress(toAddress));
	}

	/**
	 * Obtains the carbon copy addresses which will be used to
	 * send this message to.
	 * @return An array of carbon copy Address addresses.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public Address[] getCc() throws MessagingException {
		return (messageConnection.getRecipients(Message.RecipientType.CC));
	}

	/**
	 * Allows for multiple reply addresses. Any reply addresses set before
	 * are replaced.
	 * @param replyAddresses An array of reply addresses.
     * @exception AddressException In case of improperly formatted address.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * extracting the value.
	 */
	public void setReplyTo(String[] replyAddresses) throws MessagingException, AddressException {
		// A null array throws NullPointerException, and an empty array sets an empty Reply-To
		// list.
		int replySize = replyAddresses.length;
		InternetAddress[] replyAddressesList = new InternetAddress[replySize];
		for (int i=0; i<replySize; i++) {
			replyAddressesList[i] = new InternetAddress(replyAddresses[i]);
		}
        messageConnection.setReplyTo(replyAddressesList);
	}

	/**
	 * Obtains the reply addresses of this mail message.
	 * @return An array of email Addresses.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public Address[] getReplyTo() throws MessagingException {
		return (messageConnection.getReplyTo());
	}

	/**
	 * Set the subject of this email.
	 * @param subject The subject heading for this email.
     * @exception MessagingException Possible exception thrown if a problem is encountered when
     * extracting the value.
	 */
	public void setSubject(String subject) throws MessagingException {
		messageConnection.setSubject(subject);
	}

	/**
	 * Obtains the subject of this email heading.
	 * @return The subject of this email being sent.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public String getSubject() throws MessagingException {
		return (messageConnection.getSubject());
	}

	/**
	 * Sets the body of this message. If a body already exists then
	 * the old body will be replaced with the new body if this
	 * method is invoked again.
	 * @param messageBody The body of the email to be sent.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * assigning the value.
	 */
	public void addBody(String messageBody) throws MessagingException {
		mbp[0].setText(messageBody);
	}

	/**
	 * Loads the body of this message from a file. If a body already exists then
	 * the old body will be replaced with the new body if this
	 * method is invoked again. Each line read from the file is
	 * terminated with a line break.
	 * @param fileName The filename of the body of this email message.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * assigning the value.
	 */
	public void addBodyFromFile(String fileName) throws MessagingException, IOException {
		String fileLine = null;
		StringBuffer fileLocation = new StringBuffer("");
		StringBuffer fileText = new StringBuffer("");
		fileLocation.append(fileName);
		// Uses the platform default charset to read the file.
		FileReader messageFile = new FileReader(fileLocation.toString());
		BufferedReader messageFileReader = new BufferedReader(messageFile);
		try {
			do {
				fileLine = messageFileReader.readLine();
				if (fileLine!=null) {
					fileText.append(fileLine);
					// Each line ends with "\n" whatever the original line ending was, so the body
					// always ends with a newline unless the file is empty.
					fileText.append("\n");
				}
			}
			while (fileLine!=null);
		} finally {
			// Closes the reader even if reading fails, so the file handle is not leaked.
			messageFileReader.close();
		}
		addBody(fileText.toString());
	}

	/**
	 * Obtains the body of the email message.
	 * @return The body of the email.
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
	public String getBody() throws MessagingException, IOException {
       	// The cast assumes plain text content set by addBody.
       	return ((String)(mbp[0].getContent()));
	}

	/** 
	 * Adds an attachment to the email message.
	 * @param fileObject The name of the file to be attached.
     * @exception ArrayIndexOutOfBoundsException
     * @exception MessagingException Possible exception thrown if a problem is encountered when
     * retrieving the value.
	 */
    public void addAttachment(String fileObject) throws ArrayIndexOutOfBoundsException, MessagingException {
		FileDataSource fds = new FileDataSource(fileObject);
    	// Fills the next free slot; once the array is full this throws
    	// ArrayIndexOutOfBoundsException before the counter changes.
    	mbp[mimeBodyPartCounter].setDataHandler(new DataHandler(fds));
        // Uses only the file's base name, so the recipient doesn't see the local path.
        mbp[mimeBodyPartCounter].setFileName(fds.getName());
   		mimeBodyPartCounter++;
	}

	/** 
	 * Obtains an array list of the filenames which are attached
	 * to the message.
	 * @return An array of file names.
	 * @exception ArrayIndexOutOfBoundsException
	 * @exception MessagingException Possible exception thrown if a problem is encountered when
	 * retrieving the value.
	 */
    public String[] getAttachments() throws ArrayIndexOutOfBoundsException, MessagingException {
    	// One less than the counter, because slot 0 is the body, not an attachment.
    	String[] fileList = new String[mimeBodyPartCounter-1];
		for (int i=1; i<mimeBodyPartCounter; i++) {
			fileList[i-1] = mbp[i].getFileName();
		}
		return (fileList);
	}
}

package com.welleto.base.techinfra.logger.log4j;

import com.welleto.base.techinfra.logger.Level;
import com.welleto.base.techinfra.logger.LogRecord;
import com.welleto.base.techinfra.logger.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The Log4J Logger abstraction which extends the base Logger. For Log4J, the
 * Category has to be configured and used during logging.
 */

public abstract class Log4JLogger extends Logger {

        /** The Log4J category **/
        protected Category m_cat;

        /** The logger level **/
        protected Level m_level;

        /** The name of the category **/
        protected String m_name;

		private MessageDigest m_sha;
		
        /** The prefix of log4j config key in the property file **/
        public static final String PREFIX_LOG = "welleto.logger.log.";

        /** The separator of each String in the log4j config key **/
        public static final String SEPARATOR = ".";

        /**
         * Constructor (for subclass)
         */
        public Log4JLogger() {
        }

        /**
         * Constructs a new logger retrieves the default log4j configuration and
         * the given name.
         * 
         * @param name - Name of the logger.
         */
        public Log4JLogger( String name ) {
                // The name is set before the category is fetched, so getCategory always matches
                // this name.
                setName( name );
                // Category.getInstance returns the same shared object for the same name, so
                // appenders added later reach all loggers with that name.
                setCategory( Category.getInstance( name ) );
        }

        /**
         * Constructor with name and Appender specified. 
         *
         * @param name the name of the logger.
         * @param appender the appender for this logger
         */
        public Log4JLogger( String name, Appender appender ) {
                // Runs the name-only constructor first, so m_cat is set before the appender is
                // added below.
                this( name );
                Category mycat = getCategory();
                mycat.addAppender( appender );
        }

        /**
         * Gets the Log4J Category used.
         * 
         * @return org.apache.log4j.Category - Log4J Category
         */
        public Category getCategory() {
                return m_cat;
        }

        /**
         * Sets the Log4J Category.
         * 
         * @param cat - Log4J Category
         */
        protected void setCategory( Category cat ) {
                m_cat = cat;
        }

        /**
         * Logs the String message according to the specified log level.
         * 
         * @param level - Log level
         * @param message - the string message to be logged
         */
        public void log( Level level, String message ) {
                // Returns early when the logger is disabled, so nothing reaches Log4J and no
                // priority is worked out.
                if( !isEnabled() ) return;

                Priority p = toPriority( level );
                m_cat.log( p, message );
        }

        /**
         * Converts the logger level to the equivalent Log4J priority.
         * 
         * @param level - Logger level
         * @return org.apache.log4j.Priority - Log4J Priority
         */
        public static Priority toPriority( Level level ) {
                // The five known levels map by equality; any other level falls through to the
                // numeric conversion below.
                if( Level.DEBUG.equals( level ) ) return Priority.DEBUG;
                if( Level.INFO.equals( level ) ) return Priority.INFO;
                if( Level.WARN.equals( level ) ) return Priority.WARN;
                if( Level.ERROR.equals( level ) ) return Priority.ERROR;
                if( Level.FATAL.equals( level ) ) return Priority.FATAL;

                // Unknown levels are converted from their int value; a null level throws
                // NullPointerException here.
                return Priority.toPriority( level.intValue() );
        }

        /**
         * Logs the LogRecord according to the LogRecord content.
         * 
         * @param record - Log record to be logged
         */
        public void log( LogRecord record ) {
				// The hash is only added when hashing is enabled and a message is present, so a
				// null message is logged without a hash.
				if(enableHash() && record.getLogMessage() != null) {
					String m_messageHash = getHash(record);
					// The record is changed in place: its message keeps the appended separator and
					// hash after this call.
					record.setLogMessage(record.getLogMessage() + record.getSeparator() + m_messageHash);
				}
                this.log( record.getLogLevel(), record.toString() );
        }

        /**
         * gets the hash code for the <tt>LogRecord</tt> message
         */
        public String getHash( LogRecord record) {
                // Stays empty if the algorithm is missing, so the record then gets an empty hash
                // after its separator.
                String m_logHash = "";
				int usbyte = 0;
                try {
                        // A new digest is created on every call and kept local, so concurrent
                        // calls never share an instance.
                        MessageDigest m_sha = MessageDigest.getInstance( getHashAlgo() );
                        // Uses the platform default charset, so the same text can hash differently
                        // on machines with different encodings.
                        byte[] hash = ((record.getLogMessage()).getBytes( ));
                        m_sha.update( hash );
                        hash = m_sha.digest();

                        for(int i=0; i<hash.length; i++) {
								// Masking with 0xff turns a signed byte into 0..255, so for
								// example -1 becomes 255 and prints as "ff" rather than a negative
								// number.
								usbyte = hash[i] & 0xff;
								// Values below 16 get a leading zero so every byte is two hex
								// digits; for example 10 becomes "0a", keeping the length fixed.
								if(usbyte < 16)
						                m_logHash = m_logHash + "0" + Integer.toHexString(usbyte);
								else
										m_logHash = m_logHash + Integer.toHexString(usbyte);
						}    
                        m_sha.reset( );
                } catch( NoSuchAlgorithmException e ) {e.printStackTrace( );}
                // Upper-cases the result, so a 20-byte digest gives 40 characters such as
                // "0AFF...".
                return m_logHash.toUpperCase();
        }


}

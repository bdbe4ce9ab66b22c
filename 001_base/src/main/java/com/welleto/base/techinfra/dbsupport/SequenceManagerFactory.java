/*
 * Builds a SequenceManager whose sequencer and formatter class names are read from properties
 * prefixed "online." or "batch.", chosen by the flag.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class SequenceManagerFactory
{

/**
 * Returns a SequenceManager configured for online or batch use.
 */
public static SequenceManager getSequenceManager(boolean batch) {
	String formatterClass = null;
	String sequenceClass = null;
	
	if (batch!=true) {	
		formatterClass =
		PropertyManager.getValue("online."
			+ "DefaultSeqFormatterClass");
		sequenceClass = PropertyManager.getValue("online."
			+ "DefaultSequencerClass");		
	} else {		
		formatterClass =
		PropertyManager.getValue("batch."
			+ "DefaultSeqFormatterClass");
		sequenceClass = PropertyManager.getValue("batch."
			+ "DefaultSequencerClass");		
	}

	DefaultLogger.debug("sequenceMgrFactory"," formatterClass : "+  formatterClass);
	DefaultLogger.debug("sequenceMgrFactory"," sequenceClass : "+  sequenceClass);

	// If either name is missing or cannot be loaded, the constructor prints a message and the
	// manager falls back to the class-wide defaults.
	return new SequenceManager(sequenceClass, formatterClass);
}

} // End of SequenceManagerFactory class

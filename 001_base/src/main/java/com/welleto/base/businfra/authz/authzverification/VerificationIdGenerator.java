/*
 * Produces a verification id by asking a SequenceManager for a value of sequence
 * SEQ_VERIFICATIONID, with formatting turned on.
 */
package com.welleto.base.businfra.authz.authzverification;

import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.sql.SQLException;

public class VerificationIdGenerator {

	public static String getVerificationId() throws Exception {
		// The formatter class is read from welleto.transaction.verId.formatter and falls back to
		// DateSequencerFormatter when that property is unset.
		String verIdFormatterClassname = PropertyManager.getValue(
				"welleto.transaction.verId.formatter",
				"com.welleto.base.techinfra.dbsupport.DateSequencerFormatter");
		return generateId("SEQ_VERIFICATIONID", true, verIdFormatterClassname);
	}

	private static String generateId(String seqName, boolean formatting,
			String formatter) throws Exception {
		String seqNum = null;
		try {
			String defSeqClassname = PropertyManager
					.getValue("DefaultSequencerClass");
			// A new SequenceManager is built on every call, using the sequencer class named by
			// DefaultSequencerClass, which has no default here.
			SequenceManager mgr = new SequenceManager(defSeqClassname, formatter);
			seqNum = mgr.getSeqNum(seqName, formatting);
        }
		catch (SQLException sqle) {
			throw sqle;
		}
		catch (Exception e) {
			throw e;
		}
        return seqNum;
	}
}

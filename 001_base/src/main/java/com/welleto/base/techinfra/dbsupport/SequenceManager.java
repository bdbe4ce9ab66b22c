/*
 * Hands out sequence numbers, raw or formatted, by delegating to an ISequencer and an
 * ISequenceFormatter. A default pair is loaded by reflection once, when the class initialises,
 * from the DefaultSequencerClass and DefaultSeqFormatterClass properties, and every instance
 * shares it. The two-argument constructor can load a per-instance pair that takes precedence. The
 * getSeqNum methods choose a pair at call time, so a failed user load falls back to the defaults.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class SequenceManager {
	private static ISequenceFormatter formatter = null;
	private static ISequencer sequencer = null;
	private ISequenceFormatter userDefinedFormatter = null;
	private ISequencer userDefinedSequencer = null;
	private long initNum;
	static {

		// Any failure here is only printed, such as a missing property or a class without an
		// accessible no-argument constructor, and the shared defaults are then left null.
		try {
			String formatterClassName = null;
			String sequencerClassName = null;
			formatterClassName = PropertyManager
					.getValue("DefaultSeqFormatterClass");
			sequencerClassName = PropertyManager
					.getValue("DefaultSequencerClass");

			System.out.println("Default Formatter Class\t:"
					+ formatterClassName);
			System.out
					.println("Default Sequencer Class\t:" + sequencerClassName);
			Class fCls = Class.forName(formatterClassName);
			formatter = (ISequenceFormatter) fCls.newInstance();
			Class sCls = Class.forName(sequencerClassName);
			sequencer = (ISequencer) sCls.newInstance();

		} catch (Exception ex) {
			ex.printStackTrace();
			// Need to do some error handling
		}

	}

	public SequenceManager() {

	}

	public SequenceManager(String newSequencerClassName,
			String newFormatterClassName) {

		// The formatter is loaded first. If it loads but the sequencer fails, only
		// userDefinedFormatter is set, and the formatted overload then ignores it.
		try {
			System.out.println("Upload new Formatter Class\t:"
					+ newFormatterClassName);
			System.out.println("Upload new Sequencer Class\t:"
					+ newSequencerClassName);
			Class fCls = Class.forName(newFormatterClassName);
			userDefinedFormatter = (ISequenceFormatter) fCls.newInstance();
			Class sCls = Class.forName(newSequencerClassName);
			userDefinedSequencer = (ISequencer) sCls.newInstance();
		} catch (Exception ex) {
			System.out
					.println("Error Loading user defined Formatter/Sequencer: Default will be used");

			// Do nothing the static code will handle the default values
		}
	}

	public synchronized String getSeqNum(String seqCode) throws java.lang.Exception {
		// Only the sequencer matters here, so a user sequencer is used even when the user
		// formatter failed to load.
		if (userDefinedSequencer == null) {
			return sequencer.getSeqNum(seqCode);
		} else {
			return userDefinedSequencer.getSeqNum(seqCode);
		}
	}

	public synchronized String getSeqNum(String seqCode, boolean formattered)
			throws java.lang.Exception {
		// The user pair is used only when both parts loaded, otherwise both defaults are used,
		// never a mix. Example: the user formatter loaded but the sequencer did not, so the
		// default sequencer and the default formatter run.
		if (userDefinedFormatter == null || userDefinedSequencer == null) {
			String numSeq = sequencer.getSeqNum(seqCode);
			if (formattered) {
				return formatter.formatSeq(numSeq);
			} else {
				return numSeq;
			}
		} else {

			String numSeq = userDefinedSequencer.getSeqNum(seqCode);
			if (formattered) {
				return userDefinedFormatter.formatSeq(numSeq);
			} else {
				return numSeq;
			}

		}
	}

}

package com.welleto.base.techinfra.dbsupport;

/**
 * This is a generic interface for format long assigned to sequence. Normally
 * the long will be zero prefixed to make the long length same.
 * 
 * @see ISequencer
 */
public interface ISequenceFormatter {
	/**
	 * Format long
	 * 
	 * @param aSequence
	 *            assigned to sequence
	 * @return formatted long
	 * @throws Exception
	 *             if any error encountered
	 */
	public String formatSeq(String aSequence) throws Exception;
}

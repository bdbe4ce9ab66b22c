package com.welleto.base.techinfra.dbsupport;

/**
 * This is a generic interface for getting numbers from a defined sequence. It
 * is up to the implementing class to either do some formatting (if required)
 * or return the sequence unformatted.
 * 
 */
public interface ISequencer

{
	/**
	 * Get the sequence number from a given sequence
	 * 
	 * @param aSeqName
	 *            the name of the sequence to get the sequence number from
	 * @return the sequence number
	 */
	public String getSeqNum(String aSeqName) throws Exception;

}

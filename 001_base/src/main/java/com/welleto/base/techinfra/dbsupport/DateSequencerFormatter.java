/*
 * Builds a sequence string from today's date in yyyyMMdd followed by the sequence number fitted to
 * a width read from sequence.formatter.pad.length, which defaults to 6.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSequencerFormatter implements ISequenceFormatter {

	public DateSequencerFormatter() {
	}

	public String formatSeq(String seq)throws Exception {

		int padLength = PropertyManager.getInt("sequence.formatter.pad.length", 6);
		StringBuffer pad = new StringBuffer();

		// Longer values keep only their last padLength characters, and shorter ones get leading
		// zeros. With width 6, "1234567" gives "234567" and "42" gives "000042".
		if (seq.length() > padLength) {
			seq = seq.substring(seq.length()-padLength, seq.length());
		} else if (seq.length() < padLength) {
			for (int i=padLength-seq.length(); i>0; i--) {
				pad.append("0");
			}
		}

		return dateFormatter("yyyyMMdd")+(pad.toString())+seq;
	}

	private String dateFormatter(String format) {
		Date currDate = new Date();
		// The current date is formatted in the JVM's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String newFmt = sdf.format(currDate);
		return newFmt;
	}
}

/*
 * Builds a reference number from a sequence value by putting the current date as yyMMdd in front
 * of it and zero-padding the value to four digits; a null value is logged and rejected with an
 * exception.
 */
package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.logger.DefaultLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EBKReferenceNumSequencerFormatter implements ISequenceFormatter { 

	public String formatSeq(String sevNum) throws Exception {
 		if( sevNum == null ) 
		{
			DefaultLogger.error( this, "Unable to get sequence number in ebk sequence number generation");
			throw new Exception( "Unable to get sequence number" );
		}
		StringBuffer buf = new StringBuffer(); 
		// The loop pads to four characters. For "7" it runs three times and gives "0007". A value
		// of four or more characters skips the loop, so "12345" is kept whole.
		for(int i = 4 - sevNum.length(); i>0; i--)
		{
			buf.append("0");	
		}
		
		sevNum = dateFormatter("yyMMdd")+buf.toString()+sevNum;
		
		return sevNum;
	}
	
    /**
     * Helper method to return the current date
     */
    private String dateFormatter(String dateFormat) {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        String datenewformat = formatter.format(today);
        return datenewformat;
    }
}

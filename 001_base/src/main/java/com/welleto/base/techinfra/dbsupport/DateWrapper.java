/*
 * Package-private holder whose toString renders the wrapped date as yyyy:MM:dd:hh:mm:ss.
 */
package com.welleto.base.techinfra.dbsupport;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A helper class to wrap a date.
 */
class DateWrapper {

	private Date myDate;

	private DateWrapper() {
	}

	DateWrapper(Date date) {
		myDate = date;
	}

	public String toString() {
		// hh is the 12-hour clock and no AM/PM field is printed, so 01:00 and 13:00 both show 01.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd:hh:mm:ss");

		return formatter.format(myDate);
	}
}

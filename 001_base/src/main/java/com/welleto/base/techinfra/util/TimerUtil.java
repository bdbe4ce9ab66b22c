/*
 * Measures elapsed milliseconds between calls and appends timing lines to a text file. Every
 * reading comes from getTimer, which counts milliseconds since local midnight. start, restart and
 * reset record a base reading, and stop freezes an end reading. getTime, pause and logTime
 * subtract the base from either the frozen end or the current reading, chosen by the m_State
 * string.
 */
package com.welleto.base.techinfra.util;

import java.io.FileWriter;
import java.util.Calendar;

public class TimerUtil {

	private String m_Name;

	/**
	 * Base reading in milliseconds since midnight; every elapsed value is computed relative to it.
	 */
	long m_startTime;

	/**
	 * Frozen end reading, used in place of the live clock only while m_State is "STOP".
	 */
	long m_stopTime;

	String m_State = "";

	Calendar m_calendar;

	/**
	 * Only the starting capacity of the log-line buffers; longer lines still fit.
	 */
	private final int m_logEntrySize = 80;

	/**
	 * The constructor empties the file at this path, which is always this default because
	 * setLogFile can only be called afterwards.
	 */
	String m_logFile = "/logTime";

	String m_debugmode = "Y";

	public void setLogFile(String logFile) {
		m_logFile = logFile;
	}

	public void setDebugMode(String debugmode) {
		m_debugmode = debugmode;
	}

	public TimerUtil(String name) {
		m_calendar = Calendar.getInstance();
		m_Name = name;
		m_startTime = getTimer();
		m_stopTime = getTimer();
		// Opening with append set to false empties the file; any failure is ignored.
		try {
			FileWriter f = new FileWriter(m_logFile, false);
			f.close();
		}
		catch (Exception e) {
		}
	}

	public void start() {
		m_calendar = Calendar.getInstance();
		m_startTime = getTimer();
		m_stopTime = getTimer();
		m_State = "START";
	}

	public long pause() {
		m_calendar = Calendar.getInstance();
		// Pause does not freeze the clock: unless stopped, it reports live elapsed time, and later
		// getTime calls keep growing because only "STOP" is checked.
		if (!m_State.equalsIgnoreCase("STOP")) {
			m_State = "PAUSE";
			return (getTimer() - m_startTime);
		}
		else {
			m_State = "PAUSE";
			return (m_stopTime - m_startTime);
		}
	}

	public long stop() {
		m_calendar = Calendar.getInstance();

		// A second stop keeps the first end reading, so repeated calls return the same value.
		if (!m_State.equalsIgnoreCase("STOP")) {
			m_stopTime = getTimer();
		}

		m_State = "STOP";
		return (m_stopTime - m_startTime);
	}

	public void restart() {
		m_calendar = Calendar.getInstance();
		m_startTime = getTimer();
		m_stopTime = getTimer();
		m_State = "RESTART";
	}

	public void reset() {
		m_calendar = Calendar.getInstance();
		m_startTime = getTimer();
		m_stopTime = getTimer();
		m_State = "RESET";
	}

	public long getTime() {
		m_calendar = Calendar.getInstance();

		// For example, started at 1000 and stopped at 3500, this returns 2500 however long
		// afterwards it is called.
		if (!m_State.equalsIgnoreCase("STOP")) {
			return (getTimer() - m_startTime);
		}
		else {
			return (m_stopTime - m_startTime);
		}
	}

	public void logTime(String msg) {
		try {
			// Reopened in append mode on each call, so entries from earlier calls are kept.
			FileWriter f = new FileWriter(m_logFile, true);

			StringBuffer msgBuf = new StringBuffer(m_logEntrySize);
			// Line shape is the current milliseconds since midnight, a tab, the message, then " :
			// <elapsed> msec".
			msgBuf.append(getTimer() + "\t");
			msgBuf.append(msg);
			msgBuf.append(" : " + getTime() + " msec\n");

			f.write(msgBuf.toString());
			f.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			System.err.println("Error in logTime");
		}
	}

	public void log(String msg) {
		try {
			FileWriter f = new FileWriter(m_logFile, true);

			StringBuffer msgBuf = new StringBuffer(m_logEntrySize);
			msgBuf.append(msg);

			f.write(msgBuf.toString() + "\n");
			f.close();
		}
		catch (Exception e) {
			System.err.println("Error in logTime");
		}
	}

	public void debugPrint(String msg) {
		// The default mode is "Y", so output stays on until setDebugMode sets another value.
		if (m_debugmode.equalsIgnoreCase("Y")) {
			System.out.println(msg);
		}
	}

	// milliseconds elapsed in the current day
	public long getTimer() {
		this.m_calendar = Calendar.getInstance();

		// For example, 01:02:03.004 gives 3600000 + 120000 + 3000 + 4 = 3723004.
		return ((this.m_calendar.get(this.m_calendar.HOUR_OF_DAY) * 60 * 60 * 1000)
				+ (this.m_calendar.get(this.m_calendar.MINUTE) * 60 * 1000)
				+ (this.m_calendar.get(this.m_calendar.SECOND) * 1000) + (this.m_calendar
				.get(this.m_calendar.MILLISECOND)));
	}

	public static void main(String args[]) {
		try {

			TimerUtil timerUtil = new TimerUtil("test1");
			timerUtil.start();

			System.out.println("Start Timer : " + timerUtil.getTime());

			Thread.sleep(2000);

			timerUtil.pause();

			System.out.println("Pause Timer : " + timerUtil.getTime());

			Thread.sleep(2000);

			System.out.println("Get Timer : " + timerUtil.getTime());

			Thread.sleep(2000);

			timerUtil.stop();

			System.out.println("Stop Timer : " + timerUtil.getTime());

			Thread.sleep(2000);

			System.out.println("Get Timer : " + timerUtil.getTime());

			timerUtil.restart();

			System.out.println("Restart Timer : " + timerUtil.getTime());

		}
		catch (Throwable t) {
			t.printStackTrace();
		}
	}

}

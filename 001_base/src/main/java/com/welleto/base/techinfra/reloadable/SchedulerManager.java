/*
 * Runs registered ISchedulable tasks on one daemon thread, which starts as soon as the class
 * creates its single instance. Each pass calls run on every task while holding the instance lock,
 * then sleeps wakeUpTime milliseconds, taken from configuration with a one-minute fallback. Tasks
 * are Hashtable keys, so registering the same object twice keeps one entry.
 */
package com.welleto.base.techinfra.reloadable;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Enumeration;
import java.util.Hashtable;

public class SchedulerManager implements Runnable {
	private static SchedulerManager myInstance = new SchedulerManager();

	private Thread runThread;

	private boolean canRun;

	private long wakeUpTime;

	/**
	 * 1 * 60 * 1000 = 60000 ms, one minute.
	 */
	private static final long DEFAULT_WAKE_UP_TIME = 1 * 60 * 1000;

	private Hashtable mySchedulableList = new Hashtable();

	private SchedulerManager() {

		runThread = new Thread(Thread.currentThread().getThreadGroup(), this,
				"Integro Application Scheduler Thread");

		runThread.setDaemon(true);

		readWakeUpTime();
		startThread();
	}

	private void readWakeUpTime() {
		try {
			wakeUpTime = PropertyManager
					.getLong("welleto.internal.scheduler.wakeUpTime");
			System.out.println("ScheduleManager->wakeUpTime->" + wakeUpTime);
		}
		catch (Exception e) {
			// A missing or non-numeric setting makes getLong throw, which lands here.
			wakeUpTime = DEFAULT_WAKE_UP_TIME;
		}
	}

	public synchronized void startThread() {
		canRun = true;
		runThread.start();
	}

	public synchronized void stopThread() {
		// The loop tests this only at its top, so the current pass and sleep finish first.
		canRun = false;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		while (canRun) {
			try // runOnce
			{
				// Holding the lock blocks register and unregister while a pass runs, so the table
				// is not changed during the enumeration.
				synchronized (this) {
					long currentTimeMillis = System.currentTimeMillis();

					Enumeration e = mySchedulableList.keys();
					while (e.hasMoreElements()) {
						ISchedulable is = (ISchedulable) e.nextElement();
						// Run individual schedulable
						is.run();

					}
				}
				runThread.sleep(wakeUpTime);
			}
			catch (InterruptedException ie) {
			}
		}
	}

	public static SchedulerManager getInstance() {
		return myInstance;
	}

	private synchronized void _register(ISchedulable aSchedulable) {
		if (mySchedulableList == null) {
			mySchedulableList = new Hashtable();
		}

		mySchedulableList.put(aSchedulable, aSchedulable);

	}

	private synchronized void _unregister(ISchedulable aSchedulable) {
		mySchedulableList.remove(aSchedulable);
	}

	public static void register(ISchedulable aSchedulable) {
		getInstance()._register(aSchedulable);
	}

	public static void unregister(ISchedulable aSchedulable) {
		getInstance()._unregister(aSchedulable);
	}
}

package com.welleto.base.techinfra.reloadable;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Singleton Pattern - Use getInstance() to get single instance ( ie. there
 * only exists one instance of ReloadMenager in this JVM).
 * 
 * <p>
 * Each registered IReloadable is kept in a Hashtable together with the time
 * of its next reload; due entries are reloaded and rescheduled.
 */

public class ReloadManager implements ISchedulable {

	boolean trace = false;

	/**
	 * Creating the instance registers it with SchedulerManager, which starts the scheduler thread.
	 */
	private static ReloadManager myInstance = new ReloadManager();

	private Hashtable myReloadableList; // Hashtable for registering Reloadables

	private Vector tempVector = new Vector(); // To store the list of
												// unregistered classes

	private long reloadTime; // Reload interval, welleto.internal.reloader.reloadTimeInterval

	private ReloadManager() {
		// Singleton Constructor
		myReloadableList = new Hashtable();
		SchedulerManager.register(this);
	}

	/**
	 * Never called in the shown code, so reloadTime stays 0 and schedule returns currentTime,
	 * making the manager always due.
	 */
	private void readReloadTime() {
		try {
			reloadTime = PropertyManager.getLong("welleto.internal.reloader.reloadTimeInterval");
		}catch (Exception e) {
			e.printStackTrace();
			reloadTime = Long.MAX_VALUE;
		}
	}

	public static ReloadManager getInstance() {
		return myInstance;
	}

	/**
	 * Returns the next execution time of this manager.
	 */

	public long schedule(long currentTime) {

		return currentTime + this.reloadTime;

	}

	/**
	 * Runs a reload pass over the registered reloadables.
	 * 
	 * @see ISchedulable#run()
	 */

	public void run() {
		echo("ReloadManager: Running....");
		try {
			issueReload();
		}catch (ReloadException re) {
			echo("  run()::ReloadException");
			echo(re.toString());
		}
	}

	/**
	 * Registering triggers a full pass, so the new reloadable runs at once if its time has already
	 * passed.
	 */
	private synchronized void _register(IReloadable aReloadable, long executetime) throws ReloadException {

		if (myReloadableList == null) {
			myReloadableList = new Hashtable();
		}

		myReloadableList.put(aReloadable, new Long(executetime));

		// Call issueReload for i mmediate reload
		// issueReload() will check which IReloadable has its execute_time
		// later the current date and reload it instantly
		issueReload();
	}

	/**
	 * Removal is deferred to the next clearEntries, so a pass already running still sees the
	 * entry.
	 */
	private synchronized void _unregister(IReloadable aReloadable) {
		tempVector.addElement(aReloadable);
	}

	/**
	 * For deleting object that is unregistered
	 */

	private synchronized void clearEntries() {
		Enumeration i = tempVector.elements();
		while (i.hasMoreElements()) {
			myReloadableList.remove((IReloadable) i.nextElement());
		}
		tempVector.removeAllElements();
	}

	public void issueReload() throws ReloadException {
		this.issueReload(false);
	}

	/**
	 * A failure in one reloadable does not stop the others; all errors are collected and thrown
	 * together after the loop.
	 */
	public synchronized void issueReload(boolean forceCleanup) throws ReloadException {
		ReloadException gre = null;
		clearEntries();
		Enumeration ii = this.myReloadableList.keys(); // Get enumerator for
														// list of reloadable
														// classes
		while (ii.hasMoreElements()) {
			try {
				IReloadable reloadable = (IReloadable) ii.nextElement(); // get individual
																			// reloadable
																			// class
				long execute_time = ((Long) this.myReloadableList.get(reloadable)).longValue();
				long current_time = new Date().getTime();
				if (forceCleanup) {
					reloadable.clearCache();
				}
				// Only entries whose scheduled time has passed are reloaded, then rescheduled from
				// the current time.
				if (current_time > execute_time) {

					// Do the reload
					reloadable.reload();
					// Re-register the class
					if (!tempVector.contains(reloadable)) {

						long time = reloadable.schedule(current_time);
						myReloadableList.put(reloadable, new Long(time));
					}
					else {
						System.out.println("Reloadable list doesnot contain" + reloadable);
					}
				}

				if (trace)
					System.out.println("issureReload->iss4");
			}catch (ReloadException re) {
				if (trace)
					System.out.println("issureReload->iss5");
				if (gre == null)
					gre = new ReloadException();

				gre.addToStack(re);
			}catch (Exception exp) {
				if (trace)
					System.out.println("issureReload->iss6");
				exp.printStackTrace();
				if (gre == null)
					gre = new ReloadException();

				gre.addToStack(exp);
			}
		}
		echo("  ------End-----   ");
		if (gre != null) {
			throw gre;
		}
	}

	/**
	 * Any failure from schedule or the first pass is rethrown as a bare ReloadException without
	 * the cause.
	 */
	public static void register(IReloadable aReloadable) throws ReloadException {
		try {
			long executeTime = aReloadable.schedule(new Date().getTime());
			getInstance()._register(aReloadable, executeTime);
		}catch (Exception exp) {
			throw new ReloadException();
		}
	}

	public static void unregister(IReloadable aReloadable) {
		System.out.println("Unregistering...." + aReloadable);
		getInstance()._unregister(aReloadable);
		System.out.println("After Unregistering...." + getInstance().displayElementsInRegistry());

	}

	private void echo(String msg) {
		if (trace) {
			System.out.println(msg);
		}
	}

	private Hashtable displayElementsInRegistry() {
		return myReloadableList;
	}

}

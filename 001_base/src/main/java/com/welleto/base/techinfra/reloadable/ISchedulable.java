package com.welleto.base.techinfra.reloadable;

/**
 * run is called by the scheduler thread on every wake-up, while it holds the scheduler's lock.
 */
public interface ISchedulable {

	/**
	 * This interface is implemented by classes which is registered to be run at
	 * at interval by ScheduleManager
	 * 
	 * @see SchedulerManager
	 */

	public void run();
}

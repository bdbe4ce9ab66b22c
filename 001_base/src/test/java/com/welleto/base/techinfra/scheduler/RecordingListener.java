package com.welleto.base.techinfra.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The application's job listener in the tests: records each firing as "jobID=context".
 */
public class RecordingListener implements ISchedulerListener {

	/**
	 * Static, so firings recorded by any instance, including ListenerBean instances the container
	 * makes, land in one queue.
	 */
	private static final LinkedBlockingQueue FIRED = new LinkedBlockingQueue();

	public Object jobFired(Object context, String jobID) throws Exception {
		FIRED.put(jobID + "=" + context);
		return null;
	}

	/** The next firing of the job within the time given, as "jobID=context"; null if none. */
	public static String fired(String id, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// Firings of other jobs are taken and dropped while the remaining time shrinks: with 5000
		// ms, a foreign firing after 1200 ms leaves about 3800 ms to wait.
		for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
			String firing = (String) FIRED.poll(left, TimeUnit.MILLISECONDS);
			if (firing != null && firing.startsWith(id + "=")) {
				return firing;
			}
		}
		return null;
	}

	/** A recurring job fires no more once paused (for longer than its period), and again once resumed. */
	public static void checkPauseAndResume(IScheduler scheduler, String id, Object context, long period)
			throws Exception {
		scheduler.pause(id);
		// Half a period lets a firing already under way arrive before the queue is cleared.
		Thread.sleep(period / 2);
		FIRED.clear();
		// For 1.5 periods no firing may come: 300 ms when the period is 200.
		assertNull(fired(id, period * 3 / 2));
		scheduler.resume(id);
		assertEquals(id + "=" + context, fired(id, 5000));
	}
}

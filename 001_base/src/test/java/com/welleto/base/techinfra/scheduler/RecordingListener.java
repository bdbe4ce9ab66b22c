package com.welleto.base.techinfra.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The application's job listener in the tests: records each firing as "jobID=context".
 */
public class RecordingListener implements ISchedulerListener {

	public static final LinkedBlockingQueue FIRED = new LinkedBlockingQueue();

	public Object jobFired(Object context, String jobID) throws Exception {
		FIRED.put(jobID + "=" + context);
		return null;
	}

	/** A recurring job fires no more once paused (for longer than its period), and again once resumed. */
	public static void checkPauseAndResume(IScheduler scheduler, String id, Object context, long period)
			throws Exception {
		scheduler.pause(id);
		Thread.sleep(period / 2);
		FIRED.clear();
		assertNull(FIRED.poll(period * 3 / 2, TimeUnit.MILLISECONDS));
		scheduler.resume(id);
		assertEquals(id + "=" + context, FIRED.poll(5, TimeUnit.SECONDS));
	}
}

/*
 * Runs a recurring job through the scheduler SchedulerFactory returns once welleto.scheduler.impl
 * names flux.SchedulerImpl: it must call RecordingListener, be found by id and by type, stop and
 * restart on pause and resume, and be gone after unschedule. The field keeps the configured
 * implementation and restoreImpl puts it back after each test, so other scheduler tests see the
 * configured one.
 */
package com.welleto.base.techinfra.scheduler.flux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.scheduler.IScheduler;
import com.welleto.base.techinfra.scheduler.JobValue;
import com.welleto.base.techinfra.scheduler.NoSuchJobException;
import com.welleto.base.techinfra.scheduler.RecordingListener;
import com.welleto.base.techinfra.scheduler.SchedulerFactory;


import org.junit.After;
import org.junit.Test;

/**
 * Scheduling on the Flux stand-in: SchedulerFactory with welleto.scheduler.impl set to flux.SchedulerImpl,
 * which reads the engine's property file named by scheduler.flux.propertyfile.
 */
public class SchedulerImplTest {

	/**
	 * Read when the test object is built, that is before the test changes the property.
	 */
	private final String quartz = PropertyManager.getValue(SchedulerFactory.IMPL_PROPERTY);

	@After
	public void restoreImpl() {
		PropertyManager.setProperty(SchedulerFactory.IMPL_PROPERTY, quartz);
	}

	@Test
	public void recurringJobCallsItsListenerAndIsPausedResumedAndUnscheduled() throws Exception {
		// Set before getScheduler so the factory returns this implementation.
		PropertyManager.setProperty(SchedulerFactory.IMPL_PROPERTY, SchedulerImpl.class.getName());
		IScheduler scheduler = SchedulerFactory.getScheduler();
		assertTrue(scheduler instanceof SchedulerImpl);
		JobValue job = new JobValue();
		job.setJobType("T9FLUX");
		job.setJobName("every 200 ms");
		job.setJobContext("ctx-3");
		job.setJobListener(RecordingListener.class);
		job.setRecurring(true);
		// A 200 ms period, the same 200 passed to checkPauseAndResume, which then sleeps 100 ms
		// and expects no firing for 300 ms.
		job.setTimeExpression("200ms");
		String id = scheduler.schedule(job);
		assertEquals(id + "=ctx-3", RecordingListener.fired(id, 5000));
		assertEquals("every 200 ms", scheduler.getJobByID(id).getJobName());
		assertEquals(1, scheduler.getJobsByType("T9FLUX").size());

		RecordingListener.checkPauseAndResume(scheduler, id, "ctx-3", 200);

		scheduler.unschedule(id);
		try {
			// Here an unscheduled job is no longer found, unlike the Quartz test, where its record
			// stays readable.
			scheduler.getJobByID(id);
			fail("unscheduled job still found");
		} catch (NoSuchJobException e) {
		}
	}
}

package com.welleto.base.techinfra.scheduler.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.techinfra.scheduler.IScheduler;
import com.welleto.base.techinfra.scheduler.JobValue;
import com.welleto.base.techinfra.scheduler.NoSuchJobException;
import com.welleto.base.techinfra.scheduler.RecordingListener;
import com.welleto.base.techinfra.scheduler.SchedulerFactory;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * T9 on Quartz: SchedulerFactory with welleto.scheduler.impl set to QuartzSchedulerImpl (test
 * ofa.properties); the job's listener is the application's RecordingListener.
 */
public class QuartzSchedulerImplTest {

	private static JobValue job(String type, String name, String context) {
		JobValue job = new JobValue();
		job.setJobType(type);
		job.setJobName(name);
		job.setJobContext(context);
		job.setJobListener(RecordingListener.class);
		return job;
	}

	@Test
	public void oneOffJobCallsItsListenerAndIsFoundByID() throws Exception {
		IScheduler scheduler = SchedulerFactory.getScheduler();
		assertTrue(scheduler instanceof QuartzSchedulerImpl);
		JobValue job = job("T9QONE", "month end", "ctx-1");
		job.setScheduledDate(new Date(System.currentTimeMillis() + 500));
		String id = scheduler.schedule(job);

		JobValue found = scheduler.getJobByID(id);
		assertEquals("month end", found.getJobName());
		assertEquals("T9QONE", found.getJobType());
		assertEquals("ctx-1", found.getJobContext());
		assertEquals(id + "=ctx-1", RecordingListener.FIRED.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void recurringJobIsListedPausedResumedAndUnscheduled() throws Exception {
		IScheduler scheduler = SchedulerFactory.getScheduler();
		JobValue job = job("T9QCRON", "every second", "ctx-2");
		job.setRecurring(true);
		job.setTimeExpression("0/1 * * * * ?");
		String id = scheduler.schedule(job);
		Collection jobs = scheduler.getJobsByType("T9QCRON");
		assertEquals(1, jobs.size());
		assertEquals("0/1 * * * * ?", ((JobValue) jobs.iterator().next()).getTimeExpression());
		assertEquals(id + "=ctx-2", RecordingListener.FIRED.poll(5, TimeUnit.SECONDS));

		RecordingListener.checkPauseAndResume(scheduler, id, "ctx-2", 1000);

		scheduler.unschedule(id);
		assertEquals(0, scheduler.getJobsByType("T9QCRON").size());
		assertEquals("every second", scheduler.getJobByID(id).getJobName());
	}

	@Test
	public void unknownJobIDsGiveNoSuchJobException() throws Exception {
		IScheduler scheduler = SchedulerFactory.getScheduler();
		String id = "1|1:T9QNONE";
		try {
			scheduler.getJobByID(id);
			fail("getJobByID");
		} catch (NoSuchJobException e) {
		}
		try {
			scheduler.pause(id);
			fail("pause");
		} catch (NoSuchJobException e) {
		}
		try {
			scheduler.unschedule(id);
			fail("unschedule");
		} catch (NoSuchJobException e) {
		}
	}
}

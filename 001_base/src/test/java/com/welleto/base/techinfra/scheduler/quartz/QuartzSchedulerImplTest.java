/*
 * Schedules jobs through the scheduler SchedulerFactory returns with the test properties, expected
 * to be QuartzSchedulerImpl, and waits for RecordingListener to record each firing. The jobs cover
 * a one-off date, a listener bean reached by JNDI name instead of a class, and a cron job that is
 * listed, paused, resumed and unscheduled. Each test uses its own job type so listings by type see
 * no other test's jobs, and firings are matched by id because all listeners share one queue.
 */
package com.welleto.base.techinfra.scheduler.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welleto.base.techinfra.scheduler.IScheduler;
import com.welleto.base.techinfra.scheduler.JobValue;
import com.welleto.base.techinfra.scheduler.NoSuchJobException;
import com.welleto.base.techinfra.scheduler.RecordingListener;
import com.welleto.base.techinfra.scheduler.SchedulerFactory;

import java.io.File;
import java.util.Collection;
import java.util.Date;

import javax.naming.InitialContext;

import org.apache.openejb.assembler.classic.AppInfo;
import org.apache.openejb.assembler.classic.Assembler;
import org.apache.openejb.config.ConfigurationFactory;
import org.apache.openejb.loader.SystemInstance;
import org.junit.Test;

/**
 * Scheduling on Quartz: SchedulerFactory with welleto.scheduler.impl set to QuartzSchedulerImpl (test
 * ofa.properties); the job's listener is the application's RecordingListener, by class or as the
 * session bean ListenerBean by JNDI name.
 */
public class QuartzSchedulerImplTest {

	/**
	 * Every job starts with RecordingListener as its listener class; a test may replace it.
	 */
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
		// Half a second ahead, so the job is still pending when it is looked up by id below.
		job.setScheduledDate(new Date(System.currentTimeMillis() + 500));
		String id = scheduler.schedule(job);

		JobValue found = scheduler.getJobByID(id);
		assertEquals("month end", found.getJobName());
		assertEquals("T9QONE", found.getJobType());
		assertEquals("ctx-1", found.getJobContext());
		assertEquals(id + "=ctx-1", RecordingListener.fired(id, 10000));
	}

	@Test
	public void oneOffJobCallsItsListenerBeanByJndiName() throws Exception {
		// Creating the context first boots the embedded container whose Assembler is fetched
		// below.
		new InitialContext();
		// The application deploys its listener bean next to the program's beans.
		AppInfo listenerApp = new ConfigurationFactory().configureApplication(
				new File(getClass().getResource("/scheduler-listener-ejb").toURI()));
		Assembler assembler = SystemInstance.get().getComponent(Assembler.class);
		// Deploys the listener bean so SchedulerListenerHome can be found by JNDI.
		assembler.createApplication(listenerApp);
		try {
			JobValue job = job("T9QEJB", "by bean", "ctx-4");
			// With no class, the scheduler has to reach the listener through the JNDI name.
			job.setJobListener(null);
			job.setJndiName("SchedulerListenerHome");
			String id = SchedulerFactory.getScheduler().schedule(job);
			assertEquals(id + "=ctx-4", RecordingListener.fired(id, 10000));
		} finally {
			// Undeployed even on failure, so later tests run without it.
			assembler.destroyApplication(listenerApp);
		}
	}

	@Test
	public void recurringJobIsListedPausedResumedAndUnscheduled() throws Exception {
		IScheduler scheduler = SchedulerFactory.getScheduler();
		JobValue job = job("T9QCRON", "every second", "ctx-2");
		job.setRecurring(true);
		// A Quartz cron expression whose seconds field 0/1 fires every second.
		job.setTimeExpression("0/1 * * * * ?");
		String id = scheduler.schedule(job);
		Collection jobs = scheduler.getJobsByType("T9QCRON");
		assertEquals(1, jobs.size());
		assertEquals("0/1 * * * * ?", ((JobValue) jobs.iterator().next()).getTimeExpression());
		assertEquals(id + "=ctx-2", RecordingListener.fired(id, 5000));

		// With 1000, the helper sleeps 500 ms after pausing and expects no firing for 1500 ms.
		RecordingListener.checkPauseAndResume(scheduler, id, "ctx-2", 1000);

		scheduler.unschedule(id);
		assertEquals(0, scheduler.getJobsByType("T9QCRON").size());
		// Unscheduled, the job leaves the listing by type, but its record can still be read by id.
		assertEquals("every second", scheduler.getJobByID(id).getJobName());
	}

	@Test
	public void unknownJobIDsGiveNoSuchJobException() throws Exception {
		IScheduler scheduler = SchedulerFactory.getScheduler();
		// No job has this id, so each call must throw NoSuchJobException.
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

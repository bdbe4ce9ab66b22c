/*
 * Implements IScheduler as a lazily created singleton over a Quartz scheduler that is started when
 * the instance is built. schedule gives each job a generated id and stores its repeat limit, a
 * zero fire count and its metadata in the data map that QuartzJob reads at each firing. It
 * registers a cron or simple trigger named "Trigger|" plus the id, in a group equal to the job
 * type. unschedule, pause, resume and getJobByID recover that group from the id and rebuild the
 * same trigger name, so they need ids produced by schedule. The two query methods turn the stored
 * job detail and trigger back into JobValue objects.
 */
package com.welleto.base.techinfra.scheduler.quartz;

import com.welleto.base.techinfra.scheduler.IJobValue;
import com.welleto.base.techinfra.scheduler.IScheduler;
import com.welleto.base.techinfra.scheduler.InvalidParamException;
import com.welleto.base.techinfra.scheduler.JobMetaData;
import com.welleto.base.techinfra.scheduler.JobValue;
import com.welleto.base.techinfra.scheduler.NoJobsFoundException;
import com.welleto.base.techinfra.scheduler.NoSuchJobException;
import com.welleto.base.techinfra.scheduler.SchedulerException;
import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

public class QuartzSchedulerImpl implements IScheduler, IStartupable {

	/**
	 * Set only in init. It stays null if the factory or start fails, and later calls then end in
	 * SchedulerException.
	 */
	private Scheduler sched = null;
	private final static String propertyFile = "scheduler.flux.propertyfile";
	private static QuartzSchedulerImpl schedulerImpl;
	private static Object lock = new Object();

	/**
	 * Does nothing and returns 0; the scheduler starts when getInstance first builds the instance.
	 */
	public int startup(PropertyUtil prop) {
		return 0;
	}

	/**
	 * Creates the single instance on the first call. The second null check inside the lock stops
	 * two racing threads from both constructing it.
	 */
	public static IScheduler getInstance() {
		if (schedulerImpl == null) {
			synchronized (lock) {
				if (schedulerImpl == null) {
					schedulerImpl = new QuartzSchedulerImpl();
				}
			}
		}
		return schedulerImpl;
	}

	private QuartzSchedulerImpl() {
		init();
	}

	/**
	 * Schedules the given job with a cron trigger, or a one-off job with a simple trigger.
	 * @param jobValue the job to schedule
	 * @return distinct job id in the format of '<time>|<hash>:jobType' where
	 *         jobType is the category of the job.
	 */
	public String schedule(IJobValue jobValue) throws InvalidParamException,
			SchedulerException {
		try {
			if (jobValue == null) {
				throw new InvalidParamException("JobValue object is null");
			}
			// For a job of type Billing whose hash is 12345, the id is the current millis followed
			// by |12345:Billing. The job detail, the trigger and the group lookups all key on this
			// string.
			String jobID = createJobID(jobValue);
			JobDetail job = new JobDetail(
					jobID,
                jobValue.getJobType(),
						quartzJobClass == null ? (quartzJobClass = classForName("com.welleto.base.techinfra.scheduler.quartz.QuartzJob"))
								                        : quartzJobClass);
			job.setDurability(true); //job is not deleted after final trigger
								     //has been completed
			job.setVolatility(false);
			job.setJobDataMap(getDataMap(jobValue));
			// A recurring job fires by its cron expression; a one-off job fires once at its
			// scheduled date, or now when it has none (as CronTrigger takes a null start date).
			Trigger t;
			if (jobValue.isRecurring()) {
				t = new CronTrigger("Trigger|" + jobID,
	                jobValue.getJobType(), jobID, jobValue.getJobType(),
	                jobValue.getScheduledDate(), jobValue.getEndDate(),
						jobValue.getTimeExpression());
			} else {
				// No end time, a repeat count of 0 and an interval of 0 make this trigger fire
				// exactly once.
				t = new SimpleTrigger("Trigger|" + jobID,
	                jobValue.getJobType(), jobID, jobValue.getJobType(),
	                jobValue.getScheduledDate() != null ? jobValue.getScheduledDate() : new Date(),
	                null, 0, 0);
			}
			// Stores the job and its trigger together and returns the trigger's first fire time.
			Date firstFiring = sched.scheduleJob(job, t);
			System.out.println("The first firing will be at " + firstFiring
					+ ".");
			return jobID;
		} catch (InvalidParamException ipe) {
			throw ipe;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SchedulerException("Unexpected error: " + e.toString());
		}
	}

	/**
	 * Builds a job id of the form '<time>|<hash>:jobType'.
	 */
	private String createJobID(IJobValue job) {
		return System.currentTimeMillis() + "|" + job.hashCode() + ":"
                + job.getJobType();
	}

	/**
	 * Takes everything after the first colon. For 123|45:Billing this gives Billing, and a job
	 * type that itself contains colons stays whole because the millis and the hash contain none.
	 * An id without a colon yields the whole id, since indexOf returns -1.
	 */
	private String getGroupNameFromJobID(String jobID) {
		return jobID.substring(jobID.indexOf(":") + 1, jobID.length());
	}

	/**
	 * LAST_COUNT starts at 0 so QuartzJob's first firing sees 0. The metadata copies the listener,
	 * JNDI name, history writer and name, and copies the context only when it is not null.
	 */
	private JobDataMap getDataMap(IJobValue jobValue) {
		JobDataMap dataMap = new JobDataMap();
		dataMap.put(IQuartzConstants.LAST_COUNT, 0); //current count for job
		dataMap.put(IQuartzConstants.REPEAT_COUNT, jobValue.getRepeatCount());
		JobMetaData jobMetaData = new JobMetaData();
		jobMetaData.setJndiName(jobValue.getJndiName());
		jobMetaData.setJobListener(jobValue.getJobListener());
		jobMetaData.setHistoryWriter(jobValue.getHistoryWriter());
		jobMetaData.setJobName(jobValue.getJobName());
		if (jobValue.getJobContext() != null) {
			jobMetaData.setJobContext(jobValue.getJobContext());
		}
		dataMap.put(IQuartzConstants.META_DATA, jobMetaData);
		return dataMap;
	}

	/**
	 * Checks for the trigger first so a missing id raises NoSuchJobException rather than a generic
	 * error. Only the trigger is removed, so the durable job detail can still be found through
	 * getJobByID.
	 */
	public void unschedule(String jobID) throws NoSuchJobException,
			InvalidParamException, SchedulerException {
		try {
			if ((jobID == null) || (jobID.length() == 0)) {
				throw new InvalidParamException("Job ID passed is either "
						+ "null or empty");
			}
            Trigger t = sched.getTrigger("Trigger|" + jobID,
						getGroupNameFromJobID(jobID));
			if (t == null) {
				throw new NoSuchJobException("No job found with jobID: "
						+ jobID);
			} else {
                sched.unscheduleJob("Trigger|"
								+ jobID,
						getGroupNameFromJobID(jobID));
			}
		} catch (InvalidParamException ipe) {
			throw ipe;
		} catch (NoSuchJobException nsje) {
			throw nsje;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SchedulerException("Unexpected error: " + e.toString());
		}
	}

	/**
	 * Uses the same trigger lookup as unschedule. The paused trigger holds its firings until
	 * resume is called.
	 */
	public void pause(String jobID) throws NoSuchJobException,
			InvalidParamException, SchedulerException {
		try {
			if ((jobID == null) || (jobID.length() == 0)) {
				throw new InvalidParamException("Job ID passed is either "
						+ "null or empty");
			}
            Trigger t = sched.getTrigger("Trigger|" + jobID,
						getGroupNameFromJobID(jobID));
			if (t == null) {
				throw new NoSuchJobException("No job found with jobID: "
						+ jobID);
			} else {
                sched.pauseTrigger("Trigger|"
								+ jobID,
						getGroupNameFromJobID(jobID));
			}
		} catch (InvalidParamException ipe) {
			throw ipe;
		} catch (NoSuchJobException nsje) {
			throw nsje;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SchedulerException("Unexpected error: " + e.toString());
		}
	}

	/**
	 * Restarts firings of a trigger paused through pause, using the same name and group.
	 */
	public void resume(String jobID) throws NoSuchJobException,
			InvalidParamException, SchedulerException {
		try {
			if ((jobID == null) || (jobID.length() == 0)) {
				throw new InvalidParamException("Job ID passed is either "
						+ "null or empty");
			}
            Trigger t = sched.getTrigger("Trigger|" + jobID,
						getGroupNameFromJobID(jobID));
			if (t == null) {
				throw new NoSuchJobException("No job found with jobID: "
						+ jobID);
			} else {
                sched.resumeTrigger("Trigger|"
								+ jobID,
						getGroupNameFromJobID(jobID));
			}
		} catch (InvalidParamException ipe) {
			throw ipe;
		} catch (NoSuchJobException nsje) {
			throw nsje;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SchedulerException("Unexpected error: " + e.toString());
		}
	}

	/**
	 * Requires the job detail to exist. The trigger may be null once the job has been unscheduled,
	 * either here or by QuartzJob after its last allowed firing.
	 */
	public JobValue getJobByID(String jobID) throws NoSuchJobException,
			InvalidParamException, SchedulerException {
		try {
			if ((jobID == null) || (jobID.length() == 0)) {
				throw new InvalidParamException("Job ID passed is either "
						+ "null or empty");
			}
			JobDetail jobValue = sched.getJobDetail(jobID,
					getGroupNameFromJobID(jobID));
			if (jobValue == null) {
				throw new NoSuchJobException("No job found with jobID: "
						+ jobID);
			}
            Trigger trigger = sched.getTrigger("Trigger|"
							+ jobID, getGroupNameFromJobID(jobID));
			return getJobValue(jobID, jobValue, trigger);
		} catch (InvalidParamException ipe) {
			throw ipe;
		} catch (NoSuchJobException nsje) {
			throw nsje;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SchedulerException("Unexpected error: " + e.toString());
		}
	}

	/**
	 * Rebuilds a JobValue from the data map written by getDataMap. The scheduled date becomes the
	 * trigger's next fire time rather than the original start date.
	 */
	private JobValue getJobValue(String jobID, JobDetail jobDetail,
			Trigger trigger) throws Exception {
		try {
			JobValue jobValue = new JobValue();
			jobValue.setJobID(jobID);
			jobValue.setJobType(jobDetail.getGroup());
			JobDataMap jobDataMap = jobDetail.getJobDataMap();
			jobValue.setRepeatCount(jobDataMap
					.getInt(IQuartzConstants.REPEAT_COUNT));
			JobMetaData metaData = (JobMetaData) jobDataMap
					.get(IQuartzConstants.META_DATA);
			jobValue.setJobListener(metaData.getJobListener());
			jobValue.setJndiName(metaData.getJndiName());
			jobValue.setHistoryWriter(metaData.getHistoryWriter());
			jobValue.setJobName(metaData.getJobName());
			jobValue.setJobContext(metaData.getJobContext());
			// A one-off job has a SimpleTrigger, and a job that has run out or been unscheduled
			// has no trigger left.
			if (trigger instanceof CronTrigger) {
				jobValue.setTimeExpression(((CronTrigger) trigger).getCronExpression());
			}
			if (trigger != null) {
				jobValue.setScheduledDate(trigger.getNextFireTime());
			}
			return jobValue;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Walks the trigger names in the group, so jobs whose trigger is gone are not listed. A group
	 * with no triggers gives an empty collection. Each trigger's job name is the job id, which
	 * locates the job detail.
	 */
	public Collection getJobsByType(String jobType) throws NoJobsFoundException,
			InvalidParamException, SchedulerException {
	    try {
            if ((jobType == null) || (jobType.length() == 0)) {
                throw new InvalidParamException("Job Type passed is " +
                        "either null or empty");
            }
            String[] triggerNames = sched.getTriggerNames(jobType);
            Collection col = new ArrayList();
            for (int i = 0; ((triggerNames != null) && (i < triggerNames.length)); i++) {
                Trigger t = sched.getTrigger(triggerNames[i], jobType);
                JobDetail jValue = sched.getJobDetail(t.getJobName(), jobType);
                col.add(getJobValue(jValue.getName(), jValue, t));
            }
            return col;
        } catch (InvalidParamException ipe) {
            throw ipe;
        } catch (NoJobsFoundException njfe) {
            throw njfe;
        } catch (Exception e) {
            throw new SchedulerException("Unexpected error: " + e.toString());
        }
	}

	/**
	 * StdSchedulerFactory reads Quartz's default configuration. A failure here is only printed,
	 * which leaves sched null.
	 */
	private void init() {
		try {
			SchedulerFactory schedFact = new StdSchedulerFactory();
			sched = schedFact.getScheduler();
			sched.start();
		} catch (Exception e) {
			System.out.println("There is an error");
			e.printStackTrace();
		}
	}

	/**
	 * Holds QuartzJob's class after its first lookup in schedule.
	 */
	static Class quartzJobClass;

	/**
	 * Wraps {@link Class#forName(java.lang.String)}
	 * 
	 * 
	 * @param className the name of the class
	 * @return <code>Class</code>
	 * @throws NoClassDefFoundError when the Class cannot be found
	 */
	static Class classForName(String className) {
		// A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its
		// cause. The outer catch passes any throwable through sneakyThrow.
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(ex);
			}
		} catch (java.lang.Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * The unchecked cast to T lets a checked throwable escape without being declared. The
	 * RuntimeException return type only lets callers write throw in front of the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
			java.lang.Throwable thrown) throws T {
		throw (T) thrown;
	}
}

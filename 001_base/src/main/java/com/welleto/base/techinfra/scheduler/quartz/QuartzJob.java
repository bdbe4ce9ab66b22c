/*
 * Runs at each trigger firing and passes the firing on to a listener named in the job's metadata.
 * It reads the repeat limit and fire count from the job's data map, removes the trigger on the
 * last allowed firing, then stores the incremented count. It then builds the listener, either by
 * instantiating a class or through a JNDI home object, and calls jobFired with the stored job
 * context and the job name. As a StatefulJob, the updated data map is kept between firings and
 * runs of the same job do not overlap.
 */
package com.welleto.base.techinfra.scheduler.quartz;

import com.welleto.base.techinfra.scheduler.ISchedulerListener;
import com.welleto.base.techinfra.scheduler.JobMetaData;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

public class QuartzJob implements StatefulJob {
	public QuartzJob() {
	}

	public void execute(JobExecutionContext jec) throws JobExecutionException {
		String instName = jec.getJobDetail().getName();
		String jobType = jec.getJobDetail().getGroup();
		System.out.println("Job fired: " + instName);
		JobDataMap dataMap = jec.getJobDetail().getJobDataMap();
		int lastCount = dataMap.getInt(IQuartzConstants.LAST_COUNT);
		int repeatCount = dataMap.getInt(IQuartzConstants.REPEAT_COUNT);
		System.out.println("Last count: " + lastCount);
		//if the job has been repeated for the max no of times, unschedule the
		//job trigger
		try {
			// A repeat count of 0 means no limit. With repeatCount 3, the three firings see
			// lastCount 0, 1 and 2, and on the third 3 - 2 == 1 removes the trigger, while this
			// run still goes on to the listener.
			if ((repeatCount != 0) && (repeatCount - lastCount == 1)) {
				jec.getScheduler().unscheduleJob(
						"Trigger|" + instName, jobType);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The false flag tells Quartz not to refire at once. The count stays unchanged and the
			// listener is not called.
			throw new JobExecutionException(false);
		}
		lastCount++;
		dataMap.put(IQuartzConstants.LAST_COUNT, lastCount);
		JobMetaData metaData = (JobMetaData) dataMap
				.get(IQuartzConstants.META_DATA);
		ISchedulerListener jobListener = null;
		try {
			Class listenerClass = metaData.getJobListener();
			String jndiName = metaData.getJndiName();
			// A listener class takes precedence over a JNDI name. Any lookup or instantiation
			// failure leaves jobListener null.
			if (listenerClass != null) {
				jobListener = (ISchedulerListener) listenerClass.newInstance();
			} else if (jndiName != null) {
				jobListener = getEJBJobListener(jndiName);
			}
		} catch (NamingException ne) {
		} catch (Exception e) {
		}
		Object result = null;
		try {
			if (jobListener == null) {
				System.out.println("job listener is null");
			}
			// Listener exceptions are printed here and do not reach Quartz.
			result = jobListener.jobFired(metaData.getJobContext(), instName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the home object and reflectively calls its no-argument create. getDeclaredMethod
	 * only finds create when it is declared on the home object's own runtime class. The context is
	 * closed whether or not the lookup succeeds.
	 */
	private ISchedulerListener getEJBJobListener(String jndiName)
			throws NamingException, Exception {
		ISchedulerListener jobListener = null;
		InitialContext ic = null;
		try {
			ic = new InitialContext();
			Object homeObj = ic.lookup(jndiName);
			Class homeClass = homeObj.getClass();
			java.lang.reflect.Method create = homeClass.getDeclaredMethod(
					"create", (Class[]) null);
			jobListener = (ISchedulerListener) create
					.invoke(homeObj, (Object[]) null);
			return jobListener;
		} catch (NamingException e) {
			throw e;
		} finally {
			if (ic != null) {
				ic.close();
			}
		}
	}

	private ISchedulerListener getJavaJobListener(String className)
			throws Exception {
		return (ISchedulerListener) (Class.forName(className)).newInstance();
	}
}

package com.welleto.base.techinfra.scheduler.flux;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.scheduler.ISchedulerHistory;
import com.welleto.base.techinfra.scheduler.ISchedulerListener;
import com.welleto.base.techinfra.scheduler.JobMetaData;
import com.welleto.base.techinfra.scheduler.JobStatusEnum;

import flux.ActionListener;
import flux.KeyFlowContext;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This object is the listener that gets invoked when an event is fired.  The listener calls the appropriate job
 * listener and logs the history of the job if the history of the job hasn't been disallowed.
 */
public class FluxListener implements ActionListener {
	private String propPrefix = "scheduler.";

	private String globalListenerProp = "global";

	private String listenerTypeProp = "listenertype";

	private String listenerNameProp = "listenername";

	private PropertyManager propMgr = PropertyManager.getInstance ();

	/**
	 * Logic that gets fired at the time when the "execution" action is
	 * reached for a job.  The first logic to be executed is to invoke the job
	 * listener.  After the job listener is successfully invoked, a successful
	 * history is written by the history writer.  If the job
	 * listener throws an exception, a failed history is written.
	 *
	 * @param flowContext
	 *            KeyFlowContext object passed to the listener that contains metadata for the job
	 * @return object returned by the job listener
	 * @exception NamingException
	 *                raised when listener is remote (EJB) and no such EJB can be
	 *                found
	 * @exception Exception
	 *                raised in case of other errors that occurs during listener
	 *                invocation
	 */
	public Object actionFired (KeyFlowContext flowContext) throws NamingException, Exception {
		// The key is the JobMetaData set by SchedulerImpl.getListenerAction.
		JobMetaData metaData = (JobMetaData) flowContext.getKey ();
		ISchedulerListener jobListener = null;
		Class historyClass = metaData.getHistoryWriter ();
		ISchedulerHistory historyWriter = null;
		// A history writer that cannot be instantiated throws before any try block, so no
		// failed-execution history is written for it.
		if (historyClass != null) {
			historyWriter = (ISchedulerHistory) historyClass.newInstance ();
		}
		try {
			// Listener lookup order: an explicit class first, then a JNDI name, then the scheduler
			// properties.
			Class listenerClass = metaData.getJobListener ();
			String jndiName = metaData.getJndiName ();
			if (listenerClass != null) {
				jobListener = (ISchedulerListener) listenerClass.newInstance ();
			}
			else if (jndiName != null) {
				jobListener = getEJBJobListener (jndiName);
			}
			else {
				String jobType = flowContext.getFlowChart ().getType ();
				// Keys take the form "scheduler.<jobType>.listenertype"; a missing per-type value
				// falls back to "scheduler.global.listenertype".
				String listenerType = propMgr.getValue (propPrefix + jobType + "." + listenerTypeProp);
				if (listenerType == null) {
					listenerType = propMgr.getValue (propPrefix + globalListenerProp + "." + listenerTypeProp);
				}
				// The name follows the same fallback, independently of the type, so the type and
				// the name may come from different levels.
				String listenerName = propMgr.getValue (propPrefix + jobType + "." + listenerNameProp);
				if (listenerName == null) {
					listenerName = propMgr.getValue (propPrefix + globalListenerProp + "." + listenerNameProp);
				}
				DefaultLogger.debug (this, "Listener name is:" + listenerName + "type is:" + listenerType);
				// Only "EJBListener" or "JavaListener" with a non-null name is accepted; any other
				// combination ends in "Invalid configuration".
				if ((listenerType == null) || (!listenerType.equals ("EJBListener")) || (listenerName == null)) {
					if ((listenerType == null) || (!listenerType.equals ("JavaListener")) || (listenerName == null)) {
						throw new Exception ("Invalid configuration");
					}
					else {
						jobListener = getJavaJobListener (listenerName);
					}
				}
				else {
					jobListener = getEJBJobListener (listenerName);
				}
			}
		}
		catch (NamingException e) {
			// A naming failure is recorded as a fatal error, unlike other setup failures, which
			// are recorded as unknown.
			if (historyWriter != null) {
				historyWriter.logFailedExecution (flowContext.getFlowChartId (), e,
				                                  JobStatusEnum.FAILED_FATAL_ERROR, System.currentTimeMillis (),
				                                  "Execution failed before calling job listener due to naming exception: " + e
				                                  .toString ());
			}
			throw e;
		}
		catch (Exception e) {
			if (historyWriter != null) {
				historyWriter.logFailedExecution (flowContext.getFlowChartId (), e, JobStatusEnum.FAILED_UNKNOWN,
				                                  System.currentTimeMillis (),
				                                  "Execution failed before calling job listener: " + e.toString ());
			}
			e.printStackTrace ();
			throw e;
		}
		//call the job listener

		Object result = null;
		// Reached only when the lookup succeeded, so jobListener is set here; a listener failure
		// is recorded as an application error.
		try {
			result = jobListener.jobFired (metaData.getJobContext (), flowContext.getFlowChartId ());
			// The success history is written before the result is returned. If that write throws,
			// the catch below also logs a failed execution.
			if (historyWriter != null) {
				historyWriter.logSuccessfulExecution (flowContext.getFlowChartId (), result, JobStatusEnum.SUCCESSFUL,
				                                      System.currentTimeMillis ());
			}
			return result;
		}
		catch (Exception ex) {
			if (historyWriter != null) {
				historyWriter.logFailedExecution (flowContext.getFlowChartId (), ex, JobStatusEnum.FAILED_APP_ERROR,
				                                  System.currentTimeMillis (),
				                                  "Exception thrown by listener: " + ex.toString ());
			}
			throw ex;
		}
	}

	/**
	 * The looked-up object is treated as an EJB home. Its no-argument "create" is called
	 * reflectively, and the result must implement ISchedulerListener.
	 */
	private ISchedulerListener getEJBJobListener (String jndiName) throws NamingException, Exception {
		InitialContext context = null;
		ISchedulerListener jobListener = null;
		try {
			context = new InitialContext ();
			Object homeObj = context.lookup (jndiName);
			Class homeClass = homeObj.getClass ();
			jobListener = (ISchedulerListener) homeClass.getDeclaredMethod ("create", null).invoke (homeObj, null);
		}
		catch (NamingException e) {
			throw e;
		}
		finally {
			// The context is closed even when the lookup or the create call fails.
			if (context != null) {
				context.close ();
			}
		}
		return jobListener;
	}

	private ISchedulerListener getJavaJobListener (String className) throws Exception {
		return (ISchedulerListener) Class.forName (className).newInstance ();
	}
}

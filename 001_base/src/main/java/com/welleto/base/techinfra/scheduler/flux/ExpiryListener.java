package com.welleto.base.techinfra.scheduler.flux;

import com.welleto.base.techinfra.scheduler.ISchedulerHistory;
import com.welleto.base.techinfra.scheduler.JobMetaData;
import com.welleto.base.techinfra.scheduler.JobStatusEnum;

import flux.ActionListener;
import flux.KeyFlowContext;

/**
 * This object is the listener that gets invoked when an expiry is fired.  The listener constructs a job history writer and calls the method
 * to end the history. This object is configured to be fired at the expiry time of a job that has history enabled.
 */
public class ExpiryListener implements ActionListener {
	/**
	 * Logic that gets fired at the time when an expiry is reached for a job.
	 *
	 * @param flowContext  KeyFlowContext object passed to the listener that contains metadata for the job
	 * @return             always null
	 * @exception Exception
	 */
	public Object actionFired (KeyFlowContext flowContext) throws Exception {
		try {
			System.out.println ("expiry listener******************************");
			// The key is the JobMetaData set by SchedulerImpl.getExpiryAction, so the cast holds
			// only for actions built there.
			JobMetaData metaData = (JobMetaData) flowContext.getKey ();
			Class historyWriterClass = metaData.getHistoryWriter ();
			// No history writer means nothing to close; the expiry then passes silently.
			if (historyWriterClass != null) {
				ISchedulerHistory writer = (ISchedulerHistory) historyWriterClass.newInstance ();
				writer.endHistory (flowContext.getFlowChartId (), JobStatusEnum.COMPLETED, System.currentTimeMillis ());
			}
		}
		catch (Exception e) {
			// The stack trace is printed here and the exception is still rethrown, so the engine
			// also sees the failure.
			e.printStackTrace ();
			throw e;
		}
		return null;
	}
}

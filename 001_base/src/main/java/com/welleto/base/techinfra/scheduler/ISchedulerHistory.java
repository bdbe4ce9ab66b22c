/*
 * Contract for writing a job's run history, where each call carries the job's status and a fire
 * instance id. startHistory takes the full job value, while the other calls take only the job ID,
 * and only the failure call adds a free-text message.
 */
package com.welleto.base.techinfra.scheduler;

import java.io.Serializable;

public interface ISchedulerHistory extends Serializable {

    public void startHistory(IJobValue value, JobStatusEnum jobStatus, long fireInstanceId) throws Exception;

    public void logSuccessfulExecution(String jobID, Object context, JobStatusEnum jobStatus, long fireInstanceId)
            throws Exception;

    public void logFailedExecution(String jobID, Object context, JobStatusEnum jobStatus, long fireInstanceId,
            String additionalMessage) throws Exception;

    public void endHistory(String jobID, JobStatusEnum jobStatus, long fireInstanceId) throws Exception;

    public void logChangeStatus(String jobID, JobStatusEnum jobStatus, long fireInstanceId) throws Exception;

}

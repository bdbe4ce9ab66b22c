package com.welleto.base.techinfra.scheduler;

import java.io.Serializable;
import java.util.Collection;

/**
 * Serializable, so an instance can be passed around or stored; obtain one through
 * SchedulerFactory.getScheduler().
 */
public interface IScheduler extends Serializable {

    /**
     * Schedule a new job with the scheduler. The job will be invoked for
     * execution at the specified time.
     * 
     * @param value
     *            object that describes the job.
     * @return a system-generated job ID for the job.
     */
    public String schedule(IJobValue value) throws InvalidParamException, SchedulerException;

    /**
     * Remove a job with the scheduler.
     * 
     * @param jobID
     *            the job ID of the job.
     */
    public void unschedule(String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException;

    /**
     * Pause a job with the scheduler.
     * 
     * @param jobID
     *            the job ID of the job.
     */
    public void pause(String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException;

    /**
     * Resume a paused job with the scheduler.
     * 
     * @param jobID
     *            the job ID of the job.
     */
    public void resume(String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException;

    /**
     * Returns the job that matches the given job ID.
     * 
     * @param jobID
     *            the job ID of the job.
     * @return the value object describing the job.
     */
    public JobValue getJobByID(String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException;

    /**
     * Returns the jobs that match the given job type.
     * 
     * @param jobType
     *            the type of the jobs.
     * @return a collection of value objects that describe the jobs.
     */
    public Collection getJobsByType(String jobType) throws NoJobsFoundException, InvalidParamException,
            SchedulerException;

}

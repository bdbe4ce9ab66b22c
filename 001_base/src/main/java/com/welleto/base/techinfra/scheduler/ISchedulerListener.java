/*
 * Callback given a job's context and ID; it may return any object or throw.
 */
package com.welleto.base.techinfra.scheduler;

public interface ISchedulerListener {
    Object jobFired(Object context, String jobID) throws Exception;
}

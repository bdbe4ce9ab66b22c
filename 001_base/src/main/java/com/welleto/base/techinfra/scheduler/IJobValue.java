package com.welleto.base.techinfra.scheduler;

import java.util.Date;

/**
 * Describes one job to schedule; JobValue is the only implementation shown, and getJobByID returns
 * that concrete type.
 */
public interface IJobValue {
    public java.lang.String getJobID();

    public void setJobID(java.lang.String jobID);

    /**
     * Returns the name of the job.
     * 
     * @return the name of the job.
     */
    public java.lang.String getJobName();

    public void setJobName(java.lang.String jobName);

    public java.lang.String getJobType();

    /**
     * Set the type of the job.
     */
    public void setJobType(java.lang.String jobType);

    /**
     * Time of the first firing; the shown code does not check it against the end date.
     */
    public java.util.Date getScheduledDate();

    public void setScheduledDate(java.util.Date scheduledDate);

    public java.util.Date getEndDate();

    public void setEndDate(java.util.Date endDate);

    /**
     * JobValue starts this at -1 until a caller sets it.
     */
    public int getRepeatCount();

    /**
     * Set the number of time a job needs to be repeated.
     */
    public void setRepeatCount(int repeatCount);

    public java.lang.String getTimeExpression();

    /**
     * Set the time expression describing the frequency of the job instances.
     */
    public void setTimeExpression(java.lang.String timeExpression);

    /**
     * Kept apart from the time expression and repeat count; nothing shown keeps the three
     * consistent.
     */
    public boolean isRecurring();

    public void setRecurring(boolean isRecurring);

    /**
     * Returns the listener class of the job.
     */
    public Class getJobListener();

    /**
     * Set the listener class of the job.
     */
    public void setJobListener(Class className);

    /**
     * Returns jndi name for a ejb which implements the job.
     */
    public String getJndiName();

    /**
     * Set jndi name for the ejb of the job.
     */
    public void setJndiName(String jndiName);

    /**
     * Stays opaque to the scheduler; it is handed back to ISchedulerListener.jobFired when the job
     * fires.
     */
    public Object getJobContext();

    public void setJobContext(Object jobContext);

    /**
     * Class expected to implement IBusinessCalendar; nothing here checks it.
     */
    public Class getBusinessCalendar();

    public void setBusinessCalendar(Class className);

    public Object getBusinessCalendarContext();

    public void setBusinessCalendarContext(Object calendarContext);

    public boolean isHistoryEnabled();

    public void setHistoryEnabled(boolean isEnabled);

    /**
     * Class of the ISchedulerHistory writer; only relevant when history is enabled.
     */
    public Class getHistoryWriter();

    public void setHistoryWriter(Class className);
}

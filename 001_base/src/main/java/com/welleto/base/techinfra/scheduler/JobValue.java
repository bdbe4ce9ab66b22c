package com.welleto.base.techinfra.scheduler;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain serializable carrier for job settings; every setter stores its argument as given with no
 * checks.
 */
public class JobValue implements Serializable, IJobValue {
    /**
     * Fixed so serialized job values still load after compatible changes to this class; change it
     * only when the stored form changes on purpose.
     */
    static final long serialVersionUID = 6333239839098992959L;

    /**
     * The unique ID of this job.
     */
    private String jobID;

    /**
     * The name of this job.
     */
    private String jobName;

    /**
     * The type of this job, supplied by the client code.
     */
    private String jobType;

    private Date scheduledDate;

    private Date endDate;

    /** -1 by default. */
    private int repeatCount = -1;

    private String timeExpression;

    /**
     * Defaults to false, so a job is one-shot unless a caller sets this.
     */
    private boolean recurring;

    private Class jobListener;

    private String jndiName;

    /**
     * Must be serializable as well, or serializing this value fails at runtime.
     */
    private Object jobContext;

    private Class businessCalendar;

    /**
     * Same rule as the job context: it has to be serializable.
     */
    private Object businessCalendarContext;

    /**
     * Whether job history is enabled for the job.
     */
    private boolean historyEnabled;


    private Class historyWriter;

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobType() {
        return jobType;
    }

    /**
     * Set the type of the job.
     */
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public Date getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * Set the number of time a job needs to be repeated.
     */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getTimeExpression() {
        return timeExpression;
    }

    /**
     * Set the time expression describing the frequency of the job instances.
     */
    public void setTimeExpression(String timeExpression) {
        this.timeExpression = timeExpression;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    /**
     * Returns the listener class of the job.
     */
    public Class getJobListener() {
        return jobListener;
    }

    /**
     * Set the listener class of the job.
     */
    public void setJobListener(Class className) {
        jobListener = className;
    }

    /**
     * Returns jndi name for a ejb which implements the job.
     */
    public String getJndiName() {
        return jndiName;
    }

    /**
     * Set jndi name for the ejb of the job.
     */
    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public Object getJobContext() {
        return jobContext;
    }

    public void setJobContext(Object jobContext) {
        this.jobContext = jobContext;
    }

    public Class getBusinessCalendar() {
        return businessCalendar;
    }

    public void setBusinessCalendar(Class className) {
        this.businessCalendar = className;
    }

    public Object getBusinessCalendarContext() {
        return businessCalendarContext;
    }

    public void setBusinessCalendarContext(Object context) {
        this.businessCalendarContext = context;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    public void setHistoryEnabled(boolean isEnabled) {
        this.historyEnabled = isEnabled;
    }

    public Class getHistoryWriter() {
        return historyWriter;
    }

    public void setHistoryWriter(Class className) {
        this.historyWriter = className;
    }

    /**
     * Leaves out the job context, calendar context and history settings, so large or sensitive
     * contexts are not printed.
     */
    public String toString() {
        StringBuffer stringValue = new StringBuffer();

        // Null fields print as "null", since StringBuffer.append writes that text for null
        // references.
        stringValue.append("Job ID: ").append(this.getJobID()).append("\nJob Type: ").append(this.getJobType())
                .append("\nJob Name: ").append(this.getJobName()).append("\nScheduled Date: ").append(
                        this.getScheduledDate()).append("\nEnd Date: ").append(this.getEndDate()).append(
                        "\nRepeat Count: ").append(this.getRepeatCount()).append("\nTime Expression: ").append(
                        this.getTimeExpression()).append("\nIs Recurring: ").append(this.isRecurring()).append(
                        "\nJob Listener: ").append(this.getJobListener()).append("\n Jndi Name: ").append(
                        this.getJndiName()).append("\n Business Calendar: ").append(this.getBusinessCalendar());

        return stringValue.toString();
    }
}

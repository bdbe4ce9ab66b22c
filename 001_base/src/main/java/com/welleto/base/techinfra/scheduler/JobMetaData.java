/*
 * Serializable holder for a job's listener class, history writer class, JNDI name, name and
 * context object. The context has no field of its own: it is stored as an entry in the data
 * Hashtable under a fixed key, so other entries can sit beside it in the same table.
 */
package com.welleto.base.techinfra.scheduler;

import java.io.Serializable;
import java.util.Hashtable;

public class JobMetaData implements Serializable {

    public Class jobListener;

    public Class historyWriter;

    public String jndiName;

    /**
     * Hashtable rejects null values, so setJobContext(null) throws NullPointerException.
     */
    public Hashtable data = new Hashtable();

    public String jobName;

    private static final String JOB_CONTEXT_KEY = "JobContextKey";

    public Class getJobListener() {
        return jobListener;
    }

    public void setJobListener(Class jobListener) {
        this.jobListener = jobListener;
    }

    public Class getHistoryWriter() {
        return historyWriter;
    }

    public void setHistoryWriter(Class historyWriter) {
        this.historyWriter = historyWriter;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public Object getJobContext() {
        return this.data.get(JOB_CONTEXT_KEY);
    }

    public void setJobContext(Object jobContext) {
        this.data.put(JOB_CONTEXT_KEY, jobContext);
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String toString() {
        StringBuffer value = new StringBuffer();

        // Only the listener and the context appear here; the other fields are left out of the
        // text.
        value.append("Job Listener: ").append(getJobListener()).append("\nJob Context: ").append(getJobContext());
        return value.toString();
    }
}

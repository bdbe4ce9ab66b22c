package com.welleto.base.techinfra.scheduler.flux;

import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.scheduler.IJobValue;
import com.welleto.base.techinfra.scheduler.IScheduler;
import com.welleto.base.techinfra.scheduler.ISchedulerHistory;
import com.welleto.base.techinfra.scheduler.InvalidParamException;
import com.welleto.base.techinfra.scheduler.JobMetaData;
import com.welleto.base.techinfra.scheduler.JobStatusEnum;
import com.welleto.base.techinfra.scheduler.JobValue;
import com.welleto.base.techinfra.scheduler.NoJobsFoundException;
import com.welleto.base.techinfra.scheduler.NoSuchJobException;
import com.welleto.base.techinfra.scheduler.SchedulerException;
import com.welleto.base.techinfra.startup.IStartupable;
import com.welleto.base.techinfra.util.PropertyUtil;

import flux.Action;
import flux.Configuration;
import flux.Engine;
import flux.EngineException;
import flux.EngineSource;
import flux.Factory;
import flux.Flow;
import flux.FlowChart;
import flux.FlowChartResult;
import flux.JavaAction;
import flux.TimerTrigger;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implementation of the scheduler interface.  Provides the methods that
 * invokes the APIs of the scheduler engine.  Listener action and expiry
 * action (if job history is enabled) is created by this class.
 */

public class SchedulerImpl implements IScheduler, IStartupable {

    private Engine scheduler;

    private EngineSource schedulerSource;

    /**
     * A single factory serves both engine creation and flow-chart creation.
     */
    private Factory fluxFactory = Factory.makeInstance ();

    /**
     * The property key for the flux property file
     */
    private static final String propertyFile = "scheduler.flux.propertyfile";

    /**
     * These are cached on first use by getListenerAction and getExpiryAction. The caching is
     * unsynchronized, but every thread resolves the same class.
     */
    static Class fluxListenerClass;

    static Class expiryListenerClass;

    /**
     * For startup, no work is done currently
     *
     * @param prop is the property utility for startup
     * @return 0 always
     */
    public int startup (PropertyUtil prop) {
        // The engine is already started by the constructor via getInstance, not here.
        return 0;
    }

    /**
     * For synchronising purposes
     */
    private static Object lock = new Object ();

    /**
     * For singleton implementation of the scheduler
     */
    private static SchedulerImpl schedulerImpl;

    /**
     * Provide static method to get an instance of this class since this class is a singleton.  Thread safe.
     *
     * @return scheduler
     */
    public static IScheduler getInstance () {
        // Double-checked locking. The field is not volatile, so the outer check can read a partly
        // built instance on older memory models.
        if (schedulerImpl == null) {
            synchronized (lock) {
                if (schedulerImpl == null) {
                    schedulerImpl = new SchedulerImpl ();
                }
            }
        }
        return schedulerImpl;
    }

    /**
     * Private constructor that reads the properties and initialises the scheduler engine.
     */
    private SchedulerImpl () {
        // init swallows its errors, so a failed start leaves scheduler and schedulerSource null.
        // Later calls then fail with a SchedulerException.
        init ();
    }

    /**
     * Method to perform the scheduling of jobs.  The listener action is added to the flows of the timer trigger.
     * If the job is recurring in nature, the timer trigger is also added to the flows of the listener action so
     * that the trigger fires again after the listener is called.  Any exceptions other than InvalidParamException
     * are wrapped in SchedulerException.  Once a job is scheduled, the job history is started if a history writer
     * is set.
     */
    public String schedule (IJobValue job)
            throws InvalidParamException, SchedulerException {
        try {
            System.out.println ("**************\n" + job + "****************");
            if (job == null) {
                throw new InvalidParamException ("JobValue object is null");
            }
            // Names are millis plus hash, e.g. "1700000000000|12345". Two schedules of the same
            // job object in one millisecond would produce the same name.
            String name = Long.toString (System.currentTimeMillis ()) + "|" + Integer.toString (job.hashCode ());
            FlowChart flowChart = schedulerSource.makeFlowChart ("FlowChart|" + name);
            flowChart.setType (job.getJobType ());
            // make the initial time trigger
            TimerTrigger timerTrigger = flowChart.makeTimerTrigger ("TimerTrigger|" + name);
            if (job.getScheduledDate () != null)
                timerTrigger.setScheduledTriggerDate (job.getScheduledDate ());
            if (job.getBusinessCalendar () != null) {
                timerTrigger.setBusinessCalendar (job.getBusinessCalendar (), job.getBusinessCalendarContext ());
            }
            // The time expression, count and end date apply only to recurring jobs. A one-off job
            // fires at its scheduled date only.
            if (job.isRecurring ()) {
                timerTrigger.setTimeExpression (job.getTimeExpression ());
                // -1 means no repeat limit, so setCount is skipped.
                if (job.getRepeatCount () != -1)
                    timerTrigger.setCount (job.getRepeatCount ());
                if (job.getEndDate () != null)
                    timerTrigger.setEndDate (job.getEndDate ());
            }
            Action action = getListenerAction (flowChart, job);
            //if job is recurring, add the timer trigger to the flows of the listener action
            timerTrigger.addFlow (action);
            if (job.isRecurring ())
                action.addFlow (timerTrigger);
            //add the expiry listener only if history writer is not null
            if (job.getHistoryWriter () != null) {
                System.out.println ("Adding expiration flow");
                timerTrigger.addExpirationFlow (getExpiryAction (flowChart, job));
            }
            String jobID = scheduler.add (flowChart);
            // The flow chart is reread from the engine because the added chart's trigger holds the
            // computed first firing date.
            FlowChart runningFlowChart = scheduler.get (jobID);
            TimerTrigger activeTrigger = (TimerTrigger) runningFlowChart
                    .getAction ("TimerTrigger|" + name);
            Date firstFiring = activeTrigger.getScheduledTriggerDate ();
            System.out.println ("The first firing will be at " + firstFiring + ".");

            if (job.getHistoryWriter () != null) {
                System.out.println ("History enabled..");
                ISchedulerHistory historyWriter =
                        (ISchedulerHistory) job.getHistoryWriter ().newInstance ();
                // The engine-assigned ID is written back onto the caller's job before the history
                // starts, so the history is keyed by it.
                job.setJobID (jobID);
                historyWriter
                        .startHistory (job, JobStatusEnum.SCHEDULED, System
                                .currentTimeMillis ());
            }else{
                System.out.println ("History NOT enabled..");
            }

            return jobID;
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace ();
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }
    }

    /**
     * Unschedules a job given a valid jobID.  Exception is raised if errors happened.  After the job has been
     * unscheduled, the job history is updated if history writer is not null
     */
    public void unschedule (String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException {
        try {
            if ((jobID == null) || (jobID.length () == 0)) {
                throw new InvalidParamException ("Job ID passed is either null or empty");
            }
            // Reading the job first makes an unknown ID fail with NoSuchJobException before
            // removal. It also captures the history writer, which is gone once the job is removed.
            JobValue job = getJobByID (jobID);
            scheduler.remove (job.getJobID ());
            if (job.getHistoryWriter () != null) {
                ISchedulerHistory historyWriter =
                        (ISchedulerHistory) job.getHistoryWriter ().newInstance ();
                historyWriter
                        .endHistory (jobID, JobStatusEnum.UNSCHEDULED, System
                                .currentTimeMillis ());
            }
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (NoSuchJobException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace ();
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }
    }

    /**
     * Pauses the execution of a job, given a valid jobID and history writer is not null, the job history is updated
     */
    public void pause (String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException {
        try {
            if ((jobID == null) || (jobID.length () == 0)) {
                throw new InvalidParamException ("Job ID passed is either null or empty");
            }
            JobValue job = getJobByID (jobID);
            // The job is fetched only to validate the ID and to get its history writer.
            scheduler.pause (jobID);
            if (job.getHistoryWriter () != null) {
                ISchedulerHistory historyWriter =
                        (ISchedulerHistory) job.getHistoryWriter ().newInstance ();
                historyWriter
                        .logChangeStatus (jobID, JobStatusEnum.PAUSED, System
                                .currentTimeMillis ());
            }
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (NoSuchJobException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace ();
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }

    }

    /**
     * Resumes the execution of a job, given a valid jobID and history writer is not null, the job history is updated
     */
    public void resume (String jobID) throws NoSuchJobException, InvalidParamException, SchedulerException {
        try {
            if ((jobID == null) || (jobID.length () == 0)) {
                throw new InvalidParamException ("Job ID passed is either null or empty");
            }
            JobValue job = getJobByID (jobID);

            scheduler.resume (jobID);
            if (job.getHistoryWriter () != null) {
                ISchedulerHistory historyWriter =
                        (ISchedulerHistory) job.getHistoryWriter ().newInstance ();
                historyWriter
                        .logChangeStatus (jobID, JobStatusEnum.RESUMED, System
                                .currentTimeMillis ());
            }
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (NoSuchJobException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace ();
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }
    }

    /**
     * Gets a JobValue given a valid jobID
     */
    public JobValue getJobByID (String jobID)
            throws NoSuchJobException, InvalidParamException, SchedulerException {
        try {
            if ((jobID == null) || (jobID.length () == 0)) {
                throw new InvalidParamException ("Job ID passed is either null or empty");
            }
            FlowChart flowChart = null;

            // Any engine error on lookup is reported as a missing job, not as a general scheduler
            // error.
            try {
                flowChart = scheduler.get (jobID);
            }
            catch (EngineException ex) {
                throw new NoSuchJobException ("No job with jobID[" + jobID + "] found");
            }
            return getJobValue (flowChart);
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (NoSuchJobException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace ();
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }
    }

    /**
     * Builds a JobValue given a valid flow chart object, this is the reverse of the schedule operation
     */
    private JobValue getJobValue (FlowChart flowChart) throws Exception {
        try {
            // This assumes the start action is the TimerTrigger built by schedule.
            TimerTrigger timer = (TimerTrigger) flowChart.getStartAction ();
            JobValue jobValue = new JobValue ();
            jobValue.setJobType (flowChart.getType ());
            //put the job value properties into JobValue object
            jobValue.setEndDate (timer.getEndDate ());
            if (timer.getBusinessCalendar () != null) {
                jobValue.setBusinessCalendar (timer.getBusinessCalendar ().getClass ());
            }
            jobValue.setJobID (flowChart.getId ());
            // The engine count is narrowed to int, so the -1 "no limit" sentinel survives only if
            // the engine returns it unchanged.
            jobValue.setRepeatCount ((int) timer.getCount ());
            jobValue.setScheduledDate (timer.getScheduledTriggerDate ());
            jobValue.setTimeExpression (timer.getTimeExpression ());
            //get the listener class from the flow chart
            Iterator iter = timer.getFlows ().iterator ();
            // Only the first flow is read; for charts from schedule, that is the listener
            // JavaAction.
            if (iter.hasNext ()) {
                Action action = ((Flow) iter.next ()).getTargetAction ();
                // The result is unused; the metadata comes from the action key.
                action.getVariableManager ();
                JobMetaData metaData = (JobMetaData) ((JavaAction) action).getKey ();
                jobValue.setJobListener (metaData.getJobListener ());
                jobValue.setJndiName (metaData.getJndiName ());
                jobValue.setJobContext (metaData.getJobContext ());
                jobValue.setHistoryWriter (metaData.getHistoryWriter ());
                jobValue.setJobName (metaData.getJobName ());
            }
            return jobValue;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Gets all jobs of a particular type
     */
    public Collection getJobsByType (String jobType)
            throws NoJobsFoundException, InvalidParamException, SchedulerException {
        FlowChartResult flowCharts = null;
        try {
            Vector jobs = new Vector ();
            if ((jobType == null) || (jobType.length () == 0)) {
                throw new InvalidParamException ("Job Type passed is either null or empty");
            }
            flowCharts = scheduler.getByType (jobType);
            while (flowCharts.hasNext ()) {
                try {
                    FlowChart flowChart = flowCharts.next ();
                    // A chart that cannot be converted is skipped silently, so a type containing
                    // only such charts reports NoJobsFoundException.
                    if (flowChart != null)
                        jobs.addElement (getJobValue (flowChart));
                }
                catch (Exception e) {
                }
            }
            // An empty result is an exception, not an empty collection.
            if (jobs.size () == 0) {
                throw new NoJobsFoundException ("No jobs in category[" + jobType + "] found");
            }
            return jobs;
        }
        catch (InvalidParamException e) {
            throw e;
        }
        catch (NoJobsFoundException e) {
            throw e;
        }
        catch (Exception e) {
            throw new SchedulerException (
                    "Unexpected error: " + e.toString ());
        }
        finally {
            // The result set is always closed. A close failure replaces any exception or result
            // from the try block.
            try {
                if (flowCharts != null)
                    flowCharts.close ();
            }
            catch (Exception ex) {
                throw new SchedulerException ("Fatal exception: could not close flowchart resultset");
            }
        }
    }

    /**
     * Creates a java action for the class listener and sets the key of the action to the JobMetaData object
     */
    protected Action getListenerAction (FlowChart flowChart, IJobValue job) throws SchedulerException {
        try {
            // Millis plus hash is used as the unique name, as in schedule.
            String name = Long.toString (System.currentTimeMillis ()) + "|" + job.hashCode ();
            JavaAction listenerAction = flowChart.makeJavaAction ("JavaAction|" + name);
            // The listener is set by Class object, loaded once and cached in the static field.
            listenerAction.setListener (fluxListenerClass != null ? fluxListenerClass : (fluxListenerClass =
                    classForName ("com.welleto.base.techinfra.scheduler.flux.FluxListener")));
            //create the keyflowcontext for the listeners
            JobMetaData metaData = new JobMetaData ();
            metaData.setJobListener (job.getJobListener ());
            metaData.setJobContext (job.getJobContext ());
            metaData.setHistoryWriter (job.getHistoryWriter ());
            metaData.setJndiName (job.getJndiName ());
            metaData.setJobName (job.getJobName ());
            // FluxListener reads this key back, and getJobValue rebuilds the JobValue from it.
            listenerAction.setKey (metaData);

            return listenerAction;
        }
        catch (Exception e) {
            throw new SchedulerException (e.toString ());
        }
    }

    /**
     * Creates a java action for the expiration listener of a flow chart
     * The expiry listener is only added when history is enabled.
     * The expiry listener is responsible for logging the completion history of a job
     */
    protected Action getExpiryAction (FlowChart flowChart, IJobValue job) throws SchedulerException {
        try {
            String name = Long.toString (System.currentTimeMillis ()) + "|" + job.hashCode ();
            // The "ExpiryAction|" prefix keeps this name distinct from the "JavaAction|" listener
            // created with the same stamp.
            JavaAction expiryAction = flowChart.makeJavaAction ("ExpiryAction|" + name);
            expiryAction.setListener (expiryListenerClass != null ? expiryListenerClass
                    : (expiryListenerClass = classForName ("com.welleto.base.techinfra.scheduler.flux.ExpiryListener")));
            //create the keyflowcontext for the listeners
            JobMetaData metaData = new JobMetaData ();
            metaData.setJobListener (job.getJobListener ());
            metaData.setJobContext (job.getJobContext ());
            metaData.setJndiName (job.getJndiName ());
            //essential for the status to be changed to completed
            metaData.setHistoryWriter (job.getHistoryWriter ());
            metaData.setJobName (job.getJobName ());
            expiryAction.setKey (metaData);
            return expiryAction;
        }
        catch (Exception e) {
            throw new SchedulerException (e.toString ());
        }
    }

    /**
     * Initialises and starts the scheduler engine from the configured flux property file.
     * Any error is printed and not rethrown.
     */
    private void init () {
        try {
            // get path and filename of propertyFile
            PropertyManager propertyManager = PropertyManager.getInstance ();
            String fluxPropertyFile = propertyManager.getValue (propertyFile);
            System.out.println ("**************** " + fluxPropertyFile);
            // The property value is a path to the flux configuration file; a null value fails here
            // and is swallowed below.
            Configuration propsConfig = fluxFactory.makeConfigurationFromProperties (fluxPropertyFile);

            // Make the scheduler engine
            scheduler = fluxFactory.makeEngine (propsConfig);

            // Get the scheduler source object used to create flow charts
            schedulerSource = fluxFactory.makeEngineSource ();

            // Both engine error streams go to standard output.
            scheduler.setApplicationErrorWriter (new PrintWriter (System.out));
            scheduler.setEngineErrorWriter (new PrintWriter (System.out));
            scheduler.start ();
            System.out.println ("Flux initialisation successful !!");

        }
        catch (Exception e) {
            System.out.println ("There is an error");
            e.printStackTrace ();
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError
     */
    static Class classForName (String className) {
        try {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes an Error, which the catch(Exception) blocks in callers do
            // not catch.
            throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (e);
        }
    }
}

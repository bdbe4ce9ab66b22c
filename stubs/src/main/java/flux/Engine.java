/*
 * Stand-in for the Flux scheduler's flux.Engine: plain, in memory, runs flow charts on a
 * java.util.Timer; see README.
 *
 * A chart must start with a TimerTrigger. When the trigger fires, its flows are followed: a
 * JavaAction calls its listener, then its own flows; a flow back to a TimerTrigger waits for its
 * next firing; a trigger with no further firing (no time expression, count reached, end date
 * passed) follows its expiration flows instead. A chart with nothing left to wait for is removed.
 * An exception from a listener goes to the application error writer and the flow goes on.
 * Nothing is persisted; the timer thread is a daemon.
 */
package flux;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Engine {

    private final Timer timer = new Timer("flux-engine", true);

    /** Engine id -> Entry, for every chart added and not yet finished or removed. */
    private final Map entries = new LinkedHashMap();

    private long lastId;

    private boolean started;

    private PrintWriter applicationErrors = new PrintWriter(System.err, true);

    private PrintWriter engineErrors = new PrintWriter(System.err, true);

    Engine() {
    }

    public synchronized void setApplicationErrorWriter(PrintWriter writer) {
        applicationErrors = writer;
    }

    public synchronized void setEngineErrorWriter(PrintWriter writer) {
        engineErrors = writer;
    }

    /** Starts the charts already added; charts added later start when added. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (Iterator i = new ArrayList(entries.values()).iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            arrive(entry, (TimerTrigger) entry.chart.getStartAction());
        }
    }

    /**
     * Gives the chart its id and computes the first firing of its start trigger (its scheduled
     * date, else one interval from now, else now).
     */
    public synchronized String add(FlowChart chart) throws EngineException {
        if (chart == null || !(chart.getStartAction() instanceof TimerTrigger)) {
            throw new EngineException("The engine runs flow charts that start with a timer trigger");
        }
        if (chart.getId() != null) {
            throw new EngineException("Flow chart already added as " + chart.getId());
        }
        chart.setId(Long.toString(++lastId));
        Entry entry = new Entry(chart);
        entries.put(chart.getId(), entry);
        TimerTrigger start = (TimerTrigger) chart.getStartAction();
        start.setScheduledTriggerDate(nextFiring(start, System.currentTimeMillis()));
        if (started) {
            arrive(entry, start);
        }
        return chart.getId();
    }

    public synchronized FlowChart get(String id) throws EngineException {
        return entry(id).chart;
    }

    public synchronized void remove(String id) throws EngineException {
        Entry entry = entry(id);
        cancel(entry);
        entries.remove(id);
    }

    /** The chart does not fire until resumed; a listener already running finishes. */
    public synchronized void pause(String id) throws EngineException {
        Entry entry = entry(id);
        entry.paused = true;
        cancel(entry);
    }

    /** A firing that fell due while paused happens at once. */
    public synchronized void resume(String id) throws EngineException {
        Entry entry = entry(id);
        entry.paused = false;
        arm(entry);
    }

    public synchronized FlowChartResult getByType(String type) {
        List charts = new ArrayList();
        for (Iterator i = entries.values().iterator(); i.hasNext();) {
            FlowChart chart = ((Entry) i.next()).chart;
            if (type == null ? chart.getType() == null : type.equals(chart.getType())) {
                charts.add(chart);
            }
        }
        return new FlowChartResult(charts);
    }

    private Entry entry(String id) throws EngineException {
        Entry entry = (Entry) entries.get(id);
        if (entry == null) {
            throw new EngineException("No flow chart with id " + id);
        }
        return entry;
    }

    /** The flow reaches a trigger: wait for its next firing, or expire it. Holds the lock. */
    private void arrive(Entry entry, TimerTrigger trigger) {
        long now = System.currentTimeMillis();
        Date next = nextFiring(trigger, now);
        boolean expire = next == null
                || (trigger.getCount() != -1 && trigger.fired >= trigger.getCount())
                || (trigger.getEndDate() != null && next.after(trigger.getEndDate()));
        if (!expire) {
            trigger.setScheduledTriggerDate(next);
        }
        entry.waitingAt = trigger;
        entry.expiring = expire;
        arm(entry);
    }

    /** Before the first firing: the set date, else one interval from now, else now. After it: the next interval after now, or null. */
    private static Date nextFiring(TimerTrigger trigger, long now) {
        Date date = trigger.getScheduledTriggerDate();
        long interval = trigger.getInterval();
        if (trigger.fired == 0) {
            return date != null ? date : new Date(now + interval);
        }
        if (interval == 0) {
            return null;
        }
        long next = date.getTime() + interval;
        while (next <= now) {
            next += interval;
        }
        return new Date(next);
    }

    private void arm(Entry entry) {
        if (!started || entry.paused || entry.pending != null || entry.waitingAt == null) {
            return;
        }
        Step step = new Step(entry);
        entry.pending = step;
        timer.schedule(step, entry.expiring ? new Date() : entry.waitingAt.getScheduledTriggerDate());
    }

    private void cancel(Entry entry) {
        if (entry.pending != null) {
            entry.pending.cancel();
            entry.pending = null;
        }
    }

    private synchronized boolean live(Entry entry) {
        return entries.get(entry.chart.getId()) == entry;
    }

    /** On the timer thread: fire or expire the trigger the chart waits at, outside the lock. */
    private void run(Step step) {
        Entry entry = step.entry;
        Collection flows;
        synchronized (this) {
            if (entry.pending != step) {
                return;
            }
            TimerTrigger trigger = entry.waitingAt;
            entry.pending = null;
            entry.waitingAt = null;
            if (entry.expiring) {
                flows = trigger.getExpirationFlows();
            }
            else {
                trigger.fired++;
                flows = trigger.getFlows();
            }
        }
        follow(entry, flows);
        synchronized (this) {
            if (entry.waitingAt == null && live(entry)) {
                entries.remove(entry.chart.getId());
            }
        }
    }

    private void follow(Entry entry, Collection flows) {
        for (Iterator i = flows.iterator(); i.hasNext();) {
            Action target = ((Flow) i.next()).getTargetAction();
            if (target instanceof TimerTrigger) {
                synchronized (this) {
                    if (live(entry)) {
                        arrive(entry, (TimerTrigger) target);
                    }
                }
            }
            else if (target instanceof JavaAction && live(entry)) {
                call((JavaAction) target, entry.chart);
                follow(entry, target.getFlows());
            }
        }
    }

    private void call(JavaAction action, FlowChart chart) {
        PrintWriter errors;
        synchronized (this) {
            errors = applicationErrors;
        }
        try {
            if (action.getListener() == null) {
                throw new IllegalStateException("Java action " + action.getName() + " has no listener");
            }
            ActionListener listener = (ActionListener) action.getListener().newInstance();
            listener.actionFired(new KeyFlowContext(action.getKey(), chart));
        }
        catch (Throwable t) {
            errors.println("Flow chart " + chart.getId() + ", action " + action.getName() + " failed:");
            t.printStackTrace(errors);
            errors.flush();
        }
    }

    /** A chart in the engine and where its flow stands. */
    private static final class Entry {

        final FlowChart chart;

        TimerTrigger waitingAt;

        boolean expiring;

        boolean paused;

        Step pending;

        Entry(FlowChart chart) {
            this.chart = chart;
        }
    }

    private final class Step extends TimerTask {

        final Entry entry;

        Step(Entry entry) {
            this.entry = entry;
        }

        public void run() {
            try {
                Engine.this.run(this);
            }
            catch (Throwable t) {
                PrintWriter errors;
                synchronized (Engine.this) {
                    errors = engineErrors;
                }
                t.printStackTrace(errors);
                errors.flush();
            }
        }
    }
}

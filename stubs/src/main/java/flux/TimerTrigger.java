/*
 * Stand-in for the Flux scheduler's flux.TimerTrigger: plain, a wait until a date, repeated by a
 * time expression; see README.
 *
 * Time expression (the stand-in's own, simplest form): a whole number and a unit, one of ms, s,
 * m, h, d, e.g. "30s" or "5m": the time between two firings. Count: how many times the trigger
 * fires in all (-1 = no limit). The business calendar is kept but not consulted.
 */
package flux;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimerTrigger extends Action {

    private static final Pattern TIME_EXPRESSION = Pattern.compile("(\\d+)\\s*(ms|s|m|h|d)");

    private Date scheduledTriggerDate;

    private BusinessCalendar businessCalendar;

    private String timeExpression;

    private long interval;

    private long count = -1;

    private Date endDate;

    private final List expirationFlows = new ArrayList();

    /** Firings so far; kept by the engine. */
    long fired;

    TimerTrigger(FlowChart flowChart, String name) {
        super(flowChart, name);
    }

    public synchronized void setScheduledTriggerDate(Date date) {
        scheduledTriggerDate = date;
    }

    /** The next firing date; once the chart is in an engine, the one the engine computed. */
    public synchronized Date getScheduledTriggerDate() {
        return scheduledTriggerDate;
    }

    /**
     * Makes an instance of the calendar class (a BusinessCalendar with a public no-argument
     * constructor). The context is not kept: BusinessCalendar has no member to hand it to.
     */
    public void setBusinessCalendar(Class calendar, Object context) throws EngineException {
        try {
            businessCalendar = (BusinessCalendar) calendar.newInstance();
        }
        catch (Exception e) {
            throw new EngineException("Cannot make business calendar " + calendar, e);
        }
    }

    public BusinessCalendar getBusinessCalendar() {
        return businessCalendar;
    }

    /** Null clears it; anything else not in the form above is refused. */
    public void setTimeExpression(String expression) {
        long millis = 0;
        if (expression != null) {
            Matcher m = TIME_EXPRESSION.matcher(expression.trim());
            if (!m.matches() || Long.parseLong(m.group(1)) == 0) {
                throw new IllegalArgumentException("Time expression must be a positive whole number and one of ms, s, m, h, d: " + expression);
            }
            millis = Long.parseLong(m.group(1)) * unit(m.group(2));
        }
        timeExpression = expression;
        interval = millis;
    }

    public String getTimeExpression() {
        return timeExpression;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /** Followed instead of the flows when the trigger has no further firing. */
    public void addExpirationFlow(Action target) {
        synchronized (expirationFlows) {
            expirationFlows.add(new Flow(target));
        }
    }

    Collection getExpirationFlows() {
        synchronized (expirationFlows) {
            return new ArrayList(expirationFlows);
        }
    }

    /** Milliseconds between firings; 0 when there is no time expression. */
    long getInterval() {
        return interval;
    }

    private static long unit(String unit) {
        if (unit.equals("ms")) return 1L;
        if (unit.equals("s")) return 1000L;
        if (unit.equals("m")) return 60000L;
        if (unit.equals("h")) return 3600000L;
        return 86400000L;
    }
}

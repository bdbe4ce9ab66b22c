/* Stand-in for the Flux scheduler's flux.FlowChart: plain, named actions joined by flows; see README. */
package flux;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named, typed set of actions. The first action made is the start action. Engine.add gives
 * the chart its id.
 */
public class FlowChart {

    private final String name;

    private String type;

    private String id;

    private final Map actions = new LinkedHashMap();

    private Action startAction;

    FlowChart(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The id the engine gave the chart when it was added; null before. */
    public String getId() {
        return id;
    }

    void setId(String id) {
        this.id = id;
    }

    public TimerTrigger makeTimerTrigger(String actionName) {
        return (TimerTrigger) add(new TimerTrigger(this, actionName));
    }

    public JavaAction makeJavaAction(String actionName) {
        return (JavaAction) add(new JavaAction(this, actionName));
    }

    /** The action of that name, or null. */
    public synchronized Action getAction(String actionName) {
        return (Action) actions.get(actionName);
    }

    public synchronized Action getStartAction() {
        return startAction;
    }

    private synchronized Action add(Action action) {
        if (actions.containsKey(action.getName())) {
            throw new IllegalArgumentException("Flow chart " + name + " already has an action named " + action.getName());
        }
        actions.put(action.getName(), action);
        if (startAction == null) {
            startAction = action;
        }
        return action;
    }
}

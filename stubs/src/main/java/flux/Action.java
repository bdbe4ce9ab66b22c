/* Stand-in for the Flux scheduler's flux.Action: plain, a named step of a flow chart with its outgoing flows; see README. */
package flux;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A named step of a FlowChart. When the engine has run an action it follows the action's flows,
 * in the order they were added, to the next actions.
 */
public abstract class Action {

    private final FlowChart flowChart;

    private final String name;

    private final List flows = new ArrayList();

    private final VariableManager variables = new VariableManager();

    Action(FlowChart flowChart, String name) {
        this.flowChart = flowChart;
        this.name = name;
    }

    public Flow addFlow(Action target) {
        Flow flow = new Flow(target);
        synchronized (flows) {
            flows.add(flow);
        }
        return flow;
    }

    /** A copy of the outgoing flows (flux.Flow), in the order they were added. */
    public Collection getFlows() {
        synchronized (flows) {
            return new ArrayList(flows);
        }
    }

    public VariableManager getVariableManager() {
        return variables;
    }

    String getName() {
        return name;
    }

    FlowChart getFlowChart() {
        return flowChart;
    }
}

/* Stand-in for the Flux scheduler's flux.KeyFlowContext: plain, what an ActionListener is handed; see README. */
package flux;

/**
 * The running flow as an ActionListener sees it: the key of the JavaAction being run and the
 * flow chart (and its engine id) the action belongs to.
 */
public class KeyFlowContext {

    private final Object key;

    private final FlowChart flowChart;

    KeyFlowContext(Object key, FlowChart flowChart) {
        this.key = key;
        this.flowChart = flowChart;
    }

    public Object getKey() {
        return key;
    }

    public FlowChart getFlowChart() {
        return flowChart;
    }

    public String getFlowChartId() {
        return flowChart.getId();
    }
}

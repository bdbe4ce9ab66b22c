/* Stand-in for the Flux scheduler's flux.EngineSource: plain, makes flow charts; see README. */
package flux;

public class EngineSource {

    EngineSource() {
    }

    public FlowChart makeFlowChart(String name) {
        return new FlowChart(name);
    }
}

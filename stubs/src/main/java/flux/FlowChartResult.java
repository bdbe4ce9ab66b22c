/* Stand-in for the Flux scheduler's flux.FlowChartResult: plain, iterates over a snapshot of flow charts; see README. */
package flux;

import java.util.Iterator;
import java.util.List;

public class FlowChartResult {

    private final Iterator charts;

    FlowChartResult(List charts) {
        this.charts = charts.iterator();
    }

    public boolean hasNext() {
        return charts.hasNext();
    }

    public FlowChart next() {
        return (FlowChart) charts.next();
    }

    /** Holds no resource: the result is a copy made in memory. */
    public void close() {
    }
}

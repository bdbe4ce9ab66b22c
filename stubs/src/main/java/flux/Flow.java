/* Stand-in for the Flux scheduler's flux.Flow: plain, a flow from one action to the next; see README. */
package flux;

public class Flow {

    private final Action target;

    Flow(Action target) {
        this.target = target;
    }

    public Action getTargetAction() {
        return target;
    }
}

/* Stand-in for the Flux scheduler's flux.ActionListener: what a JavaAction's listener class implements; see README. */
package flux;

/**
 * Called by the engine when a flow reaches a JavaAction. The engine makes a new instance of the
 * listener class (public no-argument constructor) for every call.
 */
public interface ActionListener {

    Object actionFired(KeyFlowContext flowContext) throws Exception;
}

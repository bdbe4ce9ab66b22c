/* Stand-in for the Flux scheduler's flux.VariableManager: plain, what Action.getVariableManager returns; see README. */
package flux;

/**
 * An action's variables. The project asks an action for it but reads and writes nothing through
 * it, so the stand-in carries none.
 */
public class VariableManager {

    VariableManager() {
    }
}

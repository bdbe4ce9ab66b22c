/* Stand-in for the Flux scheduler's flux.JavaAction: plain, calls an ActionListener class with a key; see README. */
package flux;

/**
 * When a flow reaches this action the engine makes a new instance of the listener class and
 * calls its actionFired with a KeyFlowContext that carries this action's key.
 */
public class JavaAction extends Action {

    private Class listener;

    private Object key;

    JavaAction(FlowChart flowChart, String name) {
        super(flowChart, name);
    }

    /** The class must implement ActionListener and have a public no-argument constructor. */
    public void setListener(Class listener) {
        if (listener != null && !ActionListener.class.isAssignableFrom(listener)) {
            throw new IllegalArgumentException(listener.getName() + " does not implement " + ActionListener.class.getName());
        }
        this.listener = listener;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    Class getListener() {
        return listener;
    }
}

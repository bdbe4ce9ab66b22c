/* Stand-in for the Flux scheduler's flux.EngineException: plain checked exception; see README. */
package flux;

public class EngineException extends Exception {

    public EngineException(String message) {
        super(message);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }
}

/* Stand-in for WebLogic 10.3 weblogic.rmi.extensions.RemoteRuntimeException: compile-only, see README. */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {
	public RemoteRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}

/* Stand-in for WebLogic 10.3 weblogic.ejb20.persistence.spi.PersistenceRuntimeException: compile-only, see README. */
package weblogic.ejb20.persistence.spi;

public class PersistenceRuntimeException extends RuntimeException {
	public PersistenceRuntimeException(Throwable cause) {
		super(cause);
	}
}

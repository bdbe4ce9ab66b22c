/* Stand-in for WebLogic 10.3 weblogic.rmi.internal.Stub: compile-only, see README. */
package weblogic.rmi.internal;

public class Stub {
	public Stub(StubInfo stubInfo) {
	}
}

/* Stand-in for WebLogic 10.3 weblogic.rmi.internal.StubInfoIntf: compile-only, see README. */
package weblogic.rmi.internal;

public interface StubInfoIntf {
	StubInfo getStubInfo();
}

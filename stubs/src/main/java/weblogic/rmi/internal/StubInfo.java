/* Stand-in for WebLogic 10.3 weblogic.rmi.internal.StubInfo: compile-only, see README. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

public class StubInfo {
	/**
	 * Null here; WebLogic's gives the remote reference.
	 */
	public RemoteReference getRemoteRef() {
		return null;
	}

	public Class[] getInterfaces() {
		return null;
	}

	public int getTimeOut(Method method) {
		return 0;
	}
}

/* Stand-in for WebLogic 10.3 weblogic.rmi.internal.Skeleton: compile-only, see README. */
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public abstract class Skeleton {
	public void associateResponseData(InboundRequest request, OutboundResponse response) {
	}
}

/* Stand-in for WebLogic 10.3 weblogic.rmi.spi.InboundRequest: compile-only, see README. */
package weblogic.rmi.spi;

public interface InboundRequest {
	MsgInput getMsgInput();
}

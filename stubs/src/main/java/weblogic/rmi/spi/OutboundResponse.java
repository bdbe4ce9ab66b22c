/* Stand-in for WebLogic 10.3 weblogic.rmi.spi.OutboundResponse: compile-only, see README. */
package weblogic.rmi.spi;

public interface OutboundResponse {
	MsgOutput getMsgOutput();
}

/* Stand-in for the type that WebLogic 10.3 weblogic.rmi.spi.OutboundResponse.getMsgOutput() returns: compile-only, see README. */
package weblogic.rmi.spi;

import java.io.IOException;

public interface MsgOutput {
	void writeObject(Object value, Class type) throws IOException;
}

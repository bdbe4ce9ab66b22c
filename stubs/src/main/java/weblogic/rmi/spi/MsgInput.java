/* Stand-in for WebLogic 10.3 weblogic.rmi.spi.MsgInput: compile-only, see README. */
package weblogic.rmi.spi;

import java.io.IOException;

public interface MsgInput {
	Object readObject(Class type) throws IOException, ClassNotFoundException;
}

/* Stand-in for WebLogic 10.3 weblogic.rmi.extensions.server.RuntimeMethodDescriptor: compile-only, see README. */
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor {
}

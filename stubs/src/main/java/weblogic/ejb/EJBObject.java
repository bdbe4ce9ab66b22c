/* Stand-in for WebLogic 10.3 weblogic.ejb.EJBObject: compile-only, see README. */
package weblogic.ejb;

public interface EJBObject extends javax.ejb.EJBObject {
}

/* Stand-in for WebLogic 10.3 weblogic.ejb.WLQueryProperties: compile-only, see README. */
package weblogic.ejb;

public interface WLQueryProperties {
}

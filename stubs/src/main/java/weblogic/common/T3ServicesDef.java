/* Stand-in for WebLogic 10.3 weblogic.common.T3ServicesDef: compile-only, see README. */
package weblogic.common;

public interface T3ServicesDef {
}

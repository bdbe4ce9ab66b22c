/* Stand-in for WebLogic 10.3 weblogic.ejb.container.persistence.spi.CMPBean: compile-only, see README. */
package weblogic.ejb.container.persistence.spi;

public interface CMPBean {
	void __WL_checkExistsOnMethod();
}

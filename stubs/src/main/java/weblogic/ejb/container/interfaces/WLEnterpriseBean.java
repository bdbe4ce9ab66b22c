/* Stand-in for WebLogic 10.3 weblogic.ejb.container.interfaces.WLEnterpriseBean: compile-only, see README. */
package weblogic.ejb.container.interfaces;

public interface WLEnterpriseBean {
	int __WL_getMethodState();

	void __WL_setMethodState(int state);
}

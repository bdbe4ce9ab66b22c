/*
 * Checks that each listed JNDI name resolves to an object of the expected home interface. It then
 * checks that the number of beans deployed in the main module equals the number of listed homes.
 * The first part proves the names resolve and have the right types. The count shows that no bean
 * is deployed in that module without being listed, provided each listed name belongs to a
 * different bean of the module.
 */
package com.welleto.base;

import javax.naming.InitialContext;

import org.apache.openejb.BeanContext;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;
import org.junit.Assert;
import org.junit.Test;

/**
 * Boots the embedded OpenEJB (jndi.properties) with the descriptors of META-INF and the schema
 * script, and finds every bean's home under the JNDI name the code looks it up by.
 */
public class EJBDeploymentTest {

	/** JNDI name, home interface below com.welleto.base. */
	private static final String[][] HOMES = {
			{ "SBAccessProfileManager", "businfra.accessprofile.SBAccessProfileManagerHome" },
			{ "EBProfileMaster", "businfra.accessprofile.EBProfileMasterHome" },
			{ "EBProfileAssignment", "businfra.accessprofile.EBProfileAssignmentHome" },
			{ "EBPermissionLocal", "businfra.accessprofile.EBPermissionLocalHome" },
			{ "SBAuthzManager", "businfra.authz.SBAuthzManagerHome" },
			{ "SBProcessManagerHome", "businfra.authz.SBProcessManagerHome" },
			{ "SBAuthzMatrixManagerHome", "businfra.authz.authzmatrix.SBAuthzMatrixManagerHome" },
			{ "EBAuthzMatrixRulesHome", "businfra.authz.authzmatrix.EBAuthzMatrixRulesHome" },
			{ "EBAuthzMatrixRulesItemHome", "businfra.authz.authzmatrix.EBAuthzMatrixRulesItemHome" },
			{ "com.welleto.base.businfra.authz.authzgroup.SBAuthzGroupManager",
					"businfra.authz.authzgroup.SBAuthzGroupManagerHome" },
			{ "EBAuthzVerificationHome", "businfra.authz.authzverification.EBAuthzVerificationHome" },
			{ "SBCommonManagerHome", "businfra.contact.SBCommonManagerHome" },
			{ "EBCountryHome", "businfra.contact.EBCountryHome" },
			{ "EBCurrencyHome", "businfra.currency.EBCurrencyHome" },
			{ "SBInterestRateManagerHome", "businfra.rate.SBInterestRateManagerHome" },
			{ "EBInterestRateHome", "businfra.rate.EBInterestRateHome" },
			{ "EBPeriodUnitHome", "businfra.frequency.EBPeriodUnitHome" },
			{ "SBMatrixManagerHome", "businfra.matrix.impl.SBMatrixManagerHome" },
			{ "EBMatrixHome", "businfra.matrix.impl.EBMatrixHome" },
			{ "EBMatrixRowHome", "businfra.matrix.impl.EBMatrixRowHome" },
			{ "EBMatrixColHome", "businfra.matrix.impl.EBMatrixColHome" },
			{ "EBMatrixCellHome", "businfra.matrix.impl.EBMatrixCellHome" },
			{ "EBTrxStateMatrixHome", "businfra.transaction.EBTrxStateMatrixHome" },
			{ "EBWorkflowAssignmentMapHome", "businfra.workflow.EBWorkflowAssignmentMapHome" },
			{ "SBAuthenticationManagerHome", "businfra.login.SBAuthenticationManagerHome" },
			{ "com.welleto.base.techinfra.grouputil.SBGroupManager", "techinfra.grouputil.SBGroupManagerHome" },
			{ "com.welleto.base.techinfra.grouputil.EBGroup", "techinfra.grouputil.EBGroupHome" } };

	@Test
	public void everyBeanIsDeployedUnderItsJndiName() throws Exception {
		InitialContext ctx = new InitialContext();
		for (int i = 0; i < HOMES.length; i++) {
			// A name that is not bound makes lookup throw NamingException, which fails the test
			// before the type check.
			Object home = ctx.lookup(HOMES[i][0]);
			// The JNDI name is the assertion message, so a failure shows which home has the wrong
			// type; a misspelled class suffix in HOMES fails with ClassNotFoundException instead.
			Assert.assertTrue(HOMES[i][0], Class.forName("com.welleto.base." + HOMES[i][1]).isInstance(home));
		}
		// only the beans of 001_base's own module; the tests' application beans (test META-INF) are another
		ContainerSystem system = SystemInstance.get().getComponent(ContainerSystem.class);
		// SBAccessProfileManager is the reference bean: its module id defines the main module, so
		// the count depends on that bean being deployed there.
		String mainModule = system.getBeanContext("SBAccessProfileManager").getModuleID();
		BeanContext[] beans = system.deployments();
		int deployed = 0;
		for (int i = 0; i < beans.length; i++) {
			if (mainModule.equals(beans[i].getModuleID())) {
				deployed++;
			}
		}
		// The counts are printed before the assertion so they appear in the output even when the
		// test fails.
		System.out.println(deployed + " beans deployed in " + mainModule + ", " + HOMES.length
				+ " homes found under their JNDI names");
		// HOMES has 27 entries; adding a bean to the main descriptors without listing it, or
		// removing one, changes deployed, for example to 28, and the test fails here.
		Assert.assertEquals(HOMES.length, deployed);
	}
}

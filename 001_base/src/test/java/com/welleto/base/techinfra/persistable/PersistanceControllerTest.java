package com.welleto.base.techinfra.persistable;

import static org.junit.Assert.assertEquals;

import com.welleto.base.techinfra.util.PropertyUtil;

import javax.naming.InitialContext;

import org.junit.Test;

/**
 * JNDI persistence: PersistanceController over the persistable.* keys of the test
 * ofa.properties, binding into the embedded container's naming.
 */
public class PersistanceControllerTest {

	/**
	 * The application's persistable object.
	 */
	public static class Limits implements IPersistable {

		/**
		 * Read back after the lookup to show the bound object carries this value.
		 */
		final String currency;

		Limits(String currency) {
			this.currency = currency;
		}

		/**
		 * The JNDI name under welleto/persisted/; "SGD" gives "LimitsSGD".
		 */
		public String getPersistableObjName() {
			return "Limits" + currency;
		}
	}

	@Test
	public void persistedObjectIsFoundByLookup() throws Exception {
		assertEquals(1, PersistanceController.init(PropertyUtil.getInstance("/ofa.properties")));
		// 0 means bound; a second object with the same name gets -1 below.
		assertEquals(0, PersistanceController.persist(new Limits("SGD")));
		Limits found = (Limits) new InitialContext().lookup("welleto/persisted/LimitsSGD");
		assertEquals("SGD", found.currency);
		// the name is taken now
		assertEquals(-1, PersistanceController.persist(new Limits("SGD")));
	}
}

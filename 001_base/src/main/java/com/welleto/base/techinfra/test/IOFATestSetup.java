package com.welleto.base.techinfra.test;

/**
 * This interface specifies implementation of different test setup such as
 * OFAStartupTestSetup and OFATestDataTestSetup.
 *
 */
public interface IOFATestSetup {
	/**
	 * Method to perform the setup logic before test.
	 * @throws Exception on error
	 */
	public void setUp() throws Exception;

	/**
	 * Method to perform the teardown logic after test.
	 * @throws Exception on error
	 */
	public void tearDown() throws Exception;
}

package com.welleto.base.techinfra.test;

import junit.framework.Test;

/**
 * This class must be extended by any other OFA component module that execute
 * JUnit test cases to perform the test data setup and teardown.
 *
 */
public abstract class OFATestMember extends OFATestSetup {
    /**
     * Subclasses are found by OFATestMain through reflection and need a static suite() method.
     */
    public OFATestMember(Test test) {
        super(test);
    }

}

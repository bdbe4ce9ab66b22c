/*
 * Runs a chain of IOFATestSetup steps around a wrapped JUnit test. setUp and tearDown each call
 * getTestSetupChain() again and run every step in array order. A step that throws stops the steps
 * after it, and a null chain is reported as an exception.
 */
package com.welleto.base.techinfra.test;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * This class is used perform all the extended classes setup and teardown methods.
 *
 */
public abstract class OFATestSetup extends TestSetup implements IOFATestSetup {
    public OFATestSetup(Test test) {
        super(test);
    }

    public abstract IOFATestSetup[] getTestSetupChain();


    public void setUp() throws Exception {
        IOFATestSetup[] setups = getTestSetupChain();
        if(null==setups) throw new Exception("IOFATestSetup[] is null!");

        for (int i = 0; i<setups.length; i++) {
            setups[i].setUp();
        }
    }

    public void tearDown() throws Exception {
        IOFATestSetup[] setups = getTestSetupChain();
        if(null==setups) throw new Exception("IOFATestSetup[] is null!");
        
        for (int i = 0; i<setups.length; i++) {
            setups[i].tearDown();
        }
    }
}

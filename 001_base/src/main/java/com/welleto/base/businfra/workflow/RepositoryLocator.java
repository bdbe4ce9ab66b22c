package com.welleto.base.businfra.workflow;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class RepositoryLocator {

    private static String PREFIX = "welleto.workflow.repositorypath.";

    /**
     * For example, wfName "credit" reads welleto.workflow.repositorypath.credit. No default
     * value is supplied.
     */
    public static String getRepositoryPath(String wfName) {
        return PropertyManager.getValue(PREFIX+wfName);
    }
}

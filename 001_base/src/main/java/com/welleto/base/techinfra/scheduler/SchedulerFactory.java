package com.welleto.base.techinfra.scheduler;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.lang.reflect.Method;

/**
 * Factory class used to get access to the scheduler. It returns the configured
 * implementation of the IScheduler.
 * 
 */

public class SchedulerFactory {

    private static String className = SchedulerFactory.class.getName();

    /**
     * Used when the property is not set; the class must offer a public static no-argument
     * getInstance.
     */
    private static String DEFAULT_IMPL = "com.welleto.base.techinfra.scheduler.flux.SchedulerImpl";

    /**
     * This is the welleto property name for the scheduler implementation
     * class.
     */
    public static final String IMPL_PROPERTY = "welleto.scheduler.impl";

    /**
     * Looked up by reflection, so renaming it in implementations breaks loading with no compile
     * error.
     */
    private static String SINGLETON_INSTANCE_METHOD = "getInstance";

    /**
     * Get an implementation of the scheduler, based on the property
     * "welleto.scheduler.impl". If it is missing, DEFAULT_IMPL is used.
     * 
     * @return the implementation indicated by the scheduler impl property
     * @throws SchedulerException
     *             if the implementation can't be loaded
     */
    public static IScheduler getScheduler() throws SchedulerException {
        try {
            /* Find the designed implementation */
            String impl = PropertyManager.getValue(IMPL_PROPERTY, DEFAULT_IMPL);

            DefaultLogger.debug(className, "Scheduler Impl -" + impl);

            /* Get the static factory method */
            Method mm = Class.forName(impl).getMethod(SINGLETON_INSTANCE_METHOD, null);

            /* Get the instance of the factory */
            return (IScheduler) mm.invoke(null, null);
        } catch (Throwable e) {
            // The cause is not attached, so the log line before it is the only trace of which
            // class was tried.
            throw new SchedulerException("Error while loading scheduler impl !!");
        }
    }
}

/*
 * Data map keys for a job's repeat limit, fire count and metadata.
 */
package com.welleto.base.techinfra.scheduler.quartz;

public interface IQuartzConstants {
	public static final String REPEAT_COUNT = "RepeatCount";
	public static final String LAST_COUNT = "LastCount";
	public static final String META_DATA = "Data";
}

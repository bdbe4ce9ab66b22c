/*
 * Marker interface taking the imported flux BusinessCalendar contract unchanged.
 */
package com.welleto.base.techinfra.scheduler;

import flux.BusinessCalendar;

public interface IBusinessCalendar extends BusinessCalendar {
}

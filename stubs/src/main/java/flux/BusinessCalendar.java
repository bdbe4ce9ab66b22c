/* Stand-in for the Flux scheduler's flux.BusinessCalendar: plain marker type; see README. */
package flux;

/**
 * A calendar a TimerTrigger can carry. No caller in this project calls a member on it, so the
 * stand-in gives it none and does not consult it when it computes firing dates.
 */
public interface BusinessCalendar {
}

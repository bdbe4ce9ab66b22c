package com.welleto.base.techinfra.util;

/**
 * The StopWatch class is used for stopwatch style timing. It uses the java
 * System.currentTimeMillis() method to represent times. This means that it
 * cannot be used for absolute time measurements, only for interval measurements
 * between instances of StopWatch.
 * 
 */
public class StopWatch {
    public StopWatch() {
    }

    public StopWatch(int size) {
        this.size = size;
    }

    /**
     * Starts the timing object. Has no effect if timing has already been
     * started and not reset.
     * 
     * @return The time at which timing was started.
     */
    public long start() {
        // Zero means not started, so start cannot restart a running watch until reset.
        if (this.timeBegin == 0) {
            timeBegin = System.currentTimeMillis();
        }
        return timeBegin;
    }

    /**
     * Reset the timer.
     */
    public void reset() {
        this.timeBegin = 0;
        this.timeStop = 0;
        this.intervals = null;
    }

    /**
     * Stops the timing object just as a start begins a timing object.
     * 
     * @return The time at which timing was ended.
     */
    public long stop() {
        if (timeBegin != 0) {
            timeStop = System.currentTimeMillis();
        }
        return timeStop;
    }

    /**
     * @return Elapsed wall clock time between the start and stop timings.
     *         Returns value only if timer has already started.
     */
    public long timeElapsed() {
        if (timeStop == 0) {
            // While running, this measures up to now; before start it returns the current epoch
            // time.
            return System.currentTimeMillis() - timeBegin;
        }
        else {
            return timeStop - timeBegin;
        }
    }

    /**
     * Interval timings. These method set up structures to hold multiple
     * internal timings within one global timing.
     */
    public int interval() {
        if (intervals == null) {
            // The array is fixed at size entries, default 20; the next interval call after that
            // throws ArrayIndexOutOfBoundsException.
            intervals = new long[size];
            counter = 0;
        }
        intervals[counter] = System.currentTimeMillis();
        return counter++;
    }

    public long intervalTiming(int i) {
        // Unrecorded slots hold 0 and report 0.
        if (intervals[i] == 0) {
            return 0;
        }
        if (timeStop == 0) {
            return (System.currentTimeMillis() - intervals[i]);
        }
        else {
            return (timeStop - intervals[i]);
        }
    }

    /**
     * DEFAULT_SIZE is public and mutable, and only instances created after a change see the new
     * value.
     */
    static public int DEFAULT_SIZE = 20;

    private long timeBegin;

    private long timeStop;

    private long[] intervals;

    private int counter;

    private int size = DEFAULT_SIZE;

    /**
     * This int overload does not override Object.wait; it starts the watch and then sleeps, and
     * interruption is ignored.
     */
    public void wait(int timeInMilliseconds) {
        start();
        try {
            Thread.sleep(timeInMilliseconds, 0);
        }
        catch (Exception e) {

        }
    }
}

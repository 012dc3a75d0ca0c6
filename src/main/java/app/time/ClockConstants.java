/*
 * Holds a fixed zero index and a System.nanoTime reading taken when the class initializes.
 */
package app.time;

public abstract class ClockConstants
{
    public static final int INDEX0 = 0;

    public static final long START_NANOS = System.nanoTime();
}

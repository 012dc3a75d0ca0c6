/*
 * An immutable duration built from a tick count, which the constructor splits into whole units of
 * ten ticks plus a leftover tick remainder.
 */
package app.time;

public final class DurationValue
{
    public static final DurationValue HALF_RANGE = new DurationValue(4611686018427387903L, true);

    public final long ticks;

    public final boolean isPrecise;

    public final long wholeUnits;

    public final long remainderUnits;

    static {
        new DurationValue(Long.MAX_VALUE, false);
    }

    public DurationValue(long ticks, boolean isPrecise) {
        this.ticks = ticks;
        this.isPrecise = isPrecise;
        // Java division truncates toward zero, so 25 ticks gives 2 units with remainder 5, and -25
        // gives -2 and -5.
        long units = ticks / 10L;
        this.wholeUnits = units;
        this.remainderUnits = ticks % 10L;
    }
}
